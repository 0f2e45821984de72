// Plain stand-in of the host framework's API, written from the calls in this project.
package io.micronaut.http.body;

import io.micronaut.core.type.Argument;

import java.io.InputStream;

public interface MessageBodyReader<T> {
    T read(Argument<T> type, InputStream inputStream);
}
