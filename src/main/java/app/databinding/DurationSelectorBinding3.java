/*
 * Shows a start date and an end date from a DurationSelectorViewModel and turns taps on two
 * layouts into pick-start and pick-end calls. Each date is a LiveData holding a Calendar.
 * onFieldChange() sets one bit per date, and executeBindings() reads and clears the bits, then
 * converts each Calendar to a Date for AppUtils.setDateText. A new view model or invalidateAll()
 * makes both sides rebind, but only invalidateAll() reattaches the click listeners. Until
 * setVariable() is called with id 4, both texts are given null dates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.DurationSelectorViewModel;
import app.util2.AppUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Binds the start and end date pickers. Dirty bits: 0x1 start date changed, 0x2 end date changed,
 * 0x4 view model replaced, 0x8 full rebind set by invalidateAll(). 0xd selects the start side and 0xe the end
 * side.
 */
public final class DurationSelectorBinding3 extends DurationSelectorBinding2 implements ClickHandler {
    /**
     * Maps ids to slots 5 to 9 of the 10-slot bindings array; slots 0 to 4 are filled from the
     * layout's binding tags.
     */
    public static final SparseIntArray viewsWithIds;
    public final com.google.android.material.datepicker.w_2 clickCallback1;
    public final com.google.android.material.datepicker.w_2 clickCallback2;
    /**
     * Pending-change bits, read and reset in executeBindings() under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sp = new SparseIntArray();
        viewsWithIds = sp;
        sp.put(R.id.view_top_start_date, 5);
        sp.put(R.id.tv_start_date_label, 6);
        sp.put(R.id.view_bottom_start_date, 7);
        sp.put(R.id.tv_end_date_label, 8);
        sp.put(R.id.view_bottom_end_date, 9);
    }

    public DurationSelectorBinding3(View root) {
        // 10 is the bindings array size and has to cover the highest index used, 9.
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, viewsWithIds));
    }

    private DurationSelectorBinding3(View root, Object[] bindings) {
        super(null, root, (RelativeLayout) bindings[3], (RelativeLayout) bindings[1], (TextView) bindings[4],
                (TextView) bindings[2]);
        // Every bit stays set until invalidateAll() at the end of the constructor replaces them.
        this.mDirtyFlags = -1L;

        // views with ids that this binding does not use further
        TextView endDateLabel = (TextView) bindings[8];
        TextView startDateLabel = (TextView) bindings[6];
        View bottomEndDate = (View) bindings[9];
        View bottomStartDate = (View) bindings[7];
        View topStartDate = (View) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.shortDurationLayout.setTag(null);
        this.longDurationLayout.setTag(null);
        this.durationLabel.setTag(null);
        this.priceLabel.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Id 1 is attached to longDurationLayout and id 2 to shortDurationLayout in executeBindings(), and onClick relies
        // on that pairing.
        this.clickCallback1 = new com.google.android.material.datepicker.w_2(1, 1, this);
        this.clickCallback2 = new com.google.android.material.datepicker.w_2(2, 1, this);

        // The first pass runs with 0x8 alone, which passes both date masks and the listener mask,
        // so both texts and both listeners are set.
        invalidateAll();
    }

    @Override
    public final void onClick(View v, int btnId) {
        // Each case checks for a view model first, so a tap before setVariable() is ignored; the
        // view argument is not used.
        switch (btnId) {
            case 1: {
                DurationSelectorViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.pickStartDateClicked();
                }
                break;
            }
            case 2: {
                DurationSelectorViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.pickEndDateClicked();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Taking and zeroing the flags together under the lock keeps a change that lands during
        // this pass for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData endDate = null;
        androidx.lifecycle.LiveData startDate = null;
        Date endDateGetTime = null;
        Date startDateGetTime = null;
        DurationSelectorViewModel viewModel = this.mViewModel;
        Calendar endDateGet = null;
        Calendar startDateGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Example: only the start date changes, so the flags are 0x1. 0x1 & 0xd is
                // non-zero and 0x1 & 0xe is zero, so only the start side is read and only
                // priceLabel is updated.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                                // read viewModel.startDateLive
                                startDate = viewModel.getStartDateLive();
                        }
                        // Slot 0 holds the start date and slot 1 the end date, matching the cases
                        // in onFieldChange().
                        updateLiveDataRegistration(0, startDate);

                        if (startDate != null) {
                                // read viewModel.startDateLive.getValue()
                                startDateGet = (Calendar) startDate.getValue();
                        }

                        // A missing view model, LiveData or value leaves startDateGetTime null,
                        // and that null is what setDateText receives.
                        if (startDateGet != null) {
                                startDateGetTime = startDateGet.getTime();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                                // read viewModel.endDateLive
                                endDate = viewModel.getEndDateLive();
                        }
                        // Passing null here, as happens with no view model, removes any earlier
                        // observer in slot 1.
                        updateLiveDataRegistration(1, endDate);

                        if (endDate != null) {
                                // read viewModel.endDateLive.getValue()
                                endDateGet = (Calendar) endDate.getValue();
                        }

                        if (endDateGet != null) {
                                endDateGetTime = endDateGet.getTime();
                        }
                }
        }
        // Listeners are set only on a full rebind. Replacing the view model does not reattach
        // them, and it does not need to, because onClick() reads mViewModel at the moment of the
        // tap.
        if ((dirtyFlags & 0x8L) != 0) {
                this.shortDurationLayout.setOnClickListener(this.clickCallback2);
                this.longDurationLayout.setOnClickListener(this.clickCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // The end side passes a string resource as the third argument of setDateText,
                // while the start side below passes null.
                AppUtils.setDateText(this.durationLabel, endDateGetTime, this.durationLabel.getResources().getString(R.string.duration_selector_select_end_date));
        }
        if ((dirtyFlags & 0xdL) != 0) {
                AppUtils.setDateText(this.priceLabel, startDateGetTime, null);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (this.mDirtyFlags != 0) {
                        return true;
                }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: earlier pending bits are dropped, which is harmless because
                // 0x8 passes every mask.
                this.mDirtyFlags = 0x8L;
        }
            requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartDate((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelEndDate((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartDate(androidx.lifecycle.MutableLiveData ViewModelStartDate, int fieldId) {
        // Only fieldId 0, the whole-value change, is acted on; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndDate(androidx.lifecycle.MutableLiveData ViewModelEndDate, int fieldId) {
        // Same rule for the end date.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the id of the view model variable
        if (4 == variableId) {
            // A value of another type throws ClassCastException. Bit 0x4 is in both 0xd and 0xe,
            // so both dates are re-registered on and read from the new model; a null model
            // unregisters both slots.
            this.mViewModel = (DurationSelectorViewModel) variable;
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            // Signals the variable change to observers of this binding before scheduling the
            // rebind.
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
