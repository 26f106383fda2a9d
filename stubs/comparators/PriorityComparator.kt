package comparators

import providers.ServiceFilter

/**
 * Stands in for gRPC's provider ordering (package-private in grpc-api), one case ([case]) of the
 * library's merged comparator class: by the filter's priority, then by class name.
 */
class PriorityComparator(private val filter: ServiceFilter, private val case: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        val byPriority = filter.priority(first) - filter.priority(second)
        return if (byPriority != 0) byPriority else first!!.javaClass.name.compareTo(second!!.javaClass.name)
    }
}
