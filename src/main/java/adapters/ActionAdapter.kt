package adapters

import io.reactivex.rxjava3.functions.Action

/**
 * Hands a Kotlin function to RxJava as an [Action] (CallbackAdapters, RxUtils).
 */
class ActionAdapter(private val function: () -> Unit) : Action {
    override fun run() {
        function()
    }
}
