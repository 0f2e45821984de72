// Plain stand-in of the host framework's API, written from the calls in this project.
package io.micronaut.core.annotation;

public class AnnotationClassValue {
    private final String name;

    public AnnotationClassValue(Class<?> type) {
        this(type.getName());
    }

    public AnnotationClassValue(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
