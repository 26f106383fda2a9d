package app.graphql.response

/**
 * Whether the stored session is to be ended: MainActivity reads it when it starts and, when set,
 * clears the stores and opens sign-up.
 */
object SessionLogout {
    @JvmField
    var shouldLogout = false
}
