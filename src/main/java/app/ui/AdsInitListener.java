/*
 * MainActivity.onCreate passes a new one to MobileAds.initialize and does not wait.
 */
package app.ui;

/**
 * Told when the ad SDK has finished initializing; it does nothing with the status.
 */
public final class AdsInitListener implements x2.c_2 {

    public AdsInitListener() {
    }

    @Override
    public final void a(x2.b_2 status) {
    }

}
