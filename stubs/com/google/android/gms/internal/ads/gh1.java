// Stand-in for a Google Mobile Ads SDK internal type: the options type ll1.o takes; it declares nothing.
package com.google.android.gms.internal.ads;

public interface gh1 {
}
