package app.util2

/**
 * Where the app finds its backend. The GraphQL endpoint is read once from the system property
 * reef.backend.url (the full URL of the endpoint); without it the app talks to the backend
 * replacement on this machine.
 */
object ApiConstants {
    const val BACKEND_URL_PROPERTY = "reef.backend.url"

    const val DEFAULT_GRAPHQL_URL = "http://127.0.0.1:8765/graphql"

    @JvmField
    val GRAPHQL_URL: String = System.getProperty(BACKEND_URL_PROPERTY) ?: DEFAULT_GRAPHQL_URL

    /** The endpoint's base, ending in a slash; the app names its REST paths and metrics under it. */
    @JvmField
    val BASE_URL: String = GRAPHQL_URL.substring(0, GRAPHQL_URL.lastIndexOf('/') + 1)
}
