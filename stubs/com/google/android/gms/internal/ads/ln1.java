// Stand-in for a Google Mobile Ads SDK internal type: the item type of ll1.q's first array; it declares nothing.
package com.google.android.gms.internal.ads;

public interface ln1 {
}
