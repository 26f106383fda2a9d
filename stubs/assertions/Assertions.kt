package assertions

/** Stands in for the Firebase Realtime Database client's assertion helper (not served): a failed check throws. */
object Assertions {
    @JvmStatic
    fun hardAssert(message: String, condition: Boolean) {
        if (!condition) throw AssertionError("hardAssert failed: $message")
    }
}
