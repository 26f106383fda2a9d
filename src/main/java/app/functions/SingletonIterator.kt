package app.functions

/** A one-time [MutableIterator] that returns a single [value] once and does not support removal. */
internal class SingletonIterator<T>(private val value: T) : MutableIterator<T> {

  private var hasNext = true

  override fun hasNext(): Boolean = hasNext

  override fun next(): T {
    // A second call throws, which keeps the iterator contract once the value is consumed.
    if (!hasNext) throw NoSuchElementException()
    hasNext = false
    return value
  }

  override fun remove() = throw UnsupportedOperationException()
}
