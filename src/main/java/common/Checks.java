/*
 * Holds one static check that rejects a negative int and otherwise returns it unchanged.
 */
package common;

/** Argument checks of the DI graph. */
public final class Checks {

    private Checks() {
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
