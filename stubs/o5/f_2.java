// Stand-in for a function from a component registrar to a list.
package o5;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface f_2 {
    List c(ComponentRegistrar registrar);
}
