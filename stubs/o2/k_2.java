// Stand-in for the event store's helpers: its encoding and a cursor-reading helper.
package o2;

import android.database.Cursor;

import f2.b_2;

public final class k_2 {

    /** The encoding named "json". */
    public static final b_2 x = new b_2("json");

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
