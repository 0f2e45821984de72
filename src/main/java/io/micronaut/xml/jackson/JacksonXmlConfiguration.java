package io.micronaut.xml.jackson;

/**
 * The settings of the "xml" mapper.
 */
public class JacksonXmlConfiguration {
    private boolean defaultUseWrapper = true;

    /**
     * @return Whether lists are wrapped in an element of their own by default
     */
    public boolean isDefaultUseWrapper() {
        return defaultUseWrapper;
    }

    /**
     * @param defaultUseWrapper Whether lists are wrapped in an element of their own by default
     */
    public void setDefaultUseWrapper(boolean defaultUseWrapper) {
        this.defaultUseWrapper = defaultUseWrapper;
    }
}
