/*
 * Robolectric tests for MainActivity's interstitial lifecycle and for several classes from the
 * Google ads internals package, checked through what they return, send or log. Tests run posted
 * work by idling the main looper and read results from ShadowLog by tag.
 */
package com.ixbeza.apkextractor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.*;
import app.tasks.TaskThread;
import app.ui.*;
import com.google.android.gms.internal.ads.*;
import com.ixbeza.apkextractor.activities.*;
import java.io.*;
import java.net.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import remote.RemoteObject;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Messages logged under tag, in order.
     */
    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(i -> i.msg).toList();
    }

    /**
     * Takes the AdDismissCallback set on an ad so a test can check which activity it points at.
     */
    static AdDismissCallback attached(c3.a_2 ad) {
        return (AdDismissCallback) ((qj) ad).c.getCallback().callback;
    }

    @Test
    public void settingsShowsTheAdThenLoadsTheNext() throws Exception {
        Launcher.install(List.of("a.b|A|user|a.apk|1|"));
        MainActivity a = Launcher.start();
        c3.a_2 first = a.interstitialAd;
        assertSame(a, attached(first).activity);
        shadowOf(a).clickMenuItem(R.id.settings);
        // Both lines come from the one click: the ad is shown and dismissed before the menu
        // handler returns.
        assertEquals(List.of("The ad was shown.", "The ad was dismissed."), logs("TAG"));
        assertNull(a.interstitialAd);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Idling the looper lets the follow-up load finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, a.interstitialAd);
        assertSame(a, attached(a.interstitialAd).activity);
        first.show(a); // a second show fails, which clears the field
        assertNull(a.interstitialAd);
    }

    @Test
    public void loadFailureClearsTheAd() throws Exception {
        Launcher.install(List.of("a.b|A|user|a.apk|1|"));
        MainActivity a = Launcher.start();
        assertNotNull(a.interstitialAd);
        // This load is set up to fail; once the looper runs, the failure callback clears the
        // field.
        c3.a_2.a(a, "", new s2.e_2(null), new AdLoadCallback(a));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(a.interstitialAd);
    }

    @Test
    public void llCallsTheBinder() throws Exception {
        // Uses 26 distinct binders so that a returned or sent binder can be named by its index.
        Binder[] bs = new Binder[26];
        for (int i = 0; i < 26; i++) bs[i] = new Binder();
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        StringBuilder sent = new StringBuilder();
        ll m = new ll(new Binder() {
            protected boolean onTransact(int code, Parcel in, Parcel out, int flags) {
                // Each call must carry the mapper interface token, or enforceInterface throws.
                in.enforceInterface("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
                out.writeNoException();
                switch (code) {
                    case 3 -> out.writeList(List.of("x", "y"));
                    case 8 -> out.writeDouble(8.5);
                    case 16 -> { out.writeInt(1); bundle.writeToParcel(out, 0); }
                    case 17, 18 -> out.writeInt(code == 18 ? 2 : 0);
                    case 23, 24, 25 -> out.writeFloat(code + .5f);
                    case 5, 11, 12, 13, 14, 15 -> out.writeStrongBinder(bs[code]);
                    case 19, 20, 21, 22 -> { // setters: the code, then which binders came
                        sent.append(code);
                        while (in.dataAvail() > 0) sent.append(' ').append(List.of(bs).indexOf(in.readStrongBinder()));
                        sent.append(';');
                    }
                    // Any other code answers "s" plus the code, e.g. 2 gives s2.
                    default -> out.writeString("s" + code);
                }
                return true;
            }
        });
        assertEquals("s2 s4 s6 s7 s9 s10", String.join(" ", m.w(), m.v(), m.u(), m.n(), m.f0(), m.C()));
        assertEquals(List.of("x", "y"), m.t());
        assertEquals(8.5, m.c(), 0);
        assertEquals("v", m.e().getString("k"));
        assertFalse(m.G());
        assertTrue(m.B()); // 2 is nonzero, so true
        assertEquals(List.of(23.5f, 24.5f, 25.5f), List.of(m.g(), m.d(), m.f()));
        assertEquals(List.of(bs[5], bs[11], bs[12], bs[13], bs[14], bs[15]), List.of(m.m().asBinder(),
                m.i().asBinder(), m.k().asBinder(), m.q().asBinder(), m.j().asBinder(), m.o().asBinder()));
        m.e1(new RemoteObject(bs[1]));
        m.K2(new RemoteObject(bs[2]));
        m.O2(new RemoteObject(bs[3]), new RemoteObject(bs[4]), new RemoteObject(bs[5]));
        m.N();
        // Each setter adds its code and the indexes of the binders it sent. For example, 21 3 4 5
        // is O2 with bs[3], bs[4] and bs[5], and 19 sent none.
        assertEquals("20 1;22 2;21 3 4 5;19;", sent.toString());
    }

    static l11 b(int... v) {
        byte[] bytes = new byte[v.length];
        for (int i = 0; i < v.length; i++) bytes[i] = (byte) v[i];
        return new l11(bytes);
    }

    @Test
    public void l11SortsComparesAndPrints() {
        l11[] list = {b(1, 1), b(1), b(0x80), b()};
        Arrays.sort(list); // shorter first, then by signed bytes
        // 0x80 is -128 as a signed byte, so it sorts before 01; each byte prints as two hex
        // digits.
        assertEquals("[, 80, 01, 0101]", Arrays.toString(list));
        byte[] bytes = {1, 2};
        l11 s = new l11(bytes);
        bytes[0] = 9; // s keeps its own copy
        assertEquals(b(1, 2), s);
        assertEquals(b(1, 2).hashCode(), s.hashCode());
        assertNotEquals(b(1, 3), s);
    }

    @Test
    public void o00ReadsTheCurrentValue() {
        m00 source = new m00();
        o00 o = new o00(source);
        // The value is changed after o00 is built, so a right answer means o00 reads it on each
        // call.
        source.c = "a";
        assertEquals("a", o.b());
        source.c = "b";
        assertEquals("b", o.b());
    }

    @Test
    public void pingBuildsItsUrlAndLogsTheFailure() {
        ProxySelector old = ProxySelector.getDefault();
        // Fails the connection before any lookup, so nothing reaches the network.
        ProxySelector.setDefault(new ProxySelector() {
            public List<Proxy> select(URI u) { throw new IllegalStateException(); }
            public void connectFailed(URI u, SocketAddress s, IOException e) {}
        });
        try {
            // The map's value contains a space, which must reach the query as %20.
            new TaskThread(0, Map.of("k", "v w")).run();
        } finally {
            // Restored in finally so that a failure cannot leave later tests with the failing
            // proxy selector.
            ProxySelector.setDefault(old);
        }
        List<String> log = logs("HttpUrlPinger");
        // Expects exactly one error line, naming the full URL with the encoded query.
        assertTrue(log.size() == 1 && log.get(0).startsWith("Error while pinging URL: "
                + "https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps&k=v%20w. "));
    }

    @Test
    public void recordTaskHandsTheIdOn() {
        // nanoTime makes the id unique to this run, so a matching line can only come from this
        // call.
        String id = "id" + System.nanoTime();
        new TaskThread(1, id).run();
        assertEquals(List.of("Recorded id " + id), logs("Ads"));
    }
}
