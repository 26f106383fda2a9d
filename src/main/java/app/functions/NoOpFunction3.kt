/*
 * A shared three-argument function that ignores all its arguments and returns Unit.
 */
package app.functions

object NoOpFunction3 : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {}
}
