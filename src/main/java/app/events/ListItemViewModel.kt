package app.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

abstract class ListItemViewModel(
  private val listener: ((Any?) -> Unit)?,
  item: Any?
): CoreViewModel() {

  private val mutableItemLive = MutableLiveData(item) as MutableLiveData<*>

  val itemLive get() = mutableItemLive as LiveData<*>

  open fun onItemClick() {
    // Throws when a listener is set but the item is null.
    listener?.invoke(itemLive.value!!)
  }

  /**
   * Must run on the main thread, as LiveData.setValue requires.
   */
  fun setItemLive(value: Any?) {
    (mutableItemLive as MutableLiveData<Any?>).value = value
  }
}
