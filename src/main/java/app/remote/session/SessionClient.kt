package app.remote.session

import app.util2.ApiConstants
import com.apollographql.apollo.ApolloClient
import okhttp3.OkHttpClient

/**
 * The app's client of its GraphQL backend: each operation is posted to ApiConstants.GRAPHQL_URL
 * with the session's headers and, when the user is signed in, the token as a bearer credential;
 * the answer is mapped by the operation's own response mapper. Headers are fixed when the client is
 * built; a client built with the stored token sends the one stored at each request (a holder kept by
 * an activity's view model serves the next sign-in), any other keeps its own.
 */
class SessionClient(token: String?, headers: Map<String, String>) {
    private val follows = stored?.invoke() == token
    val apolloClient: ApolloClient = ApolloClient.builder()
        .serverUrl(ApiConstants.GRAPHQL_URL)
        .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            headers.forEach { (name, value) -> request.header(name, value) }
            val token = if (follows) stored?.invoke() else token
            if (!token.isNullOrEmpty()) request.header("Authorization", "Bearer $token")
            chain.proceed(request.build())
        }.build())
        .build()

    companion object {
        /** The token stored now (the graph sets it). */
        @JvmStatic
        var stored: (() -> String?)? = null
    }
}
