/*
 * Binds one vehicle row in a vehicle-selection list to a SelectVehicleItemViewModel. The name,
 * license plate, default marker and a selected or unselected icon are taken from the viewModel's
 * itemLive value. mDirtyFlags records changes: bit 1 for itemLive, bit 2 for a new viewModel and
 * bit 4 for invalidation, and executeBindings consumes the bits. A click anywhere on the row
 * container calls onItemClick on the viewModel.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import callback.ClickHandler
import app.util2.AppUtils
import com.google.android.material.datepicker.w_2
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation
import com.velrano.reefmobile.presentation.account.vehicle.selectvehicle.SelectVehicleItemViewModel
import com.velrano.reef.mobile.R
import androidx.databinding.adapters.TextViewBindingAdapter

class SelectVehicleItemBinding2 : NotificationBinding, ClickHandler {
    /**
     * Only fieldId 0 counts as a change to the observed item; it sets bit 1 so the row is redrawn
     * on the next pass.
     */
    private fun onChangeItemLive(itemLive: LiveData<VehiclePresentation?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }

        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 1L
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        // Accepts only variableId 4. It stores the viewModel, sets bit 2 and requests a rebind;
        // any other id returns false.
        if (4 == variableId) {
            this.viewModel = variable as SelectVehicleItemViewModel?
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 2L
            }
            notifyPropertyChanged(4)
            requestRebind()
            return true
        }
        return false
    }

    override fun hasPendingBindings(): Boolean  {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun executeBindings(): Unit {
        // The flags are taken and cleared under the lock, so any update made during this pass sets
        // a new bit and schedules another pass.
        var _dirtyFlags: Long = 0
        synchronized(this) {
            _dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel as SelectVehicleItemViewModel?
        var isSelected: Boolean = false
        var itemLiveGetName: String? = null
        var itemLiveGetLicensePlate: String? = null
        var itemLiveGetIsDefault: Boolean = false

        // Mask 7 covers all three bits, so any change re-reads the whole item. For example,
        // setVariable leaves flags at 2: 2 and 7 refreshes the row, while 2 and 4 is 0, so the
        // click listener is not set again.
        if ((_dirtyFlags and 7L) != 0L) {
            val viewModelItemLive = if (viewModel != null) viewModel.itemLive else null
            // Slot 0 moves the observer to the current itemLive, so a new viewModel stops updates
            // from the old one. Changes come back through onFieldChange() case 0.
            updateLiveDataRegistration(0, viewModelItemLive)
            var itemLive: VehiclePresentation? = null
            if ((viewModelItemLive != null)) {
                itemLive = viewModelItemLive.value
            }
            var itemLiveIsSelected: Boolean? = null
            if ((itemLive != null)) {
                itemLiveGetLicensePlate = itemLive.licensePlate
                itemLiveIsSelected = itemLive.isSelected
                itemLiveGetName = itemLive.name
                itemLiveGetIsDefault = itemLive.isDefault
            }
            // A missing item or a null isSelected unboxes to false, which shows the gray circle
            // icon.
            isSelected = ViewDataBinding.safeUnbox(itemLiveIsSelected)
        }

        if ((_dirtyFlags and 7L) != 0L) {
            (this.imageView17 as ImageView).setImageResource(if (isSelected) R.drawable.ic_blue_check_icon else R.drawable.ic_gray_circle_icon)
            AppUtils.setVisible(this.titleText, itemLiveGetIsDefault)
            TextViewBindingAdapter.setText(this.descriptionText, itemLiveGetLicensePlate)
            TextViewBindingAdapter.setText(this.vw as TextView, itemLiveGetName)
        }

        // Only invalidateAll sets bit 4, so the listener is attached once from the constructor.
        if ((_dirtyFlags and 4L) != 0L) {
            this.rootContainer.setOnClickListener(mClickCallback)
        }

    }

    /**
     * clickEvent is not checked, so every callback leads to onItemClick, provided a viewModel is
     * set.
     */
    override fun onClick(sourceView: View, clickEvent: Int): Unit {
        val viewModel = this.viewModel as SelectVehicleItemViewModel?
        if (viewModel != null) {
            viewModel.onItemClick()
        }
    }

    /**
     * Setting only bit 4 still redraws the row, because mask 7 includes it.
     */
    override fun invalidateAll(): Unit {
        synchronized(this) {
                this.mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
        when (localFieldId) {
            0 -> {
                return onChangeItemLive(`object` as LiveData<VehiclePresentation?>?, fieldId)
            }
        }
        return false
    }
    @JvmField var mDirtyFlags: Long = -1
    @JvmField val rootContainer: ConstraintLayout
    @JvmField val mClickCallback: w_2



    /**
     * Maps six views from the row layout, placing view_bottom at index 5 through sViewsWithIds.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds)) {
    }

    private constructor(view: View, bindings: Array<Any?>) : super(null, view, bindings[1] as ImageView?, bindings[3] as TextView?, bindings[4] as TextView?, bindings[2] as TextView?, bindings[5] as View?) {
        this.imageView17.setTag(null)
        this.rootContainer = bindings[0] as ConstraintLayout
        this.rootContainer.setTag(null)
        this.titleText.setTag(null)
        this.descriptionText.setTag(null)
        this.vw.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Only one callback exists, and its id 1 is never read by onClick.
        mClickCallback = w_2(1, 1, this)
        invalidateAll()
    }

    companion object {
        @JvmField val sViewsWithIds = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.view_bottom, 5)
        }
    }
}
