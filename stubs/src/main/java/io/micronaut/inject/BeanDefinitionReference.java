// Plain stand-in of the host framework's API, written from the calls in this project.
package io.micronaut.inject;

import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;

public interface BeanDefinitionReference<T> {
    BeanDefinition<T> load();

    boolean isEnabled(BeanContext context);

    boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext);
}
