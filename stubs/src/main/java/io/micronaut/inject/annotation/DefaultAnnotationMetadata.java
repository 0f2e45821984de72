// Plain stand-in of the host framework's API, written from the calls in this project.
package io.micronaut.inject.annotation;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;

import java.util.List;
import java.util.Map;

public class DefaultAnnotationMetadata implements AnnotationMetadata {
    private final Map<String, Map<String, Object>> allAnnotations;

    public DefaultAnnotationMetadata(Map<String, Map<String, Object>> declaredAnnotations,
                                     Map<String, Map<String, Object>> declaredStereotypes,
                                     Map<String, Map<String, Object>> allStereotypes,
                                     Map<String, Map<String, Object>> allAnnotations,
                                     Map<String, List<String>> annotationsByStereotype,
                                     boolean hasPropertyExpressions,
                                     boolean hasEvaluatedExpressions) {
        // Only allAnnotations is kept. The declared and stereotype maps, annotationsByStereotype
        // and both expression flags are ignored here, unlike Micronaut, which stores and uses each
        // of them.
        this.allAnnotations = allAnnotations;
    }

    public static void registerAnnotationDefaults(AnnotationClassValue annotation, Map<String, Object> defaultValues) {
        AnnotationMetadataSupport.DEFAULT_VALUES.put(annotation.getName(), defaultValues);
    }

    public static void registerAnnotationType(AnnotationClassValue annotation) {
        // the stand-in looks annotations up by name: there is no type registry to fill
    }

    @Override
    public boolean hasAnnotation(String annotation) {
        return allAnnotations.containsKey(annotation);
    }

    @Override
    public String[] stringValues(String annotation) {
        Map<String, Object> values = allAnnotations.get(annotation);
        if (values == null) {
            return new String[0];
        }
        Object value = values.getOrDefault("value", AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER.apply(annotation).get("value"));
        if (value instanceof String[] strings) {
            return strings;
        }
        return value == null ? new String[0] : new String[] {value.toString()};
    }
}
