// Stand-in for a Google Mobile Ads SDK internal type: the type ll1.d() returns; it declares nothing.
package com.google.android.gms.internal.ads;

public interface mm1 {
}
