// Stand-in for AppCompat's menu model under the name the code calls; the real MenuBuilder.
package app.menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public final class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }
}
