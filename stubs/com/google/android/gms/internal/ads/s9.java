// Stand-in for the Google Mobile Ads SDK's binder proxy base.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Makes calls on a remote binder for one interface descriptor. */
public class s9 {

    private final IBinder remote;
    private final String descriptor;
    private final int flags;

    /** {@code flags} go to every transact; 0 is an ordinary call that waits for the reply. */
    public s9(IBinder remote, String descriptor, int flags) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.flags = flags;
    }

    /** A new data parcel with the interface token already written. */
    public final Parcel h0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends {@code data} as transaction {@code code}, recycles it, and returns the reply positioned
     * after its exception header; the caller recycles the reply. On failure the reply is recycled.
     */
    public final Parcel H1(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, flags);
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /**
     * Like {@link #H1} but keeps no reply. A RemoteException is rethrown wrapped in a
     * RuntimeException, since callers declare no checked exception.
     */
    public final void S1(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, flags);
            reply.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
