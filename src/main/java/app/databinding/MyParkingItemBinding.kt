/*
 * Binds one active parking session card to a MyParkingItemViewModel. The formatted remaining time
 * fills one text view, and the item's lot address and lot name fill two others. A footer label is
 * chosen from the raw remaining time, and taps on the title or the card go back to the view model.
 * Observable changes and view model swaps mark bits in mDirtyFlags and request a rebind.
 * executeBindings then clears the bits and updates only the views whose mask matches.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.ClickHandler
import app.util2.isLongerThanOneDay
import com.google.android.material.datepicker.w_2
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.myparking.MyParkingItemViewModel
import org.joda.time.Period

/**
 * Indices 2 to 6 are text views and 7 is the divider named in sViewsWithIds; the casts follow
 * DetailBaseBinding's parameter order, not the array order.
 */
class MyParkingItemBinding private constructor(
    root: View,
    bindings: Array<out Any?>
) : DetailBaseBinding(
    null,
    root,
    bindings[6] as TextView?,
    bindings[5] as TextView?,
    bindings[4] as TextView?,
    bindings[3] as TextView?,
    bindings[2] as TextView?,
    bindings[7] as View?
), ClickHandler {

    /**
     * Eight slots are needed because index 7 is the highest one read.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds))

    // 1: remainingTimeFormatted, 2: itemLive, 4: viewModel, 8: everything else
    var mDirtyFlags = -1L
    val parkingCardLayout: ConstraintLayout
    val mCallback31: w_2
    val mCallback30: w_2

    /**
     * Tags are cleared so the views no longer carry layout binding markers, and invalidateAll at
     * the end leaves only bit 8 set, which covers every later mask.
     */
    init {
        (bindings[0] as CardView).setTag(null)
        parkingCardLayout = bindings[1] as ConstraintLayout
        parkingCardLayout.setTag(null)
        titleText.setTag(null)
        (contentView as TextView).setTag(null)
        (detailView as TextView).setTag(null)
        (headerView as TextView).setTag(null)
        (actionView as TextView).setTag(null)
        root.setTag(R.id.dataBinding, this)
        // The first arguments 1 and 2 line up with the sourceId cases in onClick; mCallback31 is
        // given to the card layout and mCallback30 to the title.
        mCallback31 = w_2(1, 1, this)
        mCallback30 = w_2(2, 1, this)
        invalidateAll()
    }

    /**
     * 0xd covers bits 1, 4 and 8 and 0xe covers 2, 4 and 8. For example, an itemLive change gives
     * dirtyFlags 2, so the content text is skipped while the footer label, address and lot name
     * are recomputed.
     */
    override fun executeBindings() {
        var dirtyFlags = 0.toLong()
        // The snapshot is taken and cleared atomically so bits set by onFieldChange during this
        // pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel as MyParkingItemViewModel?
        var viewModelRemainingTimeFormattedGet: String? = null
        var viewModelItemLiveValueViewModelLotAddress: String? = null
        var viewModelItemLiveValueViewModelLotName: String? = null
        // Stays 0 when there is no view model or the LiveData has no value, so the footer label is
        // then computed from a zero-length Period.
        var viewModelItemLiveValueViewModelRemainingTime = 0L
        if (dirtyFlags and 0xfL != 0L) {
            if (dirtyFlags and 0xdL != 0L) {
                val viewModelRemainingTimeFormatted = viewModel?.remainingTimeFormatted
                // Local id 0 ties this field to onFieldChange case 0; a null field leaves nothing
                // observed.
                updateRegistration(0, viewModelRemainingTimeFormatted)
                if (viewModelRemainingTimeFormatted != null) {
                    viewModelRemainingTimeFormattedGet = viewModelRemainingTimeFormatted.get()
                }
            }
            if (dirtyFlags and 0xeL != 0L) {
                val viewModelItemLive = viewModel?.itemLive
                updateLiveDataRegistration(1, viewModelItemLive)
                val viewModelItemLiveValue = viewModelItemLive?.value
                if (viewModelItemLiveValue != null) {
                    viewModelItemLiveValueViewModelLotAddress = viewModelItemLiveValue.lotAddress
                    viewModelItemLiveValueViewModelLotName = viewModelItemLiveValue.lotName
                    viewModelItemLiveValueViewModelRemainingTime = viewModelItemLiveValue.remainingTime
                }
            }
        }
        // Only a full invalidate attaches listeners. Clicks read mViewModel when they happen, so a
        // replaced view model needs no new listeners.
        if (dirtyFlags and 8L != 0L) {
            titleText.setOnClickListener(mCallback30)
            parkingCardLayout.setOnClickListener(mCallback31)
        }
        if (dirtyFlags and 0xdL != 0L) {
            TextViewBindingAdapter.setText(contentView as TextView, viewModelRemainingTimeFormattedGet)
        }
        if (dirtyFlags and 0xeL != 0L) {
            // The label depends only on itemLive, not on the formatted text, so it refreshes under
            // mask 0xe. Period(long) treats remainingTime as milliseconds before
            // isLongerThanOneDay decides between the two strings.
            val footerText = detailView as TextView
            val remainingTimeLabel: String =
                if (isLongerThanOneDay(Period(viewModelItemLiveValueViewModelRemainingTime))) {
                    footerText.context.getString(R.string.active_session_time_expires_in_label)
                } else {
                    footerText.context.getString(R.string.time_remaining)
                }
            footerText.setText(remainingTimeLabel)
            TextViewBindingAdapter.setText(headerView as TextView, viewModelItemLiveValueViewModelLotAddress)
            TextViewBindingAdapter.setText(actionView as TextView, viewModelItemLiveValueViewModelLotName)
        }
    }

    /**
     * Assigns 8 rather than OR-ing it, since bit 8 already falls in both 0xd and 0xe and so forces
     * every view to refresh.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Dispatches by the local id used at registration: 0 is remainingTimeFormatted and 1 is
        // itemLive. Unknown ids return false.
        when (localFieldId) {
            0 -> return onChangeViewModelRemainingTimeFormatted(
                `object` as ObservableField<*>?,
                fieldId
            )
            1 -> return onChangeViewModelItemLive(`object` as LiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelRemainingTimeFormatted(
        viewModelRemainingTimeFormatted: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 1 alone makes the next pass rewrite only the content text.
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelItemLive(
        viewModelItemLive: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 2 alone makes the next pass redo the footer label, address and lot name.
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    /**
     * Variable id 4 stores the view model and sets bit 4, which matches both masks, so both
     * observables are re-registered against it. Other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (4 == variableId) {
            mViewModel = variable as MyParkingItemViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            notifyPropertyChanged(4)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Case 1 is the number passed to mCallback31 on the card layout and case 2 to mCallback30 on
     * the title; nothing happens while mViewModel is null.
     */
    override fun onClick(callbackArg_0: View?, sourceId: Int) {
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                val viewModel = mViewModel as MyParkingItemViewModel?
                if (viewModel != null) {
                    viewModel.onParkingSessionClicked()
                }
            }
            2 -> {
                // localize variables for thread safety
                val viewModel = mViewModel as MyParkingItemViewModel?
                if (viewModel != null) {
                    viewModel.onItemClick()
                }
            }
            else -> {
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Only the divider needs a fixed index here, 7, matching the View cast in the private
         * constructor.
         */
        init {
            sViewsWithIds.put(R.id.view_divider, 7)
        }
    }
}
