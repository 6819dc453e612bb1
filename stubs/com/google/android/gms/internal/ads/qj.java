// Stand-in for the Google Mobile Ads SDK's loaded interstitial ad (no ad content, no network).
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.internal.measurement.m3_2;

import m3.l_2;

import z2.i0_2;
import z2.r_2;

/** The interstitial handed to a load callback. It has no content and can be shown once. */
public final class qj extends c3.a_2 {

    /** The ad instance that keeps the content callback. */
    public final i0_2 c;

    private boolean shown;

    public qj() {
        this.c = new i0_2();
    }

    /**
     * The first call reports "shown" and then, as there is nothing to look at, "dismissed" to the
     * kept content callback; later calls report "failed to show". With no callback kept, only the
     * shown state changes.
     */
    @Override
    public void show(Activity activity) {
        boolean firstShow = !shown;
        shown = true;
        r_2 holder = c.getCallback();
        if (holder == null || holder.callback == null) {
            return;
        }
        m3_2 callback = holder.callback;
        if (firstShow) {
            callback.e();
            // Dismissal is reported at once here, while the real SDK reports it only after the
            // user closes the full-screen ad.
            callback.c();
        } else {
            callback.d(new l_2("The ad has already been shown."));
        }
    }
}
