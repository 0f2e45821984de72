/*
 * Serves as the body reader and writer for the XML media types declared on the class, passing each
 * stream to the object mapper injected under the name "xml". Both read and writeTo first turn the
 * Argument into a Jackson JavaType through javaType, so generic bodies such as a List of Book keep
 * their element type.
 */
package io.micronaut.xml.jackson.server;

import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.type.Argument;
import io.micronaut.http.annotation.Consumes;
import io.micronaut.http.annotation.Produces;
import io.micronaut.http.body.MessageBodyHandler;

import jakarta.inject.Named;
import jakarta.inject.Singleton;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import tools.jackson.databind.JavaType;
import tools.jackson.databind.ObjectMapper;
import tools.jackson.databind.type.TypeFactory;

/**
 * Reads and writes {@code application/xml} and {@code text/xml} bodies with the "xml" object mapper.
 *
 * @param <T> The type of the body
 */
@Singleton
@Consumes({"application/xml", "text/xml"})
@Produces({"application/xml", "text/xml"})
public class XmlMessageHandler<T> implements MessageBodyHandler<T> {
    private final ObjectMapper objectMapper;
    private final ConversionService conversionService;

    /**
     * @param objectMapper      The object mapper named "xml"
     * @param conversionService The conversion service
     */
    public XmlMessageHandler(@Named("xml") ObjectMapper objectMapper, ConversionService conversionService) {
        this.objectMapper = objectMapper;
        this.conversionService = conversionService;
    }

    @Override
    public T read(Argument<T> type, InputStream inputStream) {
        return objectMapper.readValue(inputStream, javaType(type));
    }

    @Override
    public void writeTo(Argument<T> type, T object, OutputStream outputStream) {
        objectMapper.writerFor(javaType(type)).writeValue(outputStream, object);
    }

    // Recurses over type parameters. For List<Book>, Book has no parameters and gives
    // constructType(Book.class), and the result is constructParametricType(List.class, [Book]). An
    // Argument without parameters gives a plain type, so a bare List would be read with Jackson's
    // untyped element values.
    private JavaType javaType(Argument<?> argument) {
        TypeFactory typeFactory = objectMapper.getTypeFactory();
        Argument<?>[] typeParameters = argument.getTypeParameters();
        if (typeParameters.length == 0) {
            return typeFactory.constructType(argument.getType());
        }
        JavaType[] parameterTypes = Arrays.stream(typeParameters).map(this::javaType).toArray(JavaType[]::new);
        return typeFactory.constructParametricType(argument.getType(), parameterTypes);
    }
}
