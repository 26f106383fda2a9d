/*
 * Wraps the passwordless login confirmation result for DataHolder; sessionId reads the access
 * token from its authentication response and is null when any link is null.
 */
package app.model2

import app.graphql.ConfirmPasswordlessLoginData

data class UserSessionData(
    val userSessionData: ConfirmPasswordlessLoginData?
) : DataHolder(userSessionData) {
    val sessionId = userSessionData?.confirmPasswordlessConsumerUserLogin?.authenticationResponse?.accessToken
}
