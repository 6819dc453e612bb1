/*
 * AppListAdapter reports list swaps and row or menu clicks through it.
 */
package app.apk;

import android.view.View;

import java.util.List;

public interface AppItemListener {
    void onListUpdated();

    void onItemClick(int position, View view, List updatedList);
}
