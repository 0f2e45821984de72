// Plain stand-in of the host framework's API, written from the calls in this project.
package io.micronaut.inject.annotation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class AnnotationMetadataSupport {
    static final Map<String, Map<String, Object>> DEFAULT_VALUES = new ConcurrentHashMap<>();

    public static final Function<String, Map<String, Object>> ANNOTATION_DEFAULT_VALUES_PROVIDER =
            annotation -> DEFAULT_VALUES.getOrDefault(annotation, Map.of());

    private AnnotationMetadataSupport() {
    }
}
