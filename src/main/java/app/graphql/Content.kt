/*
 * Holds one content record from a response, in which every field except the type name may be null;
 * RESPONSE_FIELDS lists the eight fields in constructor order so the response can be read.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory
import app.graphql.type.Instant2

data class Content(
    val typename: String,
    val id: String?,
    val structureId: String?,
    val locationName: String?,
    val timeZone: String?,
    val status: Instant2?,
    val entry: String?,
    val subServices: List<Any?>?
) {
    companion object {
        /**
         * The last argument is true for each field whose property is nullable, and false only for
         * __typename, which is the one non-null String.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.string("__typename", "__typename", null, false),
            ResponseFieldFactory.id("id", "id", true),
            ResponseFieldFactory.string("structureId", "structureId", null, true),
            ResponseFieldFactory.string("locationName", "locationName", null, true),
            ResponseFieldFactory.string("timeZone", "timeZone", null, true),
            ResponseFieldFactory.enumField("status", "status", true),
            ResponseFieldFactory.string("entry", "entry", null, true),
            ResponseFieldFactory.list("subServices", "subServices", null, true)
        )
    }

    /**
     * The printed text labels the type name __typename, as in the response, rather than with the
     * property name typename.
     */
    override fun toString(): String {
        return "Content(__typename=$typename, id=$id, structureId=$structureId, locationName=$locationName, timeZone=" +
            "$timeZone, status=$status, entry=$entry, subServices=$subServices)"
    }
}
