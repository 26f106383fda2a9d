/*
 * A shared one-argument predicate that returns true for every input, including null.
 */
package app.functions

object TruePredicate : (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean = true
}
