// Stand-in for the component container: instances registered by type.
package androidx.appcompat.widget;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class d3_2 {

    private final Map<Class<?>, Set<Object>> instances = new HashMap<>();

    /** Registers instance under type; registering the same instance twice keeps one. */
    public synchronized <T> void add(Class<T> type, T instance) {
        if (type == null || instance == null) {
            throw new NullPointerException(type == null ? "type" : "instance");
        }
        Set<Object> set = instances.get(type);
        if (set == null) {
            set = new LinkedHashSet<>();
            instances.put(type, set);
        }
        set.add(type.cast(instance));
    }

    /** A read-only copy of the instances registered under type; an empty set when there are none. */
    @SuppressWarnings("unchecked")
    public synchronized <T> Set<T> i(Class<T> type) {
        Set<Object> set = instances.get(type);
        if (set == null) {
            return Collections.emptySet();
        }
        return (Set<T>) Collections.unmodifiableSet(new LinkedHashSet<>(set));
    }
}
