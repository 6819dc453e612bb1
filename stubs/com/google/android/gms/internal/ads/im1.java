// Stand-in for a Google Mobile Ads SDK internal type that ll1 extends; it declares nothing.
package com.google.android.gms.internal.ads;

public interface im1 {
}
