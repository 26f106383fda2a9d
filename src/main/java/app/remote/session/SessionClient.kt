package app.remote.session

import app.util2.ApiConstants
import com.apollographql.apollo.ApolloClient
import okhttp3.OkHttpClient

/**
 * The app's client of its GraphQL backend: each operation is posted to ApiConstants.GRAPHQL_URL
 * with the session's headers and, when the user is signed in, the token as a bearer credential;
 * the answer is mapped by the operation's own response mapper. Token and headers are fixed when
 * the client is built.
 */
class SessionClient(token: String?, headers: Map<String, String>) {
    val apolloClient: ApolloClient = ApolloClient.builder()
        .serverUrl(ApiConstants.GRAPHQL_URL)
        .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            headers.forEach { (name, value) -> request.header(name, value) }
            if (!token.isNullOrEmpty()) request.header("Authorization", "Bearer $token")
            chain.proceed(request.build())
        }.build())
        .build()
}
