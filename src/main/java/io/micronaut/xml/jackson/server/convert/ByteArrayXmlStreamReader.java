package io.micronaut.xml.jackson.server.convert;

import java.io.ByteArrayInputStream;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.util.StreamReaderDelegate;

import tools.jackson.dataformat.xml.XmlFactory;

/**
 * An {@link javax.xml.stream.XMLStreamReader} over the bytes of a collected XML body, made with the
 * {@link XMLInputFactory} of Jackson's {@link XmlFactory}.
 */
public class ByteArrayXmlStreamReader extends StreamReaderDelegate {
    private static final XMLInputFactory XML_INPUT_FACTORY = new XmlFactory().getXMLInputFactory();

    /**
     * @param bytes The bytes of the XML body
     * @throws XMLStreamException When the reader cannot be made over the bytes
     */
    public ByteArrayXmlStreamReader(byte[] bytes) throws XMLStreamException {
        super(XML_INPUT_FACTORY.createXMLStreamReader(new ByteArrayInputStream(bytes)));
    }
}
