// Stand-in for the Google Mobile Ads SDK's parcel helpers.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import remote.RemoteObject;

/** Reading and writing values the way the binder proxies need them. */
public final class u9 {

    /** The class loader for reading lists from parcels. */
    public static final ClassLoader a = u9.class.getClassLoader();

    private u9() {
    }

    /** Reads a parcelable written after a 0 (null) / nonzero (present) int flag. */
    public static Parcelable a(Parcel parcel, Parcelable.Creator<?> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    /** Writes the object's binder as a strong binder; null writes a null binder. */
    public static void e(Parcel parcel, RemoteObject value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
