/*
 * Iterable helpers: a size hint that falls back to 10, and flattening nested iterables into one
 * list.
 */
package app.collections

fun Iterable<*>.sizeOrDefault(): Int = if (this is Collection<*>) this.size else 10

fun Iterable<Iterable<*>>.flatten(): ArrayList<Any> {
    val destination = ArrayList<Any>()
    for (it in this) {
        it.getAll(destination)
    }
    return destination
}
