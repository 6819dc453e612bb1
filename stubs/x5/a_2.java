// Stand-in for the holder of the shared JSON encoder.
package x5;

import h3.e_2;

public final class a_2 {

    public static final e_2 a = new e_2();

    private a_2() {
    }
}
