/*
 * Binds one gated parking entry card to a MyParkingGatedItemViewModel. The elapsedTime field fills
 * the footer text, and the item's gated-location address line and structure name fill two more
 * text views. Taps on the title or the card go back to the view model. Changes to either
 * observable or to the view model set bits in mDirtyFlags through onFieldChange or setVariable and
 * request a rebind. executeBindings later reads and clears those bits and refreshes only the views
 * those bits cover.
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
import app.util2.getStringRes
import com.google.android.material.datepicker.w_2
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.myparking.MyParkingGatedItemViewModel

/**
 * The binding array indices are passed to DetailBaseBinding in its parameter order; indices 6 and
 * 7 come from the ids in sViewsWithIds, while indices 2 to 5 come from the layout's own binding
 * slots.
 */
class MyParkingGatedItemBinding private constructor(
    root: View,
    bindings: Array<out Any?>
) : DetailBaseBinding(
    null,
    root,
    bindings[5] as TextView?,
    bindings[7] as TextView?,
    bindings[4] as TextView?,
    bindings[3] as TextView?,
    bindings[2] as TextView?,
    bindings[6] as View?
), ClickHandler {

    /**
     * mapBindings collects 8 slots from the inflated root, which must cover the highest index the
     * constructor casts, 7.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds))

    // 1: elapsedTime, 2: itemLive, 4: viewModel, 8: everything else
    var mDirtyFlags = -1L
    val parkingCardLayout: ConstraintLayout
    val mCallback50: w_2
    val mCallback49: w_2

    /**
     * Clearing each view's tag removes the layout's binding markers, and the root then carries
     * this binding under R.id.dataBinding. The closing invalidateAll sets bit 8, so the first
     * executeBindings fills every view and attaches the listeners.
     */
    init {
        (bindings[0] as CardView).setTag(null)
        parkingCardLayout = bindings[1] as ConstraintLayout
        parkingCardLayout.setTag(null)
        titleText.setTag(null)
        (detailView as TextView).setTag(null)
        (headerView as TextView).setTag(null)
        (actionView as TextView).setTag(null)
        root.setTag(R.id.dataBinding, this)
        // The first arguments, 1 and 2, are the numbers onClick switches on: mCallback50 goes on
        // the card layout and mCallback49 on the title.
        mCallback50 = w_2(1, 1, this)
        mCallback49 = w_2(2, 1, this)
        invalidateAll()
    }

    /**
     * Masks pick the work: 0xd is bits 1, 4 and 8, and 0xe is bits 2, 4 and 8. For example, an
     * elapsedTime change leaves dirtyFlags at 1, so 1 and 0xd is nonzero and only the footer is
     * rewritten, while 1 and 0xe is zero and the header and action texts are skipped.
     */
    override fun executeBindings() {
        var dirtyFlags = 0.toLong()
        // Copying and clearing under the lock means a change reported during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel as MyParkingGatedItemViewModel?
        var viewModelElapsedTimeGet: String? = null
        var viewModelItemLiveValueViewModelGatedLocationAddressLine1: String? = null
        var viewModelItemLiveValueViewModelStructureName: String? = null
        if (dirtyFlags and 0xfL != 0L) {
            if (dirtyFlags and 0xdL != 0L) {
                val viewModelElapsedTime = viewModel?.elapsedTime
                // Registering under local id 0 routes later changes of this field to onFieldChange
                // case 0. With no view model the argument is null and nothing is observed.
                updateRegistration(0, viewModelElapsedTime)
                if (viewModelElapsedTime != null) {
                    viewModelElapsedTimeGet = viewModelElapsedTime.get()
                }
            }
            if (dirtyFlags and 0xeL != 0L) {
                val viewModelItemLive = viewModel?.itemLive
                updateLiveDataRegistration(1, viewModelItemLive)
                // When the LiveData holds no value or the item has no gatedLocation, the strings
                // stay null and the header and action views receive null.
                val viewModelItemLiveValue = viewModelItemLive?.value
                if (viewModelItemLiveValue != null) {
                    val gatedLocation = viewModelItemLiveValue.gatedLocation
                    viewModelItemLiveValueViewModelStructureName = viewModelItemLiveValue.structureName
                    if (gatedLocation != null) {
                        viewModelItemLiveValueViewModelGatedLocationAddressLine1 = gatedLocation.addressLine1
                    }
                }
            }
        }
        // Bit 8 is set only by invalidateAll. onClick reads mViewModel at tap time, so a view
        // model set later still receives clicks without reattaching.
        if (dirtyFlags and 8L != 0L) {
            titleText.setOnClickListener(mCallback49)
            parkingCardLayout.setOnClickListener(mCallback50)
        }
        if (dirtyFlags and 0xdL != 0L) {
            val footerText = detailView as TextView
            // A null or blank value, which includes the case of no view model, shows the
            // processing_time_elapsed string instead.
            if (viewModelElapsedTimeGet.isNullOrBlank()) {
                footerText.setText(getStringRes(R.string.processing_time_elapsed))
            } else {
                footerText.setText(viewModelElapsedTimeGet)
            }
        }
        if (dirtyFlags and 0xeL != 0L) {
            TextViewBindingAdapter.setText(headerView as TextView, viewModelItemLiveValueViewModelGatedLocationAddressLine1)
            TextViewBindingAdapter.setText(actionView as TextView, viewModelItemLiveValueViewModelStructureName)
        }
    }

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
        // Returns true only when a change was recorded. Local id 0 is elapsedTime and 1 is
        // itemLive, matching the ids given to the registration calls in executeBindings.
        when (localFieldId) {
            0 -> return onChangeViewModelElapsedTime(
                `object` as ObservableField<*>?,
                fieldId
            )
            1 -> return onChangeViewModelItemLive(`object` as LiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelElapsedTime(
        viewModelElapsedTime: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                // OR keeps any bits already pending; bit 1 alone makes the next pass touch only
                // the footer.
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
                // Bit 2 alone limits the next pass to the address and structure-name texts.
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    /**
     * Only variable id 4 is accepted. Bit 4 lies in both 0xd and 0xe, so a new view model
     * re-registers both observables and refreshes every bound text. Any other id returns false and
     * changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (4 == variableId) {
            mViewModel = variable as MyParkingGatedItemViewModel?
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
     * Case 1 matches the number given to mCallback50 on the card layout and case 2 that of
     * mCallback49 on the title. With no view model set, a tap does nothing.
     */
    override fun onClick(callbackArg_0: View?, sourceId: Int) {
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                val viewModel = mViewModel as MyParkingGatedItemViewModel?
                if (viewModel != null) {
                    viewModel.onParkingSessionClicked()
                }
            }
            2 -> {
                // localize variables for thread safety
                val viewModel = mViewModel as MyParkingGatedItemViewModel?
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
         * Maps layout ids to the array indices 6 and 7, which the private constructor casts to
         * View and TextView.
         */
        init {
            sViewsWithIds.put(R.id.view_divider, 6)
            sViewsWithIds.put(R.id.txt_gated_elapsed_time, 7)
        }
    }
}
