// Stand-in for AppCompat's action bar under the name the code calls; wraps the real support action bar.
package compat;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.a3_2;

public final class AppBar {
    public final Object toolbarWrapper;
    public boolean homeAsUpSet;

    public AppBar(ActionBar bar) {
        this.toolbarWrapper = new a3_2(bar);
    }
}
