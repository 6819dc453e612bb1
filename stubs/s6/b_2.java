// Stand-in for a holder pairing the registered subscribers with the shared s6.c_2 registry.
package s6;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class b_2 {

    /** A read-only copy of the set given to the constructor. */
    public final Set<Object> subscribers;
    public final c_2 registry;

    public b_2(Set<?> subscribers, c_2 registry) {
        this.subscribers = Collections.unmodifiableSet(new LinkedHashSet<Object>(subscribers));
        this.registry = registry;
    }
}
