/*
 * Models the consumer account record in an answer: identity, name and contact fields,
 * isREEFCloudUser, the account's vehicles and cards, and lastAddedCCStatus. The constructor and
 * FIELDS both have twelve entries in the same order, so a reader can walk the table and pass each
 * value it reads to the matching parameter.
 */
package app.graphql

import app.util2.ResponseFieldFactory
import com.apollographql.apollo.api.ResponseField

/**
 * The signed-in consumer as getUserAccountDetails selects it, with the vehicles and cards on the
 * account. Only __typename and id are always present.
 */
data class ConsumerUserData(
    val __typename: String,
    val id: String,
    val consumerId: String?,
    val userName: String?,
    val givenName: String?,
    val familyName: String?,
    val email: String?,
    val phoneNumber: String?,
    val isREEFCloudUser: Boolean?,
    val vehicles: List<Vehicle3>?,
    val cards: List<Card>?,
    val lastAddedCCStatus: String?
) {
    /**
     * The last flag of each factory call is true exactly where the constructor type is nullable,
     * so a change in one must be matched in the other. vehicles and cards are read as lists of
     * Vehicle3 and Card.
     */
    companion object {
        /** Readers index this array by position, in constructor order. */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forId("id", "id", false),
            ResponseFieldFactory.forString("consumerId", "consumerId", null, true),
            ResponseFieldFactory.forString("userName", "userName", null, true),
            ResponseFieldFactory.forString("givenName", "givenName", null, true),
            ResponseFieldFactory.forString("familyName", "familyName", null, true),
            ResponseFieldFactory.forString("email", "email", null, true),
            ResponseFieldFactory.forString("phoneNumber", "phoneNumber", null, true),
            ResponseFieldFactory.forBoolean("isREEFCloudUser", "isREEFCloudUser", null, true),
            ResponseFieldFactory.forList("vehicles", "vehicles", null, true),
            ResponseFieldFactory.forList("cards", "cards", null, true),
            ResponseFieldFactory.forString("lastAddedCCStatus", "lastAddedCCStatus", null, true)
        )
    }
}
