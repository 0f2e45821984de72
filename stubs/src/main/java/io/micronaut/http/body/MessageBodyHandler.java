// Plain stand-in of the host framework's API, written from the calls in this project.
package io.micronaut.http.body;

public interface MessageBodyHandler<T> extends MessageBodyReader<T>, MessageBodyWriter<T> {
}
