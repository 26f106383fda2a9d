/*
 * Binds a post-pay history row to the item of a PostPayHistoryItemViewModel. It uses the same
 * dirty-flag cycle: setVariable or invalidateAll sets bits and requests a rebind, and
 * executeBindings consumes them under a lock. That pass writes address, title and distance into
 * three text views and uses the gated status to set the title's visibility. Clicks on the card go
 * through the callback to the view model's onItemClick.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import com.google.android.material.datepicker.w_2
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.history.PostPayHistoryItemViewModel
import callback.ClickHandler
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The superclass gets slots 1 to 6, and this class keeps slot 0, the card.
 */
class PostPayHistoryItemBinding private constructor(
  rootView: View,
  bindings: Array<Any?>,
) : DetailBaseBinding(
  null,
  rootView,
  bindings[6] as AppCompatTextView,
  bindings[5] as AppCompatTextView,
  bindings[2] as TextView,
  bindings[4] as AppCompatTextView,
  bindings[1] as AppCompatTextView,
  bindings[3] as AppCompatTextView
),
  ClickHandler {
  val cardView: CardView

  val callback: w_2

  var mDirtyFlags: Long = -1L

  override fun onClick(view: View?, id: Int) {
    val viewModel = this.mViewModel
    if (viewModel != null) {
      (viewModel as PostPayHistoryItemViewModel).onItemClick()
    }
  }

  /**
   * Seven slots are mapped, and the two ids registered in sViewsWithIds fill slots 5 and 6.
   */
  public constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds))

  public override fun executeBindings() {
    val dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    var bottomText: String? = null
    var iconText: String? = null
    var footerText: String? = null
    var showTitle: Boolean = false
    val viewModelDynamicItem = this.mViewModel as PostPayHistoryItemViewModel?
    // bit 0: view model changed, bit 1: full rebind
    val bindingDirty: Long = dirtyFlags and 3L
    if (bindingDirty != java.lang.Long.valueOf(0).toLong()) {
      // With no view model or no item, all three texts stay null and are passed to setText as
      // null, replacing whatever a previous item showed.
      val item = if (viewModelDynamicItem != null) viewModelDynamicItem.item else null
      if (item != null) {
        bottomText = item.address
        iconText = item.title
        footerText = item.distance
      }

      // A null item or a lot not known to be gated hides the title.
      showTitle = item?.gated == true
    }
    // The listener is attached only on a full rebind, and the invalidateAll call in init ensures
    // this happens on the first pass.
    if ((dirtyFlags and 2L) != 0L) {
      this.cardView.setOnClickListener(callback)
    }
    if (bindingDirty != java.lang.Long.valueOf(0).toLong()) {
      // 0 is View.VISIBLE and 8 is View.GONE, so a row that is not gated collapses the title's
      // space.
      titleText.setVisibility(if (showTitle) 0 else 8)
      TextViewBindingAdapter.setText(this.footerView as TextView, bottomText)
      TextViewBindingAdapter.setText(this.contentView as TextView, iconText)
      TextViewBindingAdapter.setText(this.detailView as TextView, footerText)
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

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean =
    false

  /**
   * Accepts only variable id 4, sets bit 0 and notifies observers of property 4 before scheduling
   * the rebind. Any other id returns false.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean {
    val variableSet: Boolean
    if (4 == variableId) {
      this.mViewModel = variable as PostPayHistoryItemViewModel?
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
    // Clears the views' binding tags and registers this binding on the root, then invalidateAll
    // forces the first full pass.
    cardView.setTag(null as Any?)
    titleText.setTag(null as Any?)
    footerView.setTag(null as Any?)
    contentView.setTag(null as Any?)
    detailView.setTag(null as Any?)
    rootView.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  companion object {
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      sViewsWithIds.put(R.id.tv_duration, 5)
      sViewsWithIds.put(R.id.iv_arrow, 6)
    }
  }
}
