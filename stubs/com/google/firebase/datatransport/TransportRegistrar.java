// Stand-in for the data-transport registrar (no network): provides a transport factory object.
package com.google.firebase.datatransport;

import androidx.appcompat.widget.d3_2;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class TransportRegistrar implements ComponentRegistrar {

    /** Stands for the transport factory; it has no behaviour here. */
    public static final class TransportFactory {
    }

    /** A new TransportFactory; the container is not read. */
    public static Object a(d3_2 container) {
        // An empty object, while the real factory builds transports that upload events.
        return new TransportFactory();
    }

    @Override
    public List<Class<?>> getComponents() {
        List<Class<?>> provided = new ArrayList<>();
        provided.add(TransportFactory.class);
        return provided;
    }
}
