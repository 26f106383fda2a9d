/*
 * Holds one shared SharedOptions constant created with argument 3.
 */
package app.util2;

public abstract class SharedOptionsHolder {
    public static final options.SharedOptions OPTIONS = new options.SharedOptions(3);
}
