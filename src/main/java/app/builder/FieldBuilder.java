/*
 * Holds a name and a number exactly as passed; nothing is checked, so null names and any number
 * are kept.
 */
package app.builder;

/**
 * The name and number of a field, as FieldDescriptor.integerField passes them (an integer field is
 * given number 1). Both are kept as given.
 */
public final class FieldBuilder {
    public final String name;
    public final int number;

    public FieldBuilder(String name, int number) {
        this.name = name;
        this.number = number;
    }
}
