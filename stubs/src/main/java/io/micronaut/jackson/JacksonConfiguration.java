// Plain stand-in of the host framework's API, written from the calls in this project.
package io.micronaut.jackson;

import java.util.Map;
import java.util.TimeZone;

import tools.jackson.databind.DeserializationFeature;
import tools.jackson.databind.SerializationFeature;

public class JacksonConfiguration {
    private Map<SerializationFeature, Boolean> serializationSettings = Map.of();
    private Map<DeserializationFeature, Boolean> deserializationSettings = Map.of();
    private String dateFormat;
    private TimeZone timeZone;

    public Map<SerializationFeature, Boolean> getSerializationSettings() {
        return serializationSettings;
    }

    public void setSerializationSettings(Map<SerializationFeature, Boolean> serializationSettings) {
        this.serializationSettings = serializationSettings;
    }

    public Map<DeserializationFeature, Boolean> getDeserializationSettings() {
        return deserializationSettings;
    }

    public void setDeserializationSettings(Map<DeserializationFeature, Boolean> deserializationSettings) {
        this.deserializationSettings = deserializationSettings;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }
}
