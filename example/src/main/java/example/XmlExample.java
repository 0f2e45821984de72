package example;

import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.type.Argument;
import io.micronaut.http.annotation.Consumes;
import io.micronaut.http.annotation.Produces;
import io.micronaut.http.body.MessageBodyReader;
import io.micronaut.http.body.MessageBodyWriter;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.jackson.JacksonConfiguration;
import io.micronaut.xml.jackson.server.convert.ByteArrayXmlStreamReader;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Map;

import tools.jackson.core.JacksonException;
import tools.jackson.databind.SerializationFeature;

/**
 * Does the host's part: reads a book as XML from standard input with the reader for the content type given as the
 * argument (default {@code application/xml}), converts the same bytes through the conversion service, and writes the
 * book back as indented XML with the writer for that content type.
 */
public class XmlExample {

    /**
     * The example's own type.
     */
    public static class Book {
        public String title;
        public int pages;

        @Override
        public String toString() {
            return "Book{title=" + title + ", pages=" + pages + "}";
        }
    }

    /**
     * @param args The content type, {@code application/xml} when none is given
     * @throws Exception When standard input cannot be read
     */
    public static void main(String[] args) throws Exception {
        String contentType = args.length > 0 ? args[0] : "application/xml";
        DefaultBeanContext context = new DefaultBeanContext().start();
        JacksonConfiguration configuration = new JacksonConfiguration();
        configuration.setSerializationSettings(Map.of(SerializationFeature.INDENT_OUTPUT, true));
        context.registerSingleton(configuration);
        MessageBodyReader<Book> reader = handler(context, MessageBodyReader.class, Consumes.class.getName(), contentType);
        MessageBodyWriter<Book> writer = handler(context, MessageBodyWriter.class, Produces.class.getName(), contentType);
        if (reader == null || writer == null) {
            System.err.println("No handler reads and writes the content type " + contentType);
            System.exit(1);
        }
        byte[] body = System.in.readAllBytes();
        Argument<Book> type = Argument.of(Book.class, "book");
        Book book;
        try {
            book = reader.read(type, new ByteArrayInputStream(body));
        } catch (JacksonException e) {
            System.err.println("Malformed XML: " + e.getOriginalMessage().lines().findFirst().orElse(""));
            System.exit(1);
            return;
        }
        System.out.println("Read: " + book);
        System.out.println("Converted: " + context.getConversionService().convert(new ByteArrayXmlStreamReader(body), Book.class).orElse(null));
        writer.writeTo(type, book, System.out);
    }

    @SuppressWarnings("unchecked")
    private static <H> H handler(DefaultBeanContext context, Class<?> type, String annotation, String contentType) {
        for (BeanDefinition<?> definition : context.getBeanDefinitions(type)) {
            if (Arrays.asList(definition.getAnnotationMetadata().stringValues(annotation)).contains(contentType)) {
                return (H) context.getBean(definition);
            }
        }
        return null;
    }
}
