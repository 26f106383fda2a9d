/*
 * Holds a zero DEFAULT constant, assigned in the static initializer.
 */
package app.util2;

import java.util.HashMap;

public abstract class Defaults {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new HashMap<>();
    }
}
