// Stand-in for the Google Mobile Ads SDK's full-screen content callback.
package com.google.android.gms.internal.measurement;

import m3.l_2;

/** Told what happens when an interstitial is shown. */
public abstract class m3_2 {

    /** The ad was shown. */
    public abstract void e();

    /** The ad was dismissed. */
    public abstract void c();

    /** The ad could not be shown. */
    public abstract void d(l_2 error);
}
