// Stand-in for a Google Mobile Ads SDK binder interface returned by the native ad mapper.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** A remote object reached through its binder; see {@link dg#K3}. */
public interface mg extends IInterface {
}
