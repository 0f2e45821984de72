/*
 * Builds the XmlMapper that is registered both by type and under the name "xml". It gathers the
 * Jackson module, serializer, deserializer, key deserializer and modifier beans injected into the
 * array fields, then applies the optional Jackson and XML settings. XmlMessageHandler receives the
 * mapper by name and XmlStreamToObjectConverter receives it by type.
 */
package io.micronaut.xml.jackson.server.convert;

import io.micronaut.context.annotation.BootstrapContextCompatible;
import io.micronaut.context.annotation.Factory;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.jackson.JacksonConfiguration;
import io.micronaut.xml.jackson.JacksonXmlConfiguration;

import jakarta.annotation.Nullable;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.inject.Singleton;

import java.text.SimpleDateFormat;

import tools.jackson.databind.DeserializationContext;
import tools.jackson.databind.JacksonModule;
import tools.jackson.databind.KeyDeserializer;
import tools.jackson.databind.ValueDeserializer;
import tools.jackson.databind.ValueSerializer;
import tools.jackson.databind.deser.ValueDeserializerModifier;
import tools.jackson.databind.module.SimpleModule;
import tools.jackson.databind.ser.ValueSerializerModifier;
import tools.jackson.dataformat.xml.XmlMapper;

/**
 * Builds the {@link XmlMapper} named "xml" from the configuration and the Jackson beans of the context.
 */
@Factory
@BootstrapContextCompatible
public class XmlMapperFactory {
    @Inject
    protected ConversionService conversionService;
    @Inject
    protected JacksonModule[] jacksonModules = new JacksonModule[0];
    @Inject
    protected ValueSerializer[] serializers = new ValueSerializer[0];
    @Inject
    protected ValueDeserializer[] deserializers = new ValueDeserializer[0];
    @Inject
    protected ValueSerializerModifier[] beanSerializerModifiers = new ValueSerializerModifier[0];
    @Inject
    protected ValueDeserializerModifier[] beanDeserializerModifiers = new ValueDeserializerModifier[0];
    @Inject
    protected KeyDeserializer[] keyDeserializers = new KeyDeserializer[0];

    /**
     * Builds the xml mapper.
     *
     * @param jacksonConfiguration The Jackson configuration, if any
     * @param xmlConfiguration     The XML configuration, if any
     * @return The xml mapper
     */
    @Singleton
    @Named("xml")
    @BootstrapContextCompatible
    public XmlMapper xmlMapper(@Nullable JacksonConfiguration jacksonConfiguration,
                               @Nullable JacksonXmlConfiguration xmlConfiguration) {
        XmlMapper.Builder builder = XmlMapper.builder().addModules(jacksonModules);
        SimpleModule module = new SimpleModule();
        // SimpleModule keys each serializer by its own handledType, as with the test's
        // StdSerializer built with Code.class.
        for (ValueSerializer<?> serializer : serializers) {
            module.addSerializer(serializer);
        }
        for (ValueDeserializer deserializer : deserializers) {
            // Deserializers are keyed explicitly by handledType. If two beans handle the same
            // type, the later one in the array replaces the earlier one in the module.
            module.addDeserializer(deserializer.handledType(), deserializer);
        }
        for (KeyDeserializer keyDeserializer : keyDeserializers) {
            // A KeyDeserializer does not state its key type, so keyType reads the declared return
            // type of the bean's deserializeKey. getMethod picks the most specific covariant
            // return, so the test's anonymous deserializer returning String is registered for
            // String keys. A subclass that keeps the base return type gives Object.
            module.addKeyDeserializer(keyType(keyDeserializer), keyDeserializer);
        }
        builder.addModule(module);
        // Each modifier gets its own SimpleModule, because a SimpleModule holds one serializer
        // modifier and one deserializer modifier, and setting a second would replace the first.
        for (ValueSerializerModifier modifier : beanSerializerModifiers) {
            builder.addModule(new SimpleModule().setSerializerModifier(modifier));
        }
        for (ValueDeserializerModifier modifier : beanDeserializerModifiers) {
            builder.addModule(new SimpleModule().setDeserializerModifier(modifier));
        }
        if (jacksonConfiguration != null) {
            // Each map entry goes through builder.configure, so a false value switches that
            // feature off.
            jacksonConfiguration.getSerializationSettings().forEach(builder::configure);
            jacksonConfiguration.getDeserializationSettings().forEach(builder::configure);
            if (jacksonConfiguration.getDateFormat() != null) {
                // The pattern string becomes a new SimpleDateFormat. Together with the time zone
                // below, the test expects epoch zero formatted as 1970-01-01 09:00 for Tokyo.
                builder.defaultDateFormat(new SimpleDateFormat(jacksonConfiguration.getDateFormat()));
            }
            if (jacksonConfiguration.getTimeZone() != null) {
                builder.defaultTimeZone(jacksonConfiguration.getTimeZone());
            }
        }
        if (xmlConfiguration != null) {
            // This is skipped without the bean, which leaves Jackson's default of wrapped lists.
            builder.defaultUseWrapper(xmlConfiguration.isDefaultUseWrapper());
        }
        return builder.build();
    }

    private static Class<?> keyType(KeyDeserializer keyDeserializer) {
        try {
            return keyDeserializer.getClass().getMethod("deserializeKey", String.class, DeserializationContext.class).getReturnType();
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }
}
