// Stand-in for a Google Mobile Ads SDK holder whose value o00 reads.
package com.google.android.gms.internal.ads;

/** Holds one value that may be replaced at any time. */
public class m00 {
    public Object c;
}
