package app.ui;

import android.util.Log;

import com.google.android.gms.internal.measurement.m3_2;
import com.ixbeza.apkextractor.activities.MainActivity;

import m3.l_2;

public final class AdDismissCallback extends m3_2 {

    public final MainActivity activity;

    public AdDismissCallback(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void e() {
        // Called when ad is shown.
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public final void c() {
        // Called when ad is dismissed; a new ad is requested.

        MainActivity mA = this.activity;
        // Cleared first so the dismissed ad is not reused while its replacement loads.
        mA.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");

        x1.f_2 adRequest = new x1.f_2(6);
        // Starts loading the next interstitial straight away. AdLoadCallback stores it on the
        // activity once it arrives.
        c3.a_2.a(mA, "ca-app-pub-0000000000000000/0000000000", new s2.e_2(adRequest), new AdLoadCallback(mA));

    }

    @Override
    public final void d(l_2 adError) {
        // Called when ad fails to show.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }
}
