// Stand-in for the Google Mobile Ads SDK's object wrapper passed across binder calls.
package remote;

import android.os.IBinder;
import android.os.IInterface;

/** An object standing for a binder, local or remote. */
public final class RemoteObject implements IInterface {

    private final IBinder binder;

    public RemoteObject(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
