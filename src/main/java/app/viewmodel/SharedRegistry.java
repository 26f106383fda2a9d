/*
 * Holds one Registry, created at class initialization and shared through the static registry
 * field.
 */
package app.viewmodel;

import app.store.Registry;

public abstract class SharedRegistry {
    public static final Registry registry = new Registry();
}
