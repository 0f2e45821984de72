// Plain stand-in of the host framework's API, written from the calls in this project.
package io.micronaut.inject.annotation;

import io.micronaut.core.annotation.AnnotationMetadata;

public class AnnotationMetadataHierarchy implements AnnotationMetadata {
    private final AnnotationMetadata[] hierarchy;

    public AnnotationMetadataHierarchy(AnnotationMetadata... hierarchy) {
        this.hierarchy = hierarchy;
    }

    @Override
    public boolean hasAnnotation(String annotation) {
        return owner(annotation) != null;
    }

    @Override
    public String[] stringValues(String annotation) {
        AnnotationMetadata owner = owner(annotation);
        return owner == null ? new String[0] : owner.stringValues(annotation);
    }

    private AnnotationMetadata owner(String annotation) {
        for (int i = hierarchy.length - 1; i >= 0; i--) {
            if (hierarchy[i].hasAnnotation(annotation)) {
                return hierarchy[i];
            }
        }
        return null;
    }
}
