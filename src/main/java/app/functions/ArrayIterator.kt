/*
 * Wraps an array's iterator as a MutableIterator that delegates traversal and makes remove() throw
 * UnsupportedOperationException.
 */
package app.functions

internal class ArrayIterator<T>(array: Array<T>) : MutableIterator<T> {

  private val iterator = array.iterator()

  override fun hasNext(): Boolean = iterator.hasNext()

  override fun next(): T = iterator.next()

  override fun remove() = throw UnsupportedOperationException()
}
