/*
 * Declares an interface extending im1 whose methods mostly take or return long positions.
 */
package com.google.android.gms.internal.ads;

public interface ll1 extends im1 {
    mm1 d();

    void i(kl1 listener, long position);

    void k();

    long l();

    long m(long position);

    long o(long position, gh1 options);

    void p(long position);

    long q(ln1[] items, boolean[] itemFlags, hm1[] slots, boolean[] slotFlags, long position);
}
