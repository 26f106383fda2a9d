/*
 * Declares a marker annotation with no members, passed as the annotation type for each annotate
 * call in the receipt signers.
 */
package app.util2;

public @interface ChainLink {
}
