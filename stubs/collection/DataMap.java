// Stand-in for a message's data payload: a read-only String-to-String map.
package collection;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A copy of the given entries that cannot be changed afterwards (mutators throw
 * UnsupportedOperationException). toString prints "{key=value, ...}" in the given map's order.
 */
public final class DataMap extends AbstractMap<String, String> {

    private final Map<String, String> entries;

    /** The number of entries; equal to size(). */
    public final int size;

    public DataMap(Map<String, String> entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
        this.size = this.entries.size();
    }

    @Override
    public Set<Map.Entry<String, String>> entrySet() {
        return entries.entrySet();
    }

    @Override
    public String get(Object key) {
        return entries.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }
}
