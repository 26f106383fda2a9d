package error

/**
 * The family an error code comes from; EXACTTOKEN is the card gateway's answer to the card form.
 */
enum class ErrorType {
    EXACTTOKEN
}
