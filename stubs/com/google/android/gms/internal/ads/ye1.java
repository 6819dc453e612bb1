// Stand-in for a Google Mobile Ads SDK value supplier interface.
package com.google.android.gms.internal.ads;

/** Supplies a value each time {@link #b} is called. */
public interface ye1 {
    Object b();
}
