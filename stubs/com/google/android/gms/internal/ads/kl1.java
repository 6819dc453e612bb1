// Stand-in for a Google Mobile Ads SDK internal type: the listener type ll1.i takes; it declares nothing.
package com.google.android.gms.internal.ads;

public interface kl1 {
}
