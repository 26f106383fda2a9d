/*
 * Session details returned for a QR lookup: identifiers, structure and location names, status,
 * entry and exit strings, and sub-services. Every field except the typename is nullable.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.graphql.type.Instant2
import app.util2.ResponseFieldFactory

data class SessionByQr(
    val typename: String,
    val id: String?,
    val structureId: String?,
    val realEstateId: String?,
    val structureName: String?,
    val locationName: String?,
    val status: Instant2?,
    val entry: String?,
    val exit: String?,
    val subServices: List<SubService4?>?
) {
    /**
     * The printed label is GetSessionByQr, not the class name.
     */
    override fun toString(): String = "GetSessionByQr(__typename=$typename, id=$id, structureId=$structureId, realEstateId=$realEstateId, structureName=$structureName, locationName=$locationName, status=$status, entry=$entry, exit=$exit, subServices=$subServices)"

    companion object {
        /**
         * id is read through forCustomType and status through forEnum, and both are flagged
         * nullable. The order of FIELDS follows the constructor parameters, so a new property
         * needs its entry at the matching position.
         */
        val FIELDS: Array<ResponseField> = arrayOf(ResponseFieldFactory.forString("__typename", "__typename", null, false), ResponseFieldFactory.forCustomType("id", "id", true), ResponseFieldFactory.forString("structureId", "structureId", null, true), ResponseFieldFactory.forString("realEstateId", "realEstateId", null, true), ResponseFieldFactory.forString("structureName", "structureName", null, true), ResponseFieldFactory.forString("locationName", "locationName", null, true), ResponseFieldFactory.forEnum("status", "status", true), ResponseFieldFactory.forString("entry", "entry", null, true), ResponseFieldFactory.forString("exit", "exit", null, true), ResponseFieldFactory.forList("subServices", "subServices", null, true))
    }
}
