// Stand-in for the event store's cursor-reading helper.
package o2;

import android.database.Cursor;

public final class k_2 {

    private k_2() {
    }

    /** Applies the function to the cursor and returns its value; the cursor is closed either way. */
    public static Object h(Cursor cursor, i_2 function) {
        try {
            return function.a(cursor);
        } finally {
            cursor.close();
        }
    }
}
