/*
 * Binds a merchandise summary card to the item of a MerchandiseSummaryViewModel. setVariable and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under a lock, reads the item's fields once and writes them into the inherited
 * views. A click on the card reaches onClick through the callback object, which forwards it to the
 * view model's onItemClick.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import app.util2.AppUtils
import com.google.android.material.datepicker.w_2
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryViewModel
import callback.ClickHandler
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.core.content.ContextCompat

/**
 * The superclass receives slots 1 to 7 of the bindings array in its own parameter order, while
 * this class keeps slot 0, the card.
 */
class MerchandiseSummaryBinding4 private constructor(
  rootView: View,
  bindings: Array<Any?>,
) : DurationSelectorContentBinding(
  null,
  rootView,
  bindings[1] as AppCompatImageView,
  bindings[7] as AppCompatTextView,
  bindings[3] as TextView,
  bindings[6] as AppCompatTextView,
  bindings[5] as AppCompatTextView,
  bindings[2] as AppCompatTextView,
  bindings[4] as AppCompatTextView
),
  ClickHandler {
  val cardView: CardView

  val callback: w_2

  /**
   * Starts with every bit set, but init replaces it with 2 through invalidateAll.
   */
  var mDirtyFlags: Long = -1L

  /**
   * The view and code arguments are ignored, and with no view model set the click does nothing.
   */
  override fun onClick(view: View?, code: Int) {
    val viewModel = this.viewModel
    if (viewModel != null) {
      (viewModel as MerchandiseSummaryViewModel).onItemClick()
    }
  }

  /**
   * mapBindings fills nine slots, and slot 8 comes from the R.id.iv_arrow entry in sViewsWithIds.
   */
  public constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds))

  public override fun executeBindings() {
    val dirtyFlags: Long
    // Reading and clearing the flags under the lock means a setVariable that lands during this
    // pass sets a fresh bit and gets its own pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    var item: MerchandiseSummaryPresentation? = null
    var computedDistance: String? = null
    var address: String? = null
    var title: String? = null
    var priceLabel: String? = null
    var safeUnbox: Boolean = false
    var dynamicImageUrl: Boolean = false
    var gated: Boolean = false
    var closedLot: Boolean = false
    val viewModelDynamicItem = this.viewModel as MerchandiseSummaryViewModel?
    // bit 0: view model changed, bit 1: full rebind
    val bindingDirty: Long = dirtyFlags and 3L
    if (bindingDirty != java.lang.Long.valueOf(0).toLong()) {
      if (viewModelDynamicItem != null) {
        item = viewModelDynamicItem.item
      }
      if (item != null) {
        computedDistance = item.computedDistance()
        address = item.address
        title = item.title
        priceLabel = item.priceLabel
      }
      // A null item or a null isOpenLot unboxes to false. So with no item closedLot is true: the
      // title is shown, the distance text is made invisible and the card gets the disabled colour.
      safeUnbox = ViewDataBinding.safeUnbox(if (item != null) item.isOpenLot else null)
      dynamicImageUrl = item?.imageUrl != null
      gated = ViewDataBinding.safeUnbox(item?.mobileParkingConfig?.gated)
      val notOpenLot = !safeUnbox
      closedLot = ViewDataBinding.safeUnbox(notOpenLot)
    }
    if (bindingDirty != java.lang.Long.valueOf(0).toLong()) {
      AppUtils.setVisible(arrowIcon, dynamicImageUrl)
      if (item?.isOpenLot == true) {
        cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.getContext(), R.color.colorWhite))
      } else {
        cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.getContext(), R.color.colorWhiteDisabled))
      }
      AppUtils.setVisible(titleText, closedLot)
      // 0 is View.VISIBLE and 8 is View.GONE; the 4 used below is View.INVISIBLE, which keeps the
      // distance text's space in the layout for closed lots.
      lengthText.setVisibility(if (gated) 0 else 8)
      AppUtils.setPriceText(subtitleText, priceLabel)
      AppUtils.setVisible(subtitleText, safeUnbox)
      actionText.setVisibility(if (closedLot) 4 else 0)
      TextViewBindingAdapter.setText(actionText, computedDistance)
      TextViewBindingAdapter.setText(this.topDivider as TextView, title)
      TextViewBindingAdapter.setText(this.bottomDivider as TextView, address)
    }
    // Only a full rebind (bit 1) sets the listener, so a view model change alone leaves the
    // listener set on the first pass in place.
    if ((dirtyFlags and 2L) != 0L) {
      this.cardView.setOnClickListener(callback)
    }
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return mDirtyFlags != 0L
    }
  }

  public override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2
    }
    requestRebind()
  }

  /**
   * No observable fields are tracked, so only setVariable and invalidateAll trigger rebinds.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean =
    false

  /**
   * Only variable id 4 is accepted, and any other id returns false and changes nothing. A value of
   * the wrong type throws ClassCastException at the cast.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean {
    val variableSet: Boolean
    if (4 == variableId) {
      this.viewModel = variable as MerchandiseSummaryViewModel?
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 1L
      }
      notifyPropertyChanged(4)
      requestRebind()
      variableSet = true
    } else {
      variableSet = false
    }
    return variableSet
  }

  init {
    this.cardView = bindings[0] as CardView
    this.callback = w_2(1, 1, this)
    // Clears the tags that mapBindings used to find these views, then stores this binding on the
    // root under R.id.dataBinding.
    arrowIcon.setTag(null as Any?)
    cardView.setTag(null as Any?)
    titleText.setTag(null as Any?)
    subtitleText.setTag(null as Any?)
    lengthText.setTag(null as Any?)
    actionText.setTag(null as Any?)
    topDivider.setTag(null as Any?)
    bottomDivider.setTag(null as Any?)
    rootView.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  companion object {
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      sViewsWithIds.put(R.id.iv_arrow, 8)
    }
  }
}
