// Stand-in for AppCompat's delegate under the name the code calls; hands on to androidx.appcompat.
package compat;

import androidx.appcompat.app.AppCompatDelegate;

public final class CompatDelegate {
    public static void setNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
