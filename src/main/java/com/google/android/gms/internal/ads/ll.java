/*
 * Implements ml on top of an IBinder handed to s9 with a fixed descriptor string. Most getters
 * share one pattern: h0 supplies a request parcel, H1 takes it with a fixed integer code and
 * returns a reply parcel, and the method reads one typed value from the reply and recycles it. K2,
 * e1 and O2 instead write their RemoteObject arguments through u9.e, and they and N pass the
 * parcel to S1 with their own code, reading nothing back. Each method differs from its neighbours
 * mainly in that code.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import client.BinderInterface;
import client.BinderInterfaceStub;

import java.util.ArrayList;
import java.util.List;

import parcels.RemoteObjects;

import remote.RemoteObject;

public final class ll extends s9 implements ml {
    @Override
    public final boolean B() throws RemoteException {
        // The reply's int is treated as a boolean: any nonzero value means true, and G applies the
        // same rule under code 17.
        Parcel parcel = H1(h0(), 18);
        ClassLoader classLoader = u9.a;
        boolean z = parcel.readInt() != 0;
        parcel.recycle();
        return z;
    }

    @Override
    public final String C() throws RemoteException {
        Parcel parcel = H1(h0(), 10);
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    @Override
    public final boolean G() throws RemoteException {
        Parcel parcel = H1(h0(), 17);
        ClassLoader classLoader = u9.a;
        int i = parcel.readInt();
        parcel.recycle();
        return i != 0;
    }

    @Override
    public final void K2(RemoteObject value) {
        Parcel parcel = h0();
        // The argument is written into the request before the parcel goes to S1 with code 22, and
        // no reply is read, so nothing comes back to the caller.
        u9.e(parcel, value);
        S1(parcel, 22);
    }

    @Override
    public final void N() {
        S1(h0(), 19);
    }

    @Override
    public final void O2(RemoteObject first, RemoteObject second, RemoteObject third) {
        Parcel parcel = h0();
        // Parcels carry no field names, so values are read back by position; swapping these writes
        // would change which argument is which.
        u9.e(parcel, first);
        u9.e(parcel, second);
        u9.e(parcel, third);
        S1(parcel, 21);
    }

    @Override
    public final double c() throws RemoteException {
        Parcel parcel = H1(h0(), 8);
        double d = parcel.readDouble();
        parcel.recycle();
        return d;
    }

    @Override
    public final float d() throws RemoteException {
        // g, d and f each read one float, under codes 23, 24 and 25 respectively.
        Parcel parcel = H1(h0(), 24);
        float f = parcel.readFloat();
        parcel.recycle();
        return f;
    }

    @Override
    public final Bundle e() throws RemoteException {
        Parcel parcel = H1(h0(), 16);
        Bundle bundle = (Bundle) u9.a(parcel, Bundle.CREATOR);
        parcel.recycle();
        return bundle;
    }

    @Override
    public final void e1(RemoteObject value) {
        Parcel parcel = h0();
        u9.e(parcel, value);
        S1(parcel, 20);
    }

    @Override
    public final float f() throws RemoteException {
        Parcel parcel = H1(h0(), 25);
        float f = parcel.readFloat();
        parcel.recycle();
        return f;
    }

    @Override
    public final String f0() throws RemoteException {
        Parcel parcel = H1(h0(), 9);
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    @Override
    public final float g() throws RemoteException {
        Parcel parcel = H1(h0(), 23);
        float f = parcel.readFloat();
        parcel.recycle();
        return f;
    }

    @Override
    public final BinderInterface i() throws RemoteException {
        Parcel parcel = H1(h0(), 11);
        // The reply holds a binder rather than plain data, and BinderInterfaceStub.asInterface
        // turns that binder into a BinderInterface.
        BinderInterface result = BinderInterfaceStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    @Override
    public final RemoteObject j() throws RemoteException {
        // q, j and o all decode their reply with RemoteObjects.fromParcel, using codes 13, 14 and
        // 15; only the code decides which value comes back.
        return RemoteObjects.fromParcel(H1(h0(), 14));
    }

    @Override
    public final ig k() throws RemoteException {
        Parcel parcel = H1(h0(), 12);
        ig result = hg.K3(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    @Override
    public final mg m() throws RemoteException {
        Parcel parcel = H1(h0(), 5);
        mg result = dg.K3(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    @Override
    public final String n() throws RemoteException {
        Parcel parcel = H1(h0(), 7);
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    @Override
    public final RemoteObject o() throws RemoteException {
        return RemoteObjects.fromParcel(H1(h0(), 15));
    }

    @Override
    public final RemoteObject q() throws RemoteException {
        return RemoteObjects.fromParcel(H1(h0(), 13));
    }

    @Override
    public final List t() throws RemoteException {
        Parcel parcel = H1(h0(), 3);
        // u9.a is the ClassLoader used for list elements, so every element class must be loadable
        // through it.
        ArrayList list = parcel.readArrayList(u9.a);
        parcel.recycle();
        return list;
    }

    @Override
    public final String u() throws RemoteException {
        Parcel parcel = H1(h0(), 6);
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    @Override
    public final String v() throws RemoteException {
        Parcel parcel = H1(h0(), 4);
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    @Override
    public final String w() throws RemoteException {
        // w, v, u, n, f0 and C differ only in code (2, 4, 6, 7, 9, 10); each returns one string,
        // which is null if the reply wrote a null string.
        Parcel parcel = H1(h0(), 2);
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    /**
     * Stores the binder these calls go through by passing it to s9 together with a fixed interface
     * descriptor string and 0.
     */
    public ll(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper", 0);
    }
}
