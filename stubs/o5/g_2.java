// Stand-in for a component factory: makes an instance from the component container.
package o5;

import androidx.appcompat.widget.d3_2;

public interface g_2 {
    Object f(d3_2 container);
}
