/*
 * Abstract base joining AbstractHolder and HolderContract, exposing DEFAULT_VALUE, set to 0 in a
 * static initializer.
 */
package app.viewmodel;

public abstract class BaseHolder extends AbstractHolder implements HolderContract {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
