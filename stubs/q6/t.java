// Stand-in for Kotlin's null-check intrinsics under the name the code calls; hands on to kotlin-stdlib.
package q6;

import kotlin.jvm.internal.Intrinsics;

public final class t {
    public static void n(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void j(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
