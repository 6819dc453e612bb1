// Stand-in for AppCompat's activity under the name the code calls; hands on to androidx.appcompat.
package compat;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class CompatActivity extends AppCompatActivity {
    private AppBar appBar;

    /**
     * The support action bar wrapped once per activity, or null when the theme has none.
     */
    public AppBar getAppBar() {
        ActionBar bar = getSupportActionBar();
        if (appBar == null && bar != null) {
            appBar = new AppBar(bar);
        }
        return appBar;
    }
}
