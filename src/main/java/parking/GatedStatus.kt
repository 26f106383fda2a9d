package parking

/**
 * A gated-lot session's status, named as the server's session status.
 */
enum class GatedStatus {
    ACTIVE
}
