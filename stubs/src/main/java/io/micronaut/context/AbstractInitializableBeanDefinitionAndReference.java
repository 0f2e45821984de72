// Plain stand-in of the host framework's API, written from the calls in this project.
package io.micronaut.context;

import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinitionReference;

import java.util.Map;

/**
 * Adds no reference behaviour here, while Micronaut's class implements load() by returning itself
 * and checks its conditions in isEnabled.
 */
public abstract class AbstractInitializableBeanDefinitionAndReference<T> extends AbstractInitializableBeanDefinition<T>
        implements BeanDefinitionReference<T> {

    protected AbstractInitializableBeanDefinitionAndReference(Class<T> beanType, MethodOrFieldReference constructor,
            AnnotationMetadata annotationMetadata, MethodReference[] methodInjection, FieldReference[] fieldInjection,
            Object annotationInjection, Object executableMethods, Map<String, Argument<?>[]> typeArgumentsMap,
            PrecalculatedInfo precalculatedInfo, Condition[] preStartConditions, Condition[] postStartConditions,
            Throwable failedInitialisation) {
        super(beanType, constructor, annotationMetadata, methodInjection, fieldInjection, annotationInjection,
                executableMethods, typeArgumentsMap, precalculatedInfo, preStartConditions, postStartConditions,
                failedInitialisation);
    }
}
