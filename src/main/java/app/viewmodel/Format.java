/*
 * Marker annotation with no members; its Class object keys the tag maps.
 */
package app.viewmodel;

public @interface Format {
}
