// Stand-in for the Google Mobile Ads SDK's converter from a binder to {@link ig}.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

/** A {@link ig} over a remote binder. */
public final class hg implements ig {

    private final IBinder binder;

    private hg(IBinder binder) {
        this.binder = binder;
    }

    /** Null for a null binder, otherwise a {@link ig} over it. */
    public static ig K3(IBinder binder) {
        return binder == null ? null : new hg(binder);
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
