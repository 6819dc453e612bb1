// Stand-in for the Google Mobile Ads SDK's native ad mapper interface.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

import client.BinderInterface;

import java.util.List;

import remote.RemoteObject;

/** The calls {@link ll} makes on the remote side. */
public interface ml {
    boolean B() throws RemoteException;

    String C() throws RemoteException;

    boolean G() throws RemoteException;

    void K2(RemoteObject value);

    void N();

    void O2(RemoteObject first, RemoteObject second, RemoteObject third);

    double c() throws RemoteException;

    float d() throws RemoteException;

    Bundle e() throws RemoteException;

    void e1(RemoteObject value);

    float f() throws RemoteException;

    String f0() throws RemoteException;

    float g() throws RemoteException;

    BinderInterface i() throws RemoteException;

    RemoteObject j() throws RemoteException;

    ig k() throws RemoteException;

    mg m() throws RemoteException;

    String n() throws RemoteException;

    RemoteObject o() throws RemoteException;

    RemoteObject q() throws RemoteException;

    List t() throws RemoteException;

    String u() throws RemoteException;

    String v() throws RemoteException;

    String w() throws RemoteException;
}
