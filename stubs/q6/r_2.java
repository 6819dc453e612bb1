// Stand-in for the holder of a shared f.c_2 encoder.
package q6;

import f.c_2;

public final class r_2 {

    public static final c_2 a = new c_2();

    private r_2() {
    }
}
