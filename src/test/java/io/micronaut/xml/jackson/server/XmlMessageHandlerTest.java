/*
 * Reads and writes a typed list of books through the handler taken from a started context, and
 * checks that malformed XML raises a JacksonException.
 */
package io.micronaut.xml.jackson.server;

import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.type.Argument;
import io.micronaut.xml.jackson.Book;
import org.junit.jupiter.api.Test;
import tools.jackson.core.JacksonException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class XmlMessageHandlerTest {
    private final XmlMessageHandler<List<Book>> handler = new DefaultBeanContext().start().getBean(XmlMessageHandler.class, null);
    /**
     * Book is carried as the List's type parameter. Without it, javaType would build a raw List,
     * and the elements would not be Book instances for read.get(1).title.
     */
    private final Argument<List<Book>> books = (Argument) Argument.of(List.class, "books", null, Argument.of(Book.class, "E"));

    @Test
    void readsATypedListAndWritesItBack() {
        String xml = "<books><book><title>Dune</title><pages>412</pages></book><book><title>Emma</title><pages>474</pages></book></books>";
        List<Book> read = handler.read(books, new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        assertEquals("Emma", read.get(1).title);
        assertEquals(412, read.get(0).pages);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The written bytes are read back with the same Argument, so the test checks the round
        // trip rather than the exact output text.
        handler.writeTo(books, read, out);
        List<Book> again = handler.read(books, new ByteArrayInputStream(out.toByteArray()));
        assertEquals("Dune", again.get(0).title);
        assertEquals(474, again.get(1).pages);
    }

    @Test
    void malformedXmlFails() {
        JacksonException e = assertThrows(JacksonException.class,
                () -> handler.read(books, new ByteArrayInputStream("<books><book><title>Dune</book>".getBytes(StandardCharsets.UTF_8))));
        // The message comes from the parser, because the close tag book does not match the open
        // title.
        assertTrue(e.getMessage().contains("Unexpected close tag"), e.getMessage());
    }
}
