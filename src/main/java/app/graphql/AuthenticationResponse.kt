/*
 * Holds the typename and the optional access token from an authentication response. FIELDS lists
 * both fields in declaration order for reading.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class AuthenticationResponse(
    val typename: String,
    val accessToken: String?
) {
    override fun toString(): String = "AuthenticationResponse(__typename=$typename, accessToken=$accessToken)"

    companion object {
        /**
         * The last argument is false for the non-null __typename and true for accessToken,
         * matching the String and String? property types.
         */
        val FIELDS: Array<ResponseField> = arrayOf(ResponseFieldFactory.forString("__typename", "__typename", null, false), ResponseFieldFactory.forString("accessToken", "accessToken", null, true))
    }
}
