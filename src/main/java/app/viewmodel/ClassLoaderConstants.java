/*
 * Holds DEFAULT_ID, set to 0 in a static block that also calls getClassLoader on this class and
 * discards the result.
 */
package app.viewmodel;

public abstract class ClassLoaderConstants {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        ClassLoaderConstants.class.getClassLoader();
    }
}
