// Stand-in for AppCompat's toolbar wrapper under the name the code calls; applies its bits to the real action bar.
package androidx.appcompat.widget;

import androidx.appcompat.app.ActionBar;

public final class a3_2 {
    /** The real action bar. */
    public final ActionBar a;
    /** Display option bits (2 show home, 4 home as up, 8 show title). */
    public int b;
    /** Whether a title was set. */
    public boolean g;
    /** The title set. */
    public CharSequence h;

    public a3_2(ActionBar bar) {
        this.a = bar;
        this.b = bar.getDisplayOptions();
    }

    public void a(int options) {
        this.b = options;
        this.a.setDisplayOptions(options);
    }
}
