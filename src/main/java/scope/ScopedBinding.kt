package scope

import app.graphql.response.ResponseField
import locking.Locker

class ScopedBinding(
    private val parent: ResponseReader,
    private val slot: ResponseField,
    private val value: Any?
) {
    // Runs the function with a child reader over the value; the locker is told before and after.
    fun runWith(function: (ResponseReader) -> Any?): Any? {
        // The locker is told before the child reader is built; unlock runs only after the function
        // returns.
        return parent.locker.lock(slot, value).run {
            // The child shares the parent's buffer, path, depth and locker; only the value
            // differs.
            val reader = ResponseReader(
                parent.buffer,
                value,
                parent.path,
                parent.depth,
                parent.locker
            )
            function(reader).also {
                parent.locker.unlock(slot, value)
            }
        }
    }
}
