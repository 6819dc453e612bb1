// Stand-in for the shared registry that s6.b_2 holders point at.
package s6;

public final class c_2 {

    /** The shared instance; null until a caller creates and stores one. */
    public static c_2 u;

    /** Kept as given; nothing in this stand-in reads it. */
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
