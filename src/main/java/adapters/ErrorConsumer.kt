package adapters

import io.reactivex.rxjava3.functions.Consumer

/**
 * Hands a Kotlin function to RxJava as a [Consumer]: of errors, or of the values of a stream
 * (CallbackAdapters, RxUtils).
 */
class ErrorConsumer<T : Any>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
