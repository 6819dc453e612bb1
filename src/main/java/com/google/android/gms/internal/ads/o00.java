/*
 * Implements ye1 by returning the c field of the m00 passed in.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements ye1 {
    public final m00 a;

    @Override
    public final Object b() {
        return this.a.c;
    }

    public o00(m00 source) {
        this.a = source;
    }
}
