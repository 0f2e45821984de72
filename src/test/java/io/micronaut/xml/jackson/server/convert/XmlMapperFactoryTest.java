/*
 * Builds the xml mapper in a started context with extra beans registered, and checks that each
 * kind of bean or setting reaches the mapper. Catalog, Code and Shelf are the shapes read and
 * written. NameMixin renames title to name once a module applies it to Book.
 */
package io.micronaut.xml.jackson.server.convert;

import io.micronaut.context.DefaultBeanContext;
import io.micronaut.jackson.JacksonConfiguration;
import io.micronaut.xml.jackson.Book;
import io.micronaut.xml.jackson.JacksonXmlConfiguration;
import org.junit.jupiter.api.Test;
import tools.jackson.core.JsonGenerator;
import tools.jackson.core.JsonParser;
import tools.jackson.databind.BeanDescription;
import tools.jackson.databind.DeserializationConfig;
import tools.jackson.databind.DeserializationContext;
import tools.jackson.databind.DeserializationFeature;
import tools.jackson.databind.KeyDeserializer;
import tools.jackson.databind.PropertyName;
import tools.jackson.databind.SerializationConfig;
import tools.jackson.databind.SerializationContext;
import tools.jackson.databind.SerializationFeature;
import tools.jackson.databind.deser.BeanDeserializerBuilder;
import tools.jackson.databind.deser.ValueDeserializerModifier;
import tools.jackson.databind.deser.std.StdDeserializer;
import tools.jackson.databind.exc.UnrecognizedPropertyException;
import tools.jackson.databind.module.SimpleModule;
import tools.jackson.databind.ser.BeanPropertyWriter;
import tools.jackson.databind.ser.ValueSerializerModifier;
import tools.jackson.databind.ser.std.StdSerializer;
import tools.jackson.dataformat.xml.XmlMapper;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class XmlMapperFactoryTest {

    public static class Catalog {
        public List<String> titles;
        public Date updated;
    }

    public record Code(String value) {
    }

    public static class Shelf {
        public Map<String, Code> codes;
        public Book book;
    }

    abstract static class NameMixin {
        @JsonProperty("name")
        public String title;
    }

    @Test
    void configurationTakesEffect() {
        JacksonConfiguration configuration = new JacksonConfiguration();
        configuration.setSerializationSettings(Map.of(SerializationFeature.INDENT_OUTPUT, true));
        configuration.setDeserializationSettings(Map.of(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, true));
        configuration.setDateFormat("yyyy-MM-dd HH:mm");
        configuration.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        JacksonXmlConfiguration xmlConfiguration = new JacksonXmlConfiguration();
        xmlConfiguration.setDefaultUseWrapper(false);
        // The singletons are registered before the first getBean for XmlMapper. The factory method
        // runs on that call, so it receives them.
        XmlMapper mapper = new DefaultBeanContext().start().registerSingleton(configuration).registerSingleton(xmlConfiguration)
                .getBean(XmlMapper.class, null);

        // isbn is not a Catalog field, so FAIL_ON_UNKNOWN_PROPERTIES from the configuration makes
        // the read throw.
        assertThrows(UnrecognizedPropertyException.class, () -> mapper.readValue("<Catalog><isbn>1</isbn></Catalog>", Catalog.class));
        // With defaultUseWrapper false, repeated titles elements directly under Catalog form the
        // list without a wrapping element.
        Catalog catalog = mapper.readValue("<Catalog><titles>Dune</titles><titles>Emma</titles></Catalog>", Catalog.class);
        catalog.updated = new Date(0);
        // INDENT_OUTPUT gives two-space indentation and one line per element. Epoch zero in Tokyo,
        // nine hours ahead of UTC, formats through the pattern as 1970-01-01 09:00.
        assertEquals("<Catalog>\n  <titles>Dune</titles>\n  <titles>Emma</titles>\n  <updated>1970-01-01 09:00</updated>\n</Catalog>\n",
                mapper.writeValueAsString(catalog));
    }

    @Test
    void withoutConfigurationTheMapperKeepsJacksonDefaults() {
        XmlMapper mapper = new DefaultBeanContext().start().getBean(XmlMapper.class, null);
        Catalog catalog = new Catalog();
        catalog.titles = List.of("Dune");
        // Jackson's default wraps the list in an element named after the property, so titles
        // appears twice, nested.
        assertTrue(mapper.writeValueAsString(catalog).startsWith("<Catalog><titles><titles>Dune</titles></titles>"));
    }

    @Test
    void jacksonBeansOfTheContextChangeWhatIsReadAndWritten() {
        // Each registered bean takes a different path through the factory: the mixin module
        // through jacksonModules, the serializer and deserializer by their handledType Code, the
        // key deserializer by the String return of deserializeKey, and each modifier in its own
        // module.
        XmlMapper mapper = new DefaultBeanContext().start()
                .registerSingleton(new SimpleModule().setMixInAnnotation(Book.class, NameMixin.class))
                .registerSingleton(new StdSerializer<Code>(Code.class) {
                    @Override
                    public void serialize(Code code, JsonGenerator generator, SerializationContext context) {
                        generator.writeString("#" + code.value());
                    }
                })
                .registerSingleton(new StdDeserializer<Code>(Code.class) {
                    @Override
                    public Code deserialize(JsonParser parser, DeserializationContext context) {
                        // Drops the leading # that the serializer writes, so #x1 reads back as
                        // Code x1.
                        return new Code(parser.getString().substring(1));
                    }
                })
                .registerSingleton(new KeyDeserializer() {
                    @Override
                    public String deserializeKey(String key, DeserializationContext context) {
                        // Upper-cases map keys on reading, so the element a becomes the key A.
                        return key.toUpperCase();
                    }
                })
                .registerSingleton(new ValueSerializerModifier() {
                    @Override
                    public List<BeanPropertyWriter> changeProperties(SerializationConfig config, BeanDescription.Supplier description, List<BeanPropertyWriter> properties) {
                        // Drops any property named pages from the beans it writes.
                        properties.removeIf(property -> property.getName().equals("pages"));
                        return properties;
                    }
                })
                .registerSingleton(new ValueDeserializerModifier() {
                    @Override
                    public BeanDeserializerBuilder updateBuilder(DeserializationConfig config, BeanDescription.Supplier description, BeanDeserializerBuilder builder) {
                        // pages is removed as a property and marked ignorable, so the pages
                        // element is skipped and the field keeps its default 0.
                        builder.removeProperty(PropertyName.construct("pages"));
                        builder.addIgnorable("pages");
                        return builder;
                    }
                })
                .getBean(XmlMapper.class, null);

        Shelf shelf = mapper.readValue("<Shelf><codes><a>#x1</a></codes><book><name>Dune</name><pages>412</pages></book></Shelf>", Shelf.class);
        assertEquals(Map.of("A", new Code("x1")), shelf.codes);
        assertEquals("Dune", shelf.book.title);
        assertEquals(0, shelf.book.pages);
        // The expected output has no pages, writes title as name, keeps the key A, and writes the
        // code back with its #.
        assertEquals("<Shelf><book><name>Dune</name></book><codes><A>#x1</A></codes></Shelf>", mapper.writeValueAsString(shelf));
    }
}
