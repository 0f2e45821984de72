// Plain stand-in of the host framework's API, written from the calls in this project.
package io.micronaut.core.annotation;

public @interface Generated {
    String service() default "";
}
