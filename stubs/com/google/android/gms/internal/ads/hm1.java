// Stand-in for a Google Mobile Ads SDK internal type: the slot type of ll1.q's third array; it declares nothing.
package com.google.android.gms.internal.ads;

public interface hm1 {
}
