/*
 * Enum of three modes: DEFAULT, SIGNED and FIXED.
 */
package app.viewmodel;

public enum SignMode {
    DEFAULT,
    SIGNED,
    FIXED;
}
