/*
 * Writes each element of a list to a ListItemWriter, wrapping it in an ItemWriterFunction whose
 * second argument depends on the -id given at construction. The generic two-argument invoke
 * forwards ids 0 to 28 to the list writer and returns Unit; other ids, like the shared instance
 * with 29, compare two descriptor visibilities instead. A null list writes nothing.
 */
package app.graphql

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import marshal.ItemWriterFunction
import scope.ListItemWriter

/**
 * -id never changes after construction, so one instance always takes the same branch;
 * Lambda<Any>(2) records an arity of two.
 */
class ListWriterFunction(@JvmField val `-id`: Int) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
  /**
   * Ids 0, 1, 9, 10 and 14 upward, including the else branch, apply !!, so a null element throws
   * after earlier elements were already written; ids 2 to 8 and 11 to 13 write null instead.
   */
  operator fun invoke(list: List<*>?, listItemWriter: ListItemWriter) {
    when (`-id`) {
      // Ids do not map one to one onto second arguments: 0 and 8 both pass 5, and 9 and 18 both
      // pass 29.
      0 -> list?.forEach { it ->
        listItemWriter.write(ItemWriterFunction(it!!, 5))
      }

      1 -> list?.forEach { it ->
        listItemWriter.write(ItemWriterFunction(it!!, 17))
      }

      2 -> list?.forEach { it ->
        listItemWriter.write(it?.let { item -> ItemWriterFunction(item, 24) } )
      }

      3 -> list?.forEach { it ->
        listItemWriter.write(it?.let { item -> ItemWriterFunction(item, 7) } )
      }

      4 -> list?.forEach { it ->
        listItemWriter.write(it?.let { item -> ItemWriterFunction(item, 8) } )
      }

      5 -> list?.forEach { it ->
        listItemWriter.write(it?.let { item -> ItemWriterFunction(item, 6) } )
      }

      6 -> list?.forEach { it ->
        listItemWriter.write(it?.let { item -> ItemWriterFunction(item, 18) } )
      }

      7 -> list?.forEach { it ->
        listItemWriter.write(it?.let { item -> ItemWriterFunction(item, 1) } )
      }

      8 -> list?.forEach { it ->
        listItemWriter.write(it?.let { item -> ItemWriterFunction(item, 5) } )
      }

      9 -> list?.forEach { it ->
        listItemWriter.write(ItemWriterFunction(it!!, 29))
      }

      10 -> list?.forEach { it ->
        listItemWriter.write(ItemWriterFunction(it!!, 27))
      }

      11 -> list?.forEach { it ->
        listItemWriter.write(it?.let { item -> ItemWriterFunction(item, 16) } )
      }

      12 -> list?.forEach { it ->
        listItemWriter.write(it?.let { item -> ItemWriterFunction(item, 15) } )
      }

      13 -> list?.forEach { it ->
        listItemWriter.write(it?.let { item -> ItemWriterFunction(item, 13) } )
      }

      14 -> list?.forEach { it ->
        listItemWriter.write(ItemWriterFunction(it!!, 20))
      }

      15 -> list?.forEach { it ->
        listItemWriter.write(ItemWriterFunction(it!!, 17))
      }

      16 -> list?.forEach { it ->
        listItemWriter.write(ItemWriterFunction(it!!, 27))
      }

      17 -> list?.forEach { it ->
        listItemWriter.write(ItemWriterFunction(it!!, 1))
      }

      18 -> list?.forEach { it ->
        listItemWriter.write(ItemWriterFunction(it!!, 29))
      }

      19 -> list?.forEach { it ->
        listItemWriter.write(ItemWriterFunction(it!!, 8))
      }

      20 -> list?.forEach { it ->
        listItemWriter.write(ItemWriterFunction(it!!, 21))
      }

      21 -> list?.forEach { it ->
        listItemWriter.write(ItemWriterFunction(it!!, 19))
      }

      22 -> list?.forEach { it ->
        listItemWriter.write(ItemWriterFunction(it!!, 28))
      }

      23 -> list?.forEach { it ->
        listItemWriter.write(ItemWriterFunction(it!!, 2))
      }

      24 -> list?.forEach { it ->
        listItemWriter.write(ItemWriterFunction(it!!, 14))
      }

      25 -> list?.forEach { it ->
        listItemWriter.write(ItemWriterFunction(it!!, 12))
      }

      26 -> list?.forEach { it ->
        listItemWriter.write(ItemWriterFunction(it!!, 20))
      }

      27 -> list?.forEach { it ->
        listItemWriter.write(ItemWriterFunction(it!!, 12))
      }

      else -> list?.forEach { it ->
        listItemWriter.write(ItemWriterFunction(it!!, 16))
      }

    }
  }

  /**
   * A p1 that is not a list or a p2 that is not a ListItemWriter throws on the cast. For example,
   * id 3 with [a, null] writes a wrapped a, then null, and returns Unit.
   */
  override operator fun invoke(p1: Any?, p2: Any?): Any {
    return when (`-id`) {
      in 0..28 -> {
        invoke(p1 as List<*>?, p2 as ListItemWriter)
        Unit
      }

      // any other id compares two descriptor visibilities instead of writing a list
      else -> DescriptorVisibilities.compare(p1 as DescriptorVisibility, p2 as DescriptorVisibility) ?: 0
    }
  }

  /**
   * With id 29 the two-argument invoke compares visibilities, mapping a null result to 0, and
   * never writes a list.
   */
  companion object {
    @JvmField
    val instance = ListWriterFunction(29)
  }
}
