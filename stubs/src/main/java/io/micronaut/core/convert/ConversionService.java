// Plain stand-in of the host framework's API, written from the calls in this project.
package io.micronaut.core.convert;

import java.util.Optional;

public interface ConversionService {
    <T> Optional<T> convert(Object object, Class<T> targetType);
}
