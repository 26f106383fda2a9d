/*
 * Exposes one constant, DEFAULT, which is zero once the interface initializes.
 */
package app.map;

public interface Defaults {
    int DEFAULT = initDefault();

    static int initDefault() {
        return 0;
    }
}
