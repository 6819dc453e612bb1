// Stand-in for a component factory interface; declares the same f(d3_2) as o5.g_2.
package f2;

import androidx.appcompat.widget.d3_2;

public interface f_2 {
    /** Creates or returns an instance, reading what it needs from the container. */
    Object f(d3_2 container);
}
