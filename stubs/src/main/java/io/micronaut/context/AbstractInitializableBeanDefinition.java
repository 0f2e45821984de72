// Plain stand-in of the host framework's API, written from the calls in this project.
package io.micronaut.context;

import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;

import java.util.Collection;
import java.util.Map;
import java.util.Optional;

public abstract class AbstractInitializableBeanDefinition<T> implements BeanDefinition<T> {
    private final Class<T> beanType;
    private final MethodOrFieldReference constructor;
    private final AnnotationMetadata annotationMetadata;
    private final Map<String, Argument<?>[]> typeArgumentsMap;

    /**
     * Only the bean type, constructor, annotation metadata and type arguments are kept here. The
     * injection references, precalculated info and conditions are dropped, whereas Micronaut's
     * class stores them for injection and for its condition checks.
     */
    protected AbstractInitializableBeanDefinition(Class<T> beanType, MethodOrFieldReference constructor,
            AnnotationMetadata annotationMetadata, MethodReference[] methodInjection, FieldReference[] fieldInjection,
            Object annotationInjection, Object executableMethods, Map<String, Argument<?>[]> typeArgumentsMap,
            PrecalculatedInfo precalculatedInfo, Condition[] preStartConditions, Condition[] postStartConditions,
            Throwable failedInitialisation) {
        if (failedInitialisation != null) {
            throw new IllegalStateException("The definition of " + beanType.getName() + " failed to initialise", failedInitialisation);
        }
        this.beanType = beanType;
        this.constructor = constructor;
        this.annotationMetadata = annotationMetadata;
        this.typeArgumentsMap = typeArgumentsMap == null ? Map.of() : typeArgumentsMap;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return annotationMetadata;
    }

    @Override
    public Argument<?>[] getTypeArguments(String type) {
        return typeArgumentsMap.getOrDefault(type, new Argument<?>[0]);
    }

    @Override
    public boolean isCandidateBean(Argument<?> beanType) {
        return getExposedTypes().contains(beanType.getType());
    }

    public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        return bean;
    }

    public Class<?>[] getIndexes() {
        return new Class<?>[0];
    }

    public abstract ReplacesDefinition<T> getReplacesDefinition();

    public abstract boolean isParallel();

    protected Object getBeanForConstructorArgument(BeanResolutionContext resolutionContext, BeanContext context,
                                                   int argIndex, Qualifier qualifier) {
        Argument<?> argument = ((MethodReference) constructor).arguments()[argIndex];
        Optional<?> bean = context.findBean(argument.getType(), qualifier);
        // A missing required argument throws IllegalStateException in this stub, where Micronaut
        // raises a DependencyInjectionException.
        if (bean.isEmpty() && !argument.getAnnotationMetadata().hasAnnotation("jakarta.annotation.Nullable")) {
            throw new IllegalStateException("No bean for argument " + argument.getName() + " of " + beanType.getName());
        }
        return bean.orElse(null);
    }

    protected Collection<?> getBeansOfTypeForField(BeanResolutionContext resolutionContext, BeanContext context,
                                                   int fieldIndex, Argument genericType, Qualifier qualifier) {
        return context.getBeansOfType(genericType.getType(), qualifier);
    }

    public interface MethodOrFieldReference {
    }

    public record MethodReference(Class<?> declaringType, String methodName, Argument<?>[] arguments,
                                  AnnotationMetadata annotationMetadata) implements MethodOrFieldReference {
    }

    public record FieldReference(Class<?> declaringType, Argument<?> argument) implements MethodOrFieldReference {
    }

    public record PrecalculatedInfo(Optional<String> scope, boolean isAbstract, boolean isIterable, boolean isSingleton,
                                    boolean isPrimary, boolean isConfigurationProperties, boolean isContainerType,
                                    boolean requiresMethodProcessing, boolean hasEvaluatedExpressions) {
    }
}
