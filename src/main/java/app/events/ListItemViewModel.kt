/*
 * Holds one list item in LiveData, lets callers replace it, and passes the current item to an
 * optional click listener.
 */
package app.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

abstract class ListItemViewModel<T>(
  private val listener: ((T) -> Unit)?,
  item: T
): CoreViewModel() {

  private val mutableItemLive = MutableLiveData(item)

  val itemLive get() = mutableItemLive as LiveData<T>

  open fun onItemClick() {
    listener?.invoke(itemLive.value!!)
  }

  fun setItemLive(value: T) {
    mutableItemLive.value = value
  }
}
