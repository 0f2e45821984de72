package io.micronaut.xml.jackson.server.convert;

import io.micronaut.core.annotation.Internal;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.convert.TypeConverter;

import jakarta.inject.Singleton;

import java.io.IOException;
import java.util.Optional;

import tools.jackson.core.JacksonException;
import tools.jackson.dataformat.xml.XmlMapper;

/**
 * Converts a collected XML stream to an object of the target type with the xml mapper.
 */
@Internal
@Singleton
public class XmlStreamToObjectConverter implements TypeConverter<ByteArrayXmlStreamReader, Object> {
    private final XmlMapper xmlMapper;
    private final ConversionService conversionService;

    /**
     * @param xmlMapper         The xml mapper
     * @param conversionService The conversion service
     */
    public XmlStreamToObjectConverter(XmlMapper xmlMapper, ConversionService conversionService) {
        this.xmlMapper = xmlMapper;
        this.conversionService = conversionService;
    }

    @Override
    public Optional<Object> convert(ByteArrayXmlStreamReader stream, Class<Object> targetType) {
        try {
            return Optional.ofNullable(xmlMapper.readValue(stream, targetType));
        } catch (IOException | JacksonException e) {
            return Optional.empty();
        }
    }
}
