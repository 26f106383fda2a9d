package util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Hands each value of an event stream to onEvent while owner is at least started; null values are skipped. */
fun <T> observeEvent(owner: LifecycleOwner, event: LiveData<T>, onEvent: (T) -> Unit) {
    event.observe(owner) { value -> value?.let(onEvent) }
}
