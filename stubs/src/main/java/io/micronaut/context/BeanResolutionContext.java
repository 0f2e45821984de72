// Plain stand-in of the host framework's API, written from the calls in this project.
package io.micronaut.context;

import io.micronaut.inject.BeanDefinition;

public class BeanResolutionContext {
    private final BeanContext context;

    public BeanResolutionContext(BeanContext context) {
        this.context = context;
    }

    public <T> T getBean(Class<T> type, Qualifier<T> qualifier) {
        return context.getBean(type, qualifier);
    }

    public void markDependentAsFactory() {
        // every bean of the stand-in is a singleton: nothing depends on the lifetime of the factory
    }

    public boolean shouldInitializeBean(BeanDefinition<?> definition, Object bean) {
        return true;
    }
}
