/*
 * Provides one shared KeySpec, constructed with argument 2 when the class is first loaded.
 */
package app.util2;

import spec.KeySpec;

public abstract class SigningConstants {
    public static final KeySpec DEFAULT_KEY_SPEC;

    static {
        DEFAULT_KEY_SPEC = new KeySpec(2);
    }
}
