/*
 * Immutable value that pairs a field name with a map of properties. equals and hashCode both use
 * the name and the map, so two descriptors built with the same name and equal maps are
 * interchangeable as map keys. integerField starts a FieldBuilder for a name.
 */
package app.descriptor;

import app.builder.FieldBuilder;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor ofName(String name) {
        // Uses the shared immutable empty map, so a descriptor made this way compares equal to any
        // other descriptor with the same name and no properties.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    public static FieldBuilder integerField(String str) {
        // Only creates the builder with the name and 1; nothing is built until the builder itself
        // is used.
        return new FieldBuilder(str, 1);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        if (this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Computed as 31 times the name's hash plus the map's hash, from the same two fields
        // equals compares, so equal descriptors always hash alike.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    public String toString() {
        // Prints only the property values, not their keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
