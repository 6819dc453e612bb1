// Stand-in for the component registrar interface: a library's list of what it provides.
package com.google.firebase.components;

import java.util.List;

/**
 * Lists plain classes, unlike the real interface, whose getComponents returns Component
 * descriptors.
 */
public interface ComponentRegistrar {
    /** The types of the components this registrar provides. */
    List<Class<?>> getComponents();
}
