// Stand-in for an event priority, stored as a number (0, 1 or 2).
package r2;

public enum a_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    /** The priority stored as the given number: 0 DEFAULT, 1 VERY_LOW, 2 HIGHEST. */
    public static a_2 b(int stored) {
        a_2[] all = values();
        if (stored < 0 || stored >= all.length) {
            throw new IllegalArgumentException("Unknown priority value " + stored);
        }
        return all[stored];
    }
}
