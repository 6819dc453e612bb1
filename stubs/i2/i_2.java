// Stand-in for a transport context: backend name, priority and optional extras bytes.
package i2;

import java.util.Arrays;

import f.c_2;
import r2.a_2;

public final class i_2 {

    private final String backendName;
    private final a_2 priority;
    private final byte[] extras;

    /** Keeps a copy of extras; null stays null. */
    public i_2(String backendName, a_2 priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras == null ? null : extras.clone();
    }

    /** A new, empty builder. */
    public static c_2 a() {
        return new c_2();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof i_2)) {
            return false;
        }
        i_2 other = (i_2) obj;
        return backendName.equals(other.backendName) && priority == other.priority
                && Arrays.equals(extras, other.extras);
    }

    @Override
    public int hashCode() {
        return (backendName.hashCode() * 31 + priority.hashCode()) * 31 + Arrays.hashCode(extras);
    }

    @Override
    public String toString() {
        return "TransportContext{backendName=" + backendName + ", priority=" + priority
                + ", extras=" + (extras == null ? "null" : extras.length + " bytes") + "}";
    }
}
