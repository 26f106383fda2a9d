package login

import app.remote.session.SessionClient
import com.apollographql.apollo.ApolloClient

/**
 * The sign-in flow's client, built from the token and headers it is given.
 */
class LoginSession(token: String, headers: Map<String, String>) {
    val apiClient: ApolloClient? = SessionClient(token, headers).apolloClient
}
