// Stand-in for the Google Mobile Ads SDK's converter from a binder to {@link mg}.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

/** A {@link mg} over a remote binder. */
public final class dg implements mg {

    private final IBinder binder;

    private dg(IBinder binder) {
        this.binder = binder;
    }

    /** Null for a null binder, otherwise a {@link mg} over it. */
    public static mg K3(IBinder binder) {
        return binder == null ? null : new dg(binder);
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
