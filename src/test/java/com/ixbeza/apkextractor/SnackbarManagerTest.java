/*
 * Tests under Robolectric of SnackbarManager's queue and timeouts, using AccessibleSnackbar views
 * added to a bare FrameLayout. setUp gives each test a new manager. queue inflates the Material
 * snackbar layout and puts a record in nextRecord. It shows that record at once only when none is
 * current, then idles the main looper. Durations follow Material's constants: -2 indefinite, -1
 * short at 1500 ms and 0 long at 2750 ms, as the timed test measures.
 */
package com.ixbeza.apkextractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.snackbar.AccessibleSnackbar;
import app.snackbar.SnackbarManager;
import app.snackbar.SnackbarRecord;

import com.google.android.material.snackbar.SnackbarContentLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SnackbarManagerTest {
    FrameLayout parent;
    SnackbarManager manager;

    @Before
    public void setUp() {
        // instance is static and outlives a test, so it is nulled before getInstance; the later
        // null checks on currentRecord and nextRecord then see only this test's records.
        SnackbarManager.instance = null;
        manager = SnackbarManager.getInstance();
        // The parent carries the app theme, which the Material snackbar layout needs to inflate.
        parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    AccessibleSnackbar queue(int duration) {
        SnackbarContentLayout content = (SnackbarContentLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.design_layout_snackbar_include, parent, false);
        AccessibleSnackbar bar = new AccessibleSnackbar(parent, content, content);
        manager.nextRecord = new SnackbarRecord(duration, bar.managerCallback);
        // showNext runs only when no record is current, so a second queue waits in nextRecord and
        // just one bar is attached.
        if (manager.currentRecord == null) {
            manager.showNext();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return bar;
    }

    @Test
    public void theNextBarIsShownAfterTheCurrentOneIsDismissed() {
        AccessibleSnackbar first = queue(-2);
        AccessibleSnackbar second = queue(-2);
        assertSame(first.snackbarView, parent.getChildAt(0));
        assertEquals(1, parent.getChildCount());

        // Dismissing the first bar, then idling, attaches the second bar, makes its callback the
        // current record's and empties nextRecord.
        first.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(second.snackbarView, parent.getChildAt(0));
        assertSame(second.managerCallback, manager.currentRecord.callbackRef.get());
        assertNull(manager.nextRecord);
    }

    @Test
    public void aTimedBarGoesByItselfAndPausingHoldsItsTimeout() {
        queue(-1);
        // A short bar is still attached at 1499 ms and gone at 1500 ms, and the current record is
        // then cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertEquals(1, parent.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(0, parent.getChildCount());
        assertNull(manager.currentRecord);

        AccessibleSnackbar bar = queue(0);
        manager.pauseTimeout(bar.managerCallback);
        // While paused, 5000 ms pass with no dismiss. After resume the full 2750 ms of a long bar
        // run again, so the bar stays at 2749 ms and goes at 2750 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(1, parent.getChildCount());
        manager.resumeTimeout(bar.managerCallback);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2749));
        assertEquals(1, parent.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(0, parent.getChildCount());
    }
}
