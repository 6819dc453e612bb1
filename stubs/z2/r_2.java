// Stand-in for the Google Mobile Ads SDK's holder that carries a full-screen content callback.
package z2;

import com.google.android.gms.internal.measurement.m3_2;

/** Carries the content callback to the ad instance. */
public final class r_2 {

    public final m3_2 callback;

    public r_2(m3_2 callback) {
        this.callback = callback;
    }
}
