/*
 * Binds parking session items to two row layouts, picking the layout and the view model by each
 * item's concrete type. Regular sessions get a view model driven by the countdown timer, and gated
 * sessions one driven by the count-up timer. Every row shares the adapter's single timer
 * instances, so both must be assigned before the first row binds. Click callbacks read the
 * nullable listener fields at click time, so listeners set after binding still take effect.
 */
package com.velrano.reefmobile.presentation.myparking

import adapter.BaseListAdapter
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import app.store.LocalStore
import countdown.CountDownTimer
import timer.CountUpTimer
import com.velrano.model.MyParkingGatedPresentation
import com.velrano.model.MyParkingPresentation
import com.velrano.reef.mobile.R
import parking.ParkingSessionItem

class MyParkingAdapter : BaseListAdapter<ParkingSessionItem>(DIFF_CALLBACK) {
  /**
   * This is lateinit, so binding a row before it is assigned throws
   * UninitializedPropertyAccessException.
   */
  lateinit var countDownTimer: CountDownTimer

  lateinit var countUpTimer: CountUpTimer

  var listener: ((MyParkingPresentation) -> Unit)? = null

  var parkingSessionListener: ((MyParkingPresentation) -> Unit)? = null

  var parkingGatedSessionListener: ((MyParkingGatedPresentation) -> Unit)? = null

  var gatedListener: ((MyParkingGatedPresentation) -> Unit)? = null

  lateinit var localStore: LocalStore

  /**
   * Any ParkingSessionItem subtype other than the two handled here throws.
   */
  override fun provideLayoutId(position: Int): Int = when (val item = getItem(position)) {
    is MyParkingPresentation -> R.layout.item_active_session
    is MyParkingGatedPresentation -> R.layout.item_active_gated_session
    else -> throw IllegalStateException("Item of type ${item::class} not supported")
  }

  /**
   * Each lambda uses a safe call, so a click with no listener assigned is ignored.
   */
  override fun provideViewModel(position: Int): ViewModel = when (val item = getItem(position)) {
    is MyParkingPresentation -> MyParkingItemViewModel(
      countDownTimer,
      item,
      { myParkingPresentation -> listener?.invoke(myParkingPresentation) },
      { myParkingPresentation -> parkingSessionListener?.invoke(myParkingPresentation) },
    )

    is MyParkingGatedPresentation -> MyParkingGatedItemViewModel(
      countUpTimer,
      item,
      { myGatedParkingPresentation -> gatedListener?.invoke(myGatedParkingPresentation) },
      { myGatedParkingPresentation -> parkingGatedSessionListener?.invoke(myGatedParkingPresentation) },
    )
    else -> throw IllegalStateException("Item of type ${item::class} not supported")
  }

  /**
   * This stops the shared timers for all rows at once and requires both timers to have been
   * assigned.
   */
  fun stopCounterTimers() {
    countDownTimer.stop()
    countUpTimer.stop()
  }

  companion object {
    private val DIFF_CALLBACK: DiffUtil.ItemCallback<ParkingSessionItem> =
      object : DiffUtil.ItemCallback<ParkingSessionItem>() {
        override fun areItemsTheSame(
          oldItem: ParkingSessionItem,
          newItem: ParkingSessionItem,
        ): Boolean {
          // A matching id marks the same session, so a change in its contents triggers a rebind
          // rather than a remove and insert.
          return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
          oldItem: ParkingSessionItem,
          newItem: ParkingSessionItem,
        ): Boolean = oldItem == newItem
      }
  }
}
