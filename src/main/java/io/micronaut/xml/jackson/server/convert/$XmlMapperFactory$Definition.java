package io.micronaut.xml.jackson.server.convert;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.annotation.BootstrapContextCompatible;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import tools.jackson.databind.JacksonModule;
import tools.jackson.databind.KeyDeserializer;
import tools.jackson.databind.ValueDeserializer;
import tools.jackson.databind.ValueSerializer;
import tools.jackson.databind.deser.ValueDeserializerModifier;
import tools.jackson.databind.ser.ValueSerializerModifier;

/**
 * The bean definition class for {@link XmlMapperFactory}.
 *
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $XmlMapperFactory$Definition extends AbstractInitializableBeanDefinitionAndReference<XmlMapperFactory> {
    /**
     * The annotation metadata of the bean.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),
                    "io.micronaut.context.annotation.Factory", Map.of(),
                    "jakarta.inject.Singleton", Map.of()),
            Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0())),
            Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0())),
            Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),
                    "io.micronaut.context.annotation.Factory", Map.of(),
                    "jakarta.inject.Singleton", Map.of()),
            Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
            false,
            false);
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    private static AbstractInitializableBeanDefinition.FieldReference[] $INJECTION_FIELDS;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;
    private static final Throwable $FAILURE;
    private static Set<Class> $EXPOSED_TYPES;

    /**
     * Constructor.
     */
    protected $XmlMapperFactory$Definition(Class beanType,
                                          AbstractInitializableBeanDefinition.MethodOrFieldReference constructorReference) {
        super(
                beanType,
                constructorReference,
                $ANNOTATION_METADATA,
                null,
                $INJECTION_FIELDS,
                null,
                null,
                null,
                $INFO,
                new Condition[0],
                new Condition[0],
                $FAILURE
        );
    }

    /**
     * Default constructor.
     */
    public $XmlMapperFactory$Definition() {
        this(XmlMapperFactory.class, $CONSTRUCTOR);
    }

    static {
        Throwable failure = null;
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
        try {
            constructor = new AbstractInitializableBeanDefinition.MethodReference(
                XmlMapperFactory.class,
                "<init>",
                null,
                null
                );
            $INJECTION_FIELDS = new AbstractInitializableBeanDefinition.FieldReference[] {
                new AbstractInitializableBeanDefinition.FieldReference(XmlMapperFactory.class, Argument.of(ConversionService.class, "conversionService", new DefaultAnnotationMetadata(Map.of("jakarta.inject.Inject", Map.of()), Map.of(), Map.of(), Map.of("jakarta.inject.Inject", Map.of()), Map.of(), false, false), null)),
                new AbstractInitializableBeanDefinition.FieldReference(XmlMapperFactory.class, Argument.of(JacksonModule[].class, "jacksonModules", new DefaultAnnotationMetadata(Map.of("jakarta.inject.Inject", Map.of()), Map.of(), Map.of(), Map.of("jakarta.inject.Inject", Map.of()), Map.of(), false, false), null)),
                new AbstractInitializableBeanDefinition.FieldReference(XmlMapperFactory.class, Argument.of(ValueSerializer[].class, "serializers", new DefaultAnnotationMetadata(Map.of("jakarta.inject.Inject", Map.of()), Map.of(), Map.of(), Map.of("jakarta.inject.Inject", Map.of()), Map.of(), false, false), new Argument[] {Argument.ofTypeVariable(Object.class, "T")})),
                new AbstractInitializableBeanDefinition.FieldReference(XmlMapperFactory.class, Argument.of(ValueDeserializer[].class, "deserializers", new DefaultAnnotationMetadata(Map.of("jakarta.inject.Inject", Map.of()), Map.of(), Map.of(), Map.of("jakarta.inject.Inject", Map.of()), Map.of(), false, false), new Argument[] {Argument.ofTypeVariable(Object.class, "T")})),
                new AbstractInitializableBeanDefinition.FieldReference(XmlMapperFactory.class, Argument.of(ValueSerializerModifier[].class, "beanSerializerModifiers", new DefaultAnnotationMetadata(Map.of("jakarta.inject.Inject", Map.of()), Map.of(), Map.of(), Map.of("jakarta.inject.Inject", Map.of()), Map.of(), false, false), null)),
                new AbstractInitializableBeanDefinition.FieldReference(XmlMapperFactory.class, Argument.of(ValueDeserializerModifier[].class, "beanDeserializerModifiers", new DefaultAnnotationMetadata(Map.of("jakarta.inject.Inject", Map.of()), Map.of(), Map.of(), Map.of("jakarta.inject.Inject", Map.of()), Map.of(), false, false), null)),
                new AbstractInitializableBeanDefinition.FieldReference(XmlMapperFactory.class, Argument.of(KeyDeserializer[].class, "keyDeserializers", new DefaultAnnotationMetadata(Map.of("jakarta.inject.Inject", Map.of()), Map.of(), Map.of(), Map.of("jakarta.inject.Inject", Map.of()), Map.of(), false, false), null))
            };
        } catch (Throwable e) {
            failure = e;
            $INJECTION_FIELDS = null;
        }
        $CONSTRUCTOR = constructor;
        $FAILURE = failure;
        $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
            Optional.empty(),
            false,
            false,
            true,
            false,
            false,
            false,
            false,
            false);
        try {
            $EXPOSED_TYPES = Set.of(XmlMapperFactory.class);
        } catch (Throwable e) {
            $EXPOSED_TYPES = Set.of();
        }
        DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_1());
    }

    @Override
    public BeanDefinition load() {
        return new $XmlMapperFactory$Definition();
    }

    @Override
    public boolean isEnabled(BeanContext context) {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return true;
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        final XmlMapperFactory bean = new XmlMapperFactory();
        if (resolutionContext.shouldInitializeBean(this, bean)) {
            return inject(resolutionContext, context, bean);
        }
        return bean;
    }

    @Override
    public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        final XmlMapperFactory beanInstance = (XmlMapperFactory) bean;
        beanInstance.conversionService = context.getConversionService();
        beanInstance.jacksonModules = ((Collection<JacksonModule>)getBeansOfTypeForField(resolutionContext, context, 1, Argument.of(JacksonModule.class, null), null)).toArray(new JacksonModule[0]);
        beanInstance.serializers = ((Collection<ValueSerializer>)getBeansOfTypeForField(resolutionContext, context, 2, Argument.of(ValueSerializer.class, null), null)).toArray(new ValueSerializer[0]);
        beanInstance.deserializers = ((Collection<ValueDeserializer>)getBeansOfTypeForField(resolutionContext, context, 3, Argument.of(ValueDeserializer.class, null), null)).toArray(new ValueDeserializer[0]);
        beanInstance.beanSerializerModifiers = ((Collection<ValueSerializerModifier>)getBeansOfTypeForField(resolutionContext, context, 4, Argument.of(ValueSerializerModifier.class, null), null)).toArray(new ValueSerializerModifier[0]);
        beanInstance.beanDeserializerModifiers = ((Collection<ValueDeserializerModifier>)getBeansOfTypeForField(resolutionContext, context, 5, Argument.of(ValueDeserializerModifier.class, null), null)).toArray(new ValueDeserializerModifier[0]);
        beanInstance.keyDeserializers = ((Collection<KeyDeserializer>)getBeansOfTypeForField(resolutionContext, context, 6, Argument.of(KeyDeserializer.class, null), null)).toArray(new KeyDeserializer[0]);
        return beanInstance;
    }

    @Override
    public Set getExposedTypes() {
        return $EXPOSED_TYPES;
    }

    @Override
    public boolean isCandidateBean(Argument beanType) {
        return beanType.getType().isAssignableFrom(XmlMapperFactory.class);
    }

    @Override
    public ReplacesDefinition getReplacesDefinition() {
        return null;
    }

    @Override
    public boolean isParallel() {
        return false;
    }

    private static final AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("jakarta.inject.Singleton");
        }
    }

    private static final AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new AnnotationClassValue(BootstrapContextCompatible.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.BootstrapContextCompatible");
        }
    }

}
