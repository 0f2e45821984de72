package io.micronaut.xml.jackson.server.convert;

import io.micronaut.context.AbstractInitializableBeanDefinition.MethodOrFieldReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.PrecalculatedInfo;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.convert.TypeConverter;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import tools.jackson.dataformat.xml.XmlMapper;

@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $XmlStreamToObjectConverter$Definition extends AbstractInitializableBeanDefinitionAndReference<XmlStreamToObjectConverter> {
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    static {
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", typeConverterClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);
    }

    private static Throwable FAILURE;

    private static MethodOrFieldReference CONSTRUCTOR;

    private static Map TYPE_ARGUMENTS;

    private static final PrecalculatedInfo INFO;

    public BeanDefinition load(
    ) {
        return new $XmlStreamToObjectConverter$Definition();
    }

    @Override
    public boolean isEnabled(BeanContext context) {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return true;
    }

    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return new XmlStreamToObjectConverter((XmlMapper) super.getBeanForConstructorArgument(resolutionContext, context, 0, null), context.getConversionService());
    }

    private static Class[] INDEXES;

    @Override
    public Class[] getIndexes() {
        return INDEXES;
    }

    private static Set<Class> EXPOSED_TYPES;

    @Override
    public Set getExposedTypes() {
        return EXPOSED_TYPES;
    }

    @Override
    public ReplacesDefinition getReplacesDefinition() {
        return null;
    }

    protected $XmlStreamToObjectConverter$Definition(Class beanType,
            MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, TYPE_ARGUMENTS, INFO, new Condition[0], new Condition[0], FAILURE);
    }

    public $XmlStreamToObjectConverter$Definition() {
        this(XmlStreamToObjectConverter.class, CONSTRUCTOR);
    }

    @Override
    public boolean isParallel() {
        return false;
    }

    static {
        try {
            CONSTRUCTOR = new MethodReference(XmlStreamToObjectConverter.class, "<init>", new Argument[]{Argument.of(XmlMapper.class, "xmlMapper"), Argument.of(ConversionService.class, "conversionService")}, null);
            TYPE_ARGUMENTS = Map.of("io.micronaut.core.convert.TypeConverter", new Argument[]{Argument.of(ByteArrayXmlStreamReader.class, "S"), Argument.of(Object.class, "T")}, "io.micronaut.xml.jackson.server.convert.XmlStreamToObjectConverter", new Argument[0]);
            INDEXES = new Class[]{TypeConverter.class};
        } catch (Throwable e) {
            FAILURE = e;
            TYPE_ARGUMENTS = null;
            INDEXES = new Class[0];
        }
        INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
        try {
            EXPOSED_TYPES = Set.of(XmlStreamToObjectConverter.class, TypeConverter.class);
        } catch (Throwable e) {
            EXPOSED_TYPES = Set.of();
        }
    }

    private static final AnnotationClassValue typeConverterClassValue() {
        try {
            return new AnnotationClassValue(TypeConverter.class);
        } catch (Throwable e) {
            // fall back to the class name when the class cannot be loaded
            return new AnnotationClassValue("io.micronaut.core.convert.TypeConverter");
        }
    }
}
