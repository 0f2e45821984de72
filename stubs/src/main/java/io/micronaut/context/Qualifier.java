// Plain stand-in of the host framework's API, written from the calls in this project.
package io.micronaut.context;

import io.micronaut.core.annotation.AnnotationMetadata;

public interface Qualifier<T> {
    boolean matches(AnnotationMetadata metadata);
}
