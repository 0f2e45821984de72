// Plain stand-in of the host framework's API, written from the calls in this project.
package io.micronaut.context;

import io.micronaut.core.convert.ConversionService;

import java.util.Collection;
import java.util.Optional;

public interface BeanContext {
    ConversionService getConversionService();

    <T> Optional<T> findBean(Class<T> type, Qualifier<T> qualifier);

    <T> Collection<T> getBeansOfType(Class<T> type, Qualifier<T> qualifier);

    default <T> T getBean(Class<T> type, Qualifier<T> qualifier) {
        return findBean(type, qualifier).orElseThrow(() -> new IllegalStateException("No bean of type " + type.getName()));
    }
}
