/*
 * Binds a parking-lot summary card to a GatedLotViewModel: the viewModel's
 * merchandiseSummaryDetailLive LiveData fills the title, distance, price and gated-status views,
 * and its showLoadingProgressBar flag hides bottomSheetLayout while true. Changes are recorded as
 * bits in mDirtyFlags: 1 for the LiveData, 2 for the loading flag, 4 for a new viewModel and 8 for
 * a full invalidation. setVariable, onFieldChange and invalidateAll set these bits, and
 * executeBindings later reads and clears them and redraws only the affected views. Clicks on five
 * views come back into onClick with an id, which selects the viewModel action to run.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import callback.ClickHandler
import parking.MobileParkingConfig
import app.util2.AppUtils
import com.google.android.material.card.MaterialCardView
import com.google.android.material.datepicker.w_2
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotViewModel
import com.velrano.reef.mobile.R
import androidx.databinding.adapters.TextViewBindingAdapter

class MerchandiseSummaryBinding6 : GatedLotBinding, ClickHandler {
    /**
     * Runs when the observed detail LiveData changes. Only fieldId 0 marks bit 1; any other id is
     * reported as not handled.
     */
    private fun onChangeMerchandiseSummaryDetailLive(merchandiseSummaryDetailLive: MutableLiveData<MerchandiseSummaryPresentation?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }

        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 1L
        }
        return true
    }

    /**
     * Sets bit 2 when the observed loading flag changes, and ignores any fieldId other than 0.
     */
    private fun onChangeViewModelShowLoadingProgressBar(showLoadingProgressBar: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }

        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 2L
        }
        return true
    }

    /**
     * Only variableId 4 is accepted. The viewModel is stored, bit 4 is set so that both observed
     * values are re-read from it, and a rebind is requested. Any other id returns false and
     * changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        if (4 == variableId) {
            this.viewModel = variable as GatedLotViewModel?
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 4L
            }
            notifyPropertyChanged(4)
            requestRebind()
            return true
        }
        return false
    }

    /**
     * Reads the flags under the same lock that the writers use, so a bit set on another thread is
     * seen here.
     */
    override fun hasPendingBindings(): Boolean  {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * The flags are copied and cleared under the lock before any work starts. A change that
     * arrives during this pass therefore sets a fresh bit and leads to another pass, instead of
     * being lost.
     */
    override fun executeBindings(): Unit {
        var _dirtyFlags: Long = 0
        synchronized(this) {
            _dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var safeUnboxMerchandiseSummaryDetailLiveGetMobileParkingConfigGated = false
        var viewModelShowLoadingProgressBarNotGet: Boolean = false
        var viewModelShowLoadingProgressBar: ObservableBoolean? = null
        var merchandiseSummaryDetailLiveGetDistance: String? = null
        var merchandiseSummaryDetailLiveGetTitle: String? = null
        var merchandiseSummaryDetailLiveGetAddress: String? = null
        var merchandiseSummaryDetailLiveGetPriceLabel: String? = null
        var merchandiseSummaryDetailLiveComputedDistance: String? = null
        val viewModel = this.viewModel

        // 15 covers all four bits, 13 covers 1, 4 and 8 for the detail data, and 14 covers 2, 4
        // and 8 for the loading flag. For example, a LiveData update leaves flags at 1: 1 and 13
        // gives 1, so the text views refresh, while 1 and 14 gives 0, so progress handling and
        // listeners are left alone.
        if ((_dirtyFlags and 15L) != 0L) {
            if ((_dirtyFlags and 13L) != 0L) {
                val viewModelMerchandiseSummaryDetailLive = if (viewModel != null) viewModel.merchandiseSummaryDetailLive else null
                // Slot 0 follows the current viewModel's LiveData, so replacing the viewModel
                // detaches the old one. Changes arrive through onFieldChange() case 0.
                updateLiveDataRegistration(0, viewModelMerchandiseSummaryDetailLive)

                var viewModelMerchandiseSummaryDetailLiveGetValue: MerchandiseSummaryPresentation? = null
                if ((viewModelMerchandiseSummaryDetailLive != null)) {
                    viewModelMerchandiseSummaryDetailLiveGetValue = viewModelMerchandiseSummaryDetailLive.value
                }

                var merchandiseSummaryDetailLiveGetMobileParkingConfig: MobileParkingConfig? = null
                // With a null value every string stays null and the gated flag stays false, so the
                // bound views are cleared and statusText is hidden.
                if ((viewModelMerchandiseSummaryDetailLiveGetValue != null)) {
                    merchandiseSummaryDetailLiveGetDistance = viewModelMerchandiseSummaryDetailLiveGetValue.distance
                    merchandiseSummaryDetailLiveGetPriceLabel = viewModelMerchandiseSummaryDetailLiveGetValue.priceLabel
                    merchandiseSummaryDetailLiveComputedDistance = viewModelMerchandiseSummaryDetailLiveGetValue.computedDistance()
                    merchandiseSummaryDetailLiveGetMobileParkingConfig = viewModelMerchandiseSummaryDetailLiveGetValue.mobileParkingConfig
                    merchandiseSummaryDetailLiveGetTitle = viewModelMerchandiseSummaryDetailLiveGetValue.title
                    merchandiseSummaryDetailLiveGetAddress = viewModelMerchandiseSummaryDetailLiveGetValue.address
                }

                // A missing config or a null gated flag both unbox to false, which leaves statusText
                // GONE.
                safeUnboxMerchandiseSummaryDetailLiveGetMobileParkingConfigGated = ViewDataBinding.safeUnbox(
                    if (merchandiseSummaryDetailLiveGetMobileParkingConfig != null) merchandiseSummaryDetailLiveGetMobileParkingConfig.gated else null
                )
            }

            if ((_dirtyFlags and 14L) != 0L) {
                if (viewModel != null) {
                    viewModelShowLoadingProgressBar = viewModel.showLoadingProgressBar
                }
                // Slot 1 observes the boolean, and changes route through onFieldChange() case 1.
                updateRegistration(1, viewModelShowLoadingProgressBar)

                // A null observable counts as not loading, so the negated value is true and
                // bottomSheetLayout stays visible.
                viewModelShowLoadingProgressBarNotGet = !(if (viewModelShowLoadingProgressBar != null) viewModelShowLoadingProgressBar.get() else false)
            }
        }

        // Bit 8 is set only by invalidateAll, so listeners are attached once at construction and
        // not on each data change.
        if ((_dirtyFlags and 8L) != 0L) {
            this.rootCard.setOnClickListener(mClickCallback2)
            this.iconView.setOnClickListener(mClickCallback5)
            this.arrowView.setOnClickListener(mClickCallback4)
            this.titleText.setOnClickListener(mClickCallback3)
            this.detailText.setOnClickListener(mClickCallback1)
        }

        if ((_dirtyFlags and 14L) != 0L) {
            AppUtils.setVisible(this.bottomSheetLayout, viewModelShowLoadingProgressBarNotGet)
        }

        if ((_dirtyFlags and 13L) != 0L) {
            // titleText is given the address and detailText the title. subtitleText's visibility
            // depends on distance, but its text comes from computedDistance().
            AppUtils.setTruncatedText(this.titleText, merchandiseSummaryDetailLiveGetAddress, true)
            AppUtils.setVisibleIfNotEmpty(this.subtitleText, merchandiseSummaryDetailLiveGetDistance)
            TextViewBindingAdapter.setText(this.subtitleText, merchandiseSummaryDetailLiveComputedDistance)
            AppUtils.setPriceText(this.priceText, merchandiseSummaryDetailLiveGetPriceLabel)
            this.statusText.setVisibility((if (safeUnboxMerchandiseSummaryDetailLiveGetMobileParkingConfigGated) View.VISIBLE else View.GONE))
            TextViewBindingAdapter.setText(this.detailText, merchandiseSummaryDetailLiveGetTitle)
        }

    }

    /**
     * Ids 1 and 4 both expand the detail, 2 and 3 both launch directions, and 5 opens the gate. An
     * unknown id, or a null viewModel, does nothing.
     */
    override fun onClick(sourceView: View, clickEvent: Int): Unit {
        val viewModel = this.viewModel
        when (clickEvent) {
            1 -> {
                if (viewModel != null) {
                    viewModel.expandMerchandiseDetail()
                }
            }
            2 -> {
                if (viewModel != null) {
                    viewModel.launchDirections()
                }
            }
            3 -> {
                if (viewModel != null) {
                    viewModel.launchDirections()
                }
            }
            4 -> {
                if (viewModel != null) {
                    viewModel.expandMerchandiseDetail()
                }
            }
            5 -> {
                if (viewModel != null) {
                    viewModel.openGateWithBt()
                }
            }
        }
    }

    /**
     * Setting the flags to 8 alone still refreshes everything, because 8 is part of both masks 13
     * and 14.
     */
    override fun invalidateAll(): Unit {
        synchronized(this) {
                this.mDirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Slot 0 is the detail LiveData and slot 1 is the loading flag, matching the registrations in
     * executeBindings. Any other slot returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
        when (localFieldId) {
            0 -> {
                return onChangeMerchandiseSummaryDetailLive(`object` as MutableLiveData<MerchandiseSummaryPresentation?>?, fieldId)
            }
            1 -> {
                return onChangeViewModelShowLoadingProgressBar(`object` as ObservableBoolean?, fieldId)
            }
        }
        return false
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 8.
     */
    @JvmField var mDirtyFlags: Long = -1
    @JvmField val mClickCallback1: w_2
    @JvmField val mClickCallback2: w_2
    @JvmField val mClickCallback3: w_2
    @JvmField val mClickCallback4: w_2
    @JvmField val mClickCallback5: w_2



    /**
     * Collects 16 views from the layout into an array, placing views listed in sViewsWithIds at
     * the given indexes.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 16, null, sViewsWithIds)) {
    }

    /**
     * Each array index is cast to the view type expected by the superclass constructor. Index 15
     * is the qr_card entry from sViewsWithIds.
     */
    private constructor(view: View, bindings: Array<Any?>) : super(null, view, bindings[9] as MaterialCardView?, bindings[1] as ConstraintLayout?, bindings[8] as ImageView?, bindings[4] as ImageView?, bindings[15] as MaterialCardView?, bindings[5] as AppCompatTextView?, bindings[6] as AppCompatTextView?, bindings[7] as AppCompatTextView?, bindings[3] as TextView?, bindings[2] as AppCompatTextView?) {
        this.rootCard.setTag(null)
        this.bottomSheetLayout.setTag(null)
        this.iconView.setTag(null)
        this.arrowView.setTag(null)
        (bindings[0] as CoordinatorLayout).setTag(null)
        this.titleText.setTag(null)
        this.subtitleText.setTag(null)
        this.priceText.setTag(null)
        this.statusText.setTag(null)
        this.detailText.setTag(null)
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this)
        // These ids line up with the onClick cases: detailText with 1, rootCard with 5, titleText
        // with 3, arrowView with 2 and iconView with 4.
        mClickCallback1 = w_2(1, 1, this)
        mClickCallback2 = w_2(5, 1, this)
        mClickCallback3 = w_2(3, 1, this)
        mClickCallback4 = w_2(2, 1, this)
        mClickCallback5 = w_2(4, 1, this)
        // Schedules the first full bind, so no view shows data before a pass has run.
        invalidateAll()
    }

    companion object {
        /**
         * Maps layout ids to array indexes 10 to 15 for mapBindings. Only index 15 among these is
         * handed to the superclass.
         */
        @JvmField val sViewsWithIds = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.view_ble_notch, 10)
            sViewsWithIds.put(R.id.iv_ble_or_qr_biz_hours, 11)
            sViewsWithIds.put(R.id.iv_ble_or_qr_dollar, 12)
            sViewsWithIds.put(R.id.view_ble_or_qr_lot_summary_top_divider, 13)
            sViewsWithIds.put(R.id.tv_ble_or_qr_payment_option, 14)
            sViewsWithIds.put(R.id.qr_card, 15)
        }
    }
}
