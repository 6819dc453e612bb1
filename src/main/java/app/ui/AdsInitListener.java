package app.ui;

import com.ixbeza.apkextractor.activities.MainActivity;

/**
 * Tab callback that only reads MainActivity.defaultValue and otherwise does nothing.
 */
public final class TabChangeListener implements x2.c_2 {

    public TabChangeListener() {
    }

    @Override
    public final void a(x2.b_2 tab) {
        int value = MainActivity.defaultValue;
    }

}
