package app.data

/**
 * Error handler that wraps a caught throwable into a failed result; the result is discarded.
 */
object FailureRethrower : (Throwable?) -> Unit {
    /**
     * Runs for every caught throwable and returns nothing to the caller.
     */
    override fun invoke(t: Throwable?) {
        // A null throwable throws NullPointerException here.
        Result.failure<Unit>(t!!)
    }
}
