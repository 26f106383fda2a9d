/*
 * Binds one prepay history card to a PrePayHistoryItemViewModel. The view model is read whenever
 * it is set, but nothing in it is observed, so onFieldChange never reports a change.
 * executeBindings takes the item and a MerchandiseSummaryPresentation from the view model and
 * fills the title, address and distance texts. It builds the duration label either from daily
 * start and end dates or from minutes and hours. Bit 1 marks a new view model and bit 2 a full
 * refresh, which is also the only time the card's click listener is attached.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.ClickHandler
import app.util2.getStringRes
import com.google.android.material.datepicker.w_2
import com.velrano.model.PrePayHistoryPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import com.velrano.reefmobile.presentation.history.PrePayHistoryItemViewModel
import org.joda.time.Period
import parking.DailyParkingDurationDates
import parking.ParkingDurationTime

/**
 * The superclass gets slots 5, 2, 4, 1 and 3 in that order, so secondTextView is slot 2 and the
 * iv_arrow view in slot 5 comes first.
 */
class PrePayHistoryItemBinding private constructor(view: View, os: Array<Any?>) :
        TextViewsBindingBase(null, view, os[5] as AppCompatTextView, os[2] as AppCompatTextView,
                os[4] as AppCompatTextView, os[1] as AppCompatTextView, os[3] as AppCompatTextView),
        ClickHandler {
    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val historyPrePayCardItem: CardView

    @JvmField
    val clickCallback: w_2

    /**
     * Six slots: the card at 0, four text views at 1 to 4, and the view with id iv_arrow at 5,
     * placed through sViewsWithIds.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds))

    init {
        historyPrePayCardItem = os[0] as CardView
        this.historyPrePayCardItem.tag = null
        (this.secondTextView as AppCompatTextView).tag = null
        (this.thirdTextView as AppCompatTextView).tag = null
        (this.fourthTextView as AppCompatTextView).tag = null
        (this.fifthTextView as AppCompatTextView).tag = null
        view.setTag(R.id.dataBinding, this)
        // The single listener is built with 1; onClick ignores sourceId because no other source
        // exists.
        clickCallback = w_2(1, 1, this)
        invalidateAll()
    }

    /**
     * The view model is read at click time, so a click after setVariable reaches the current one,
     * and a click with no view model does nothing.
     */
    override fun onClick(view: View?, sourceId: Int) {
        val viewModel = this.mViewModel as PrePayHistoryItemViewModel?
        if (viewModel != null) {
            viewModel.onItemClick()
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0L
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }

        val viewModel = this.mViewModel as PrePayHistoryItemViewModel?
        val dirtyFlagsForViewModel = 3L and dirtyFlags
        var title: String? = null
        var dailyParkingDurationDates: DailyParkingDurationDates? = null
        var parkingDurationTime: ParkingDurationTime? = null
        var address: String? = null
        var distance: String? = null
        if (dirtyFlagsForViewModel != 0L) {
            val item: PrePayHistoryPresentation?
            val presentation: MerchandiseSummaryPresentation?
            if (viewModel != null) {
                item = viewModel.item
                presentation = viewModel.toMerchandisePresentation()
            } else {
                presentation = null
                item = null
            }
            // When there is no view model or no item, the fields stay null and the text views are
            // cleared.
            if (item != null) {
                title = item.title
                dailyParkingDurationDates = item.dailyParkingDurationDates
                parkingDurationTime = item.parkingDurationTime
                address = item.address
            }
            // The distance comes from computedDistance on the view model's merchandise
            // presentation, or is null without one.
            distance = presentation?.computedDistance()
        }

        // Only invalidateAll sets bit 2, so the card listener is attached once and kept across
        // view model changes.
        if ((dirtyFlags and 2L) != 0L) {
            historyPrePayCardItem.setOnClickListener(clickCallback)
        }

        if (dirtyFlagsForViewModel != 0L) {
            val durationView: TextView = this.secondTextView as AppCompatTextView
            var endDate: Long? = null
            // endDate is read only when startDate is non-null, so a non-null endDate below means
            // startDate was present; the !! on startDate relies on that.
            if (dailyParkingDurationDates?.startDate != null) {
                endDate = dailyParkingDurationDates.endDate
            }
            if (endDate != null) {
                val longValue: Long = endDate
                val startDate: Long? = dailyParkingDurationDates!!.startDate
                val duration = longValue - startDate!!
                // The millisecond span becomes whole standard days, with any partial day dropped.
                // For example, 2 days and 3 hours gives 2, which is at least 1, so the label is
                // formatted with 3, counting both end days.
                val days = Period(duration).toStandardDays().days
                val durationLabel: String
                if (days >= 1) {
                    val durationFormat = getStringRes(R.string.dates_duration)
                    durationLabel = String.format(durationFormat, days + 1)
                } else {
                    // A span under one full day, such as 20 hours, gives 0 and uses the single-day
                    // string.
                    durationLabel = getStringRes(R.string.dates_duration_day)
                }
                durationView.text = durationLabel
            } else {
                // Without both dates, minutes and then hours are passed in that order; both are
                // null when parkingDurationTime is null.
                val durationLabel = String.format(getStringRes(R.string.history_minutes_hours),
                        parkingDurationTime?.minutes, parkingDurationTime?.hours)
                durationView.text = durationLabel
            }
            TextViewBindingAdapter.setText(this.thirdTextView as AppCompatTextView, distance)
            TextViewBindingAdapter.setText(this.fourthTextView as AppCompatTextView, title)
            TextViewBindingAdapter.setText(this.fifthTextView as AppCompatTextView, address)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // No observables are registered, so no field notification ever marks this binding dirty.
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val variableSet: Boolean
        // variable id 4 is the view model
        if (4 == variableId) {
            this.mViewModel = value as PrePayHistoryItemViewModel?
            synchronized(this) {
                // Bit 1 is inside mask 3, so the next pass rebuilds all texts from this view model
                // but does not reattach the click listener.
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(4)
            requestRebind()
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Places the view with id iv_arrow at slot 5 of the mapBindings array.
            sViewsWithIds.put(R.id.iv_arrow, 5)
        }
    }
}
