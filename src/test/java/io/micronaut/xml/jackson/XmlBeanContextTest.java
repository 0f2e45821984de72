/*
 * Starts a bean context and checks that the handler, the xml mapper, its factory and the converter
 * are each found and resolved.
 */
package io.micronaut.xml.jackson;

import io.micronaut.context.DefaultBeanContext;
import io.micronaut.http.body.MessageBodyReader;
import io.micronaut.http.body.MessageBodyWriter;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.micronaut.xml.jackson.server.XmlMessageHandler;
import io.micronaut.xml.jackson.server.convert.XmlMapperFactory;
import io.micronaut.xml.jackson.server.convert.XmlStreamToObjectConverter;
import org.junit.jupiter.api.Test;
import tools.jackson.databind.ObjectMapper;
import tools.jackson.dataformat.xml.XmlMapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class XmlBeanContextTest {

    @Test
    void startFindsAndResolvesTheFourDefinitions() {
        DefaultBeanContext context = new DefaultBeanContext().start();

        // There is one definition each, because XmlMessageHandler is both reader and writer
        // through MessageBodyHandler.
        assertEquals(1, context.getBeanDefinitions(MessageBodyReader.class).size());
        assertEquals(1, context.getBeanDefinitions(MessageBodyWriter.class).size());
        assertInstanceOf(XmlMessageHandler.class, context.getBean(context.getBeanDefinitions(MessageBodyReader.class).get(0)));
        XmlMapper xmlMapper = context.getBean(XmlMapper.class, null);
        // The mapper fetched as XmlMapper and the one fetched as ObjectMapper named xml are the
        // same instance, so the handler and the converter share one mapper.
        assertSame(xmlMapper, context.getBean(ObjectMapper.class, Qualifiers.byName("xml")));
        assertNotNull(context.getBean(XmlMapperFactory.class, null));
        // Two lookups give one instance, because the context caches each bean it creates.
        assertSame(context.getBean(XmlStreamToObjectConverter.class, null), context.getBean(XmlStreamToObjectConverter.class, null));
    }
}
