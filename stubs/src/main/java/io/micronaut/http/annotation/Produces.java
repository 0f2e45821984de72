// Plain stand-in of the host framework's API, written from the calls in this project.
package io.micronaut.http.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Produces {
    String[] value() default {"application/json"};
}
