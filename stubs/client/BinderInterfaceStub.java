// Stand-in for the Google Mobile Ads SDK's converter from a binder to BinderInterface.
package client;

import android.os.IBinder;

/** A {@link BinderInterface} over a remote binder. */
public final class BinderInterfaceStub implements BinderInterface {

    private final IBinder binder;

    private BinderInterfaceStub(IBinder binder) {
        this.binder = binder;
    }

    /** Null for a null binder, otherwise a {@link BinderInterface} over it. */
    public static BinderInterface asInterface(IBinder binder) {
        return binder == null ? null : new BinderInterfaceStub(binder);
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
