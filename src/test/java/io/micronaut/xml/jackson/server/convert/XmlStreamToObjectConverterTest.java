/*
 * Converts XML bytes to a Book through the context's conversion service, which picks
 * XmlStreamToObjectConverter by its source type ByteArrayXmlStreamReader.
 */
package io.micronaut.xml.jackson.server.convert;

import io.micronaut.core.convert.ConversionService;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.xml.jackson.Book;
import org.junit.jupiter.api.Test;

import java.nio.charset.StandardCharsets;
import java.util.Optional;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class XmlStreamToObjectConverterTest {
    private final ConversionService conversionService = new DefaultBeanContext().start().getConversionService();

    @Test
    void convertsAnXmlStreamToTheTargetType() throws Exception {
        byte[] xml = "<book><title>Dune</title><pages>412</pages></book>".getBytes(StandardCharsets.UTF_8);
        // orElseThrow fails the test if no converter produced a Book.
        Book book = conversionService.convert(new ByteArrayXmlStreamReader(xml), Book.class).orElseThrow();
        assertEquals("Dune", book.title);
        assertEquals(412, book.pages);
    }

    @Test
    void malformedXmlGivesNothing() throws Exception {
        byte[] xml = "<book><title>Dune</book>".getBytes(StandardCharsets.UTF_8);
        // The converter catches the parse failure and returns empty, and with no other converter
        // succeeding, the service returns empty too.
        Optional<Book> book = conversionService.convert(new ByteArrayXmlStreamReader(xml), Book.class);
        assertTrue(book.isEmpty());
    }
}
