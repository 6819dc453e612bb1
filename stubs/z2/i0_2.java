// Stand-in for the Google Mobile Ads SDK's interstitial ad instance (the side that takes callbacks).
package z2;

import android.os.RemoteException;

/** Keeps the callback holder handed to {@link #w2}; a later call replaces it. */
public class i0_2 {

    private r_2 callback;

    /** Declared to throw RemoteException like the remote call it stands for; this one never does. */
    public void w2(r_2 callback) throws RemoteException {
        this.callback = callback;
    }

    /** The holder kept by the last {@link #w2} call, or null. */
    public r_2 getCallback() {
        return callback;
    }
}
