// Stand-in for Kotlin's null-check intrinsics under the names the code calls; hands on to kotlin-stdlib.
package core;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    public static void requireParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
