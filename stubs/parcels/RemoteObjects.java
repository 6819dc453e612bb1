// Stand-in for the Google Mobile Ads SDK's reader of object wrappers from a reply.
package parcels;

import android.os.IBinder;
import android.os.Parcel;

import remote.RemoteObject;

/** Reads {@link RemoteObject}s from parcels. */
public final class RemoteObjects {

    private RemoteObjects() {
    }

    /**
     * Reads a strong binder from the reply, recycles the reply, and returns a RemoteObject over
     * the binder, or null when none was written.
     */
    public static RemoteObject fromParcel(Parcel reply) {
        IBinder binder;
        try {
            binder = reply.readStrongBinder();
        } finally {
            reply.recycle();
        }
        return binder == null ? null : new RemoteObject(binder);
    }
}
