/*
 * Seven response kinds; ordinals run from EMPTY at 0 to TXDBM at 6.
 */
package beacon;

public enum ResponseType {
    EMPTY,
    ERROR,
    TOKEN,
    RSSMA,
    RSSMI,
    LANET,
    TXDBM
}
