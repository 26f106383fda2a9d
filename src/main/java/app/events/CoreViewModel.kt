/*
 * Base view model giving subclasses a one-shot action channel, a status stream and a
 * CompositeDisposable that is disposed when the model is cleared. Actions are wrapped in
 * ActionEvent and sent through SingleEventLiveData, so each one reaches an observer once.
 */
package app.events

import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import zc.DisposableHost

abstract class CoreViewModel: ViewModel(), DisposableHost {

  private val actionLive: SingleEventLiveData<ActionEvent> by lazy { SingleEventLiveData() }

  open val action: LiveData<ActionEvent>
    get() = actionLive

  private val statusLive: MutableLiveData<ViewStatus> by lazy { MutableLiveData<ViewStatus>() }

  open val status: LiveData<*>
    get() = statusLive

  private var state = 1

  // re-posts the current status for the known states 1..5
  open fun setStatus(state: Int) {
    this.state = state
    statusLive.value?.let {
      if (state in 1..5) {
        statusLive.postValue(it)
      }
    }
  }

  @JvmOverloads
  fun setAction(action: Any?, type: Int = 0) {
    actionLive.postValue(ActionEvent(action))
  }

  @JvmOverloads
  fun setActionSync(action: Any?, type: Int = 0) {
    // setValue must run on the main thread, while setAction posts the event and may be called from
    // any thread.
    actionLive.value = ActionEvent(action)
  }

  override val compositeDisposable by lazy { CompositeDisposable() }

  override fun dispose() {
    compositeDisposable.dispose()
  }

  public override fun onCleared() {
    super.onCleared()
    dispose()
  }
}
