// Plain stand-in of the host framework's API, written from the calls in this project.
package io.micronaut.http.body;

import io.micronaut.core.type.Argument;

import java.io.OutputStream;

public interface MessageBodyWriter<T> {
    void writeTo(Argument<T> type, T object, OutputStream outputStream);
}
