// Stand-in for a Google Mobile Ads SDK binder interface returned by the native ad mapper.
package client;

import android.os.IInterface;

/** A remote object reached through its binder; see {@link BinderInterfaceStub#asInterface}. */
public interface BinderInterface extends IInterface {
}
