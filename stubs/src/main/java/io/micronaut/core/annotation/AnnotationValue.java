// Plain stand-in of the host framework's API, written from the calls in this project.
package io.micronaut.core.annotation;

import java.util.Map;
import java.util.function.Function;

public class AnnotationValue {
    private final String annotationName;
    private final Map<String, Object> values;
    private final Function<String, Map<String, Object>> defaultValues;

    public AnnotationValue(String annotationName, Map<String, Object> values, Function<String, Map<String, Object>> defaultValues) {
        this.annotationName = annotationName;
        this.values = values;
        this.defaultValues = defaultValues;
    }
}
