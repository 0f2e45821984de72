/*
 * A plain book with public fields for the XML tests.
 */
package io.micronaut.xml.jackson;

public class Book {
    public String title;
    public int pages;
}
