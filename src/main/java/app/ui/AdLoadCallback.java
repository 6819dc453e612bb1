/*
 * Records the result of an interstitial ad load on MainActivity. On success it attaches
 * AdDismissCallback, whose dismiss handler starts the next load with a fresh AdLoadCallback.
 */
package app.ui;

import android.os.RemoteException;
import android.util.Log;

import b3.d0_2;

import com.google.android.gms.internal.ads.qj;
import com.ixbeza.apkextractor.activities.MainActivity;

import z2.i0_2;
import z2.r_2;

public final class AdLoadCallback extends c3.b_2 {

    public final MainActivity activity;

    public AdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void D(Object loaded) {
        c3.a_2 interstitialAd = (c3.a_2) loaded;

        MainActivity mA = this.activity;
        mA.interstitialAd = interstitialAd;
        Log.i("AppLog", "onAdLoaded");

        AdDismissCallback callback = new AdDismissCallback(mA);
        qj ad = (qj) interstitialAd;
        try {
            i0_2 remote = ad.c;
            // The dismiss callback is registered only when the ad has a remote interface.
            if (remote != null) {
                remote.w2(new r_2(callback));
            }
        } catch (RemoteException e) {
            d0_2.l("#007 Could not call remote method.", e);
        }
    }


    @Override
    public final void C(s2.j_2 error) {
        // Handle the error

        Log.i("AppLog", (String) error.c);

        activity.interstitialAd = null;
    }
}
