// Plain stand-in of the host framework's API, written from the calls in this project.
package io.micronaut.inject.qualifiers;

import io.micronaut.context.Qualifier;

public final class Qualifiers {
    private Qualifiers() {
    }

    public static <T> Qualifier<T> byName(String name) {
        return metadata -> metadata.stringValue("jakarta.inject.Named").filter(name::equals).isPresent();
    }
}
