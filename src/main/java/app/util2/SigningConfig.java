/*
 * Holds one mutable, process-wide key alias, which is null until some code assigns it.
 */
package app.util2;

public abstract class SigningConfig {
    public static String keyAlias;
}
