/*
 * A MutableLiveData that delivers each set or posted value once. Setting a value raises the
 * hasValue flag, and the wrapping observer clears that flag atomically before forwarding, so
 * redelivery on lifecycle restart is dropped.
 */
package app.events

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.util2.MiscUtils
import java.util.concurrent.atomic.AtomicBoolean

class SingleEventLiveData<T>: MutableLiveData<T>() {

  private val hasValue = AtomicBoolean(false)

  override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
    // With several observers, the first one to clear the flag gets the value and the rest see
    // nothing.
    if (hasActiveObservers()) {
      Log.w(MiscUtils.getSimpleClassName(this), "Multiple observers registered but only one will be notified of changes.")
    }
    // each value that was set is delivered only once
    super.observe(
        owner,
        LiveDataObserverAdapter { value ->
          if (hasValue.compareAndSet(true, false)) {
            observer.onChanged(value as T)
          }
        }
    )
  }

  override fun setValue(value: T?) {
    hasValue.set(true)
    super.setValue(value)
  }

  override fun postValue(value: T?) {
    hasValue.set(true)
    super.postValue(value)
  }
}
