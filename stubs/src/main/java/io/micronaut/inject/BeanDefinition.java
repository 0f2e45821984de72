// Plain stand-in of the host framework's API, written from the calls in this project.
package io.micronaut.inject;

import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.type.Argument;

import java.util.Set;

public interface BeanDefinition<T> {
    AnnotationMetadata getAnnotationMetadata();

    Object instantiate(BeanResolutionContext resolutionContext, BeanContext context);

    Set<Class<?>> getExposedTypes();

    boolean isCandidateBean(Argument<?> beanType);

    Argument<?>[] getTypeArguments(String type);
}
