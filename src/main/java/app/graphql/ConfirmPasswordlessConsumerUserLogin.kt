/*
 * Models the reply to a passwordless login confirmation: a required type name plus a nullable
 * success flag, authentication response and session. FIELDS lists the same four properties in
 * constructor order.
 */
package app.graphql

import app.util2.ResponseFieldFactory

data class ConfirmPasswordlessConsumerUserLogin(
    val __typename: String,
    val successfulAuthentication: Boolean?,
    val authenticationResponse: AuthenticationResponse?,
    val session: String?
) {
    /**
     * Prints all four properties, the session included, under the class name.
     */
    override fun toString(): String {
        val ____typename = this.__typename
        val successfulAuthentication = this.successfulAuthentication
        val authenticationResponse = this.authenticationResponse
        val session = this.session
        return "ConfirmPasswordlessConsumerUserLogin(__typename=$____typename, successfulAuthentication=$successfulAuthentication, authenticationResponse=$authenticationResponse, session=$session)"
    }

    companion object {
        /**
         * The final flag is true exactly where the property is nullable, which leaves __typename
         * as the one required field.
         */
        val FIELDS = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forBoolean("successfulAuthentication", "successfulAuthentication", null, true),
            ResponseFieldFactory.forObject("authenticationResponse", "authenticationResponse", null, true),
            ResponseFieldFactory.forString("session", "session", null, true)
        )
    }
}
