/*
 * Enumerates three signature modes, with ordinals 0, 1 and 2 in declaration order.
 */
package app.util2;

public enum SignatureMode {
    DEFAULT,
    SIGNED,
    FIXED;

    SignatureMode() {}
}
