// Plain stand-in of the host framework's API, written from the calls in this project.
package io.micronaut.core.annotation;

import java.util.Optional;

public interface AnnotationMetadata {
    AnnotationMetadata EMPTY_METADATA = new AnnotationMetadata() { };

    default boolean hasAnnotation(String annotation) {
        return false;
    }

    default String[] stringValues(String annotation) {
        return new String[0];
    }

    default Optional<String> stringValue(String annotation) {
        String[] values = stringValues(annotation);
        return values.length == 0 ? Optional.empty() : Optional.of(values[0]);
    }
}
