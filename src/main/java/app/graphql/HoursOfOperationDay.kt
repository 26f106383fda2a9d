package app.graphql

import app.util2.ResponseFieldFactory
import com.apollographql.apollo.api.ResponseField

/**
 * Holds one day's opening interval, as from and to strings from a GraphQL response, and compares
 * by value over all three fields. FIELDS lists those same fields as non-null strings for reading
 * the response.
 */
class HoursOfOperationDay(
    val __typename: String,
    val from: String,
    val to: String
) {
    override fun toString(): String = "Friday(__typename=$__typename, from=$from, to=$to)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HoursOfOperationDay) return false
        if (__typename != other.__typename) return false
        if (from != other.from) return false
        if (to != other.to) return false
        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + from.hashCode()
        // Order matters here: a day with from and to swapped compares unequal and generally hashes
        // differently.
        result = 31 * result + to.hashCode()
        return result
    }

    companion object {
        val FIELDS = arrayOf<ResponseField>(
                ResponseFieldFactory.forString("__typename", "__typename", null, false),
                ResponseFieldFactory.forString("from", "from", null, false),
                ResponseFieldFactory.forString("to", "to", null, false)
        )
    }
}
