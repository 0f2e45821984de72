// Plain stand-in of the host framework's API, written from the calls in this project.
package io.micronaut.context.annotation;

public @interface BootstrapContextCompatible {
}
