/*
 * Drives the duration selector sheet: it reads observables and LiveData from a
 * DurationSelectorViewModel and writes location text, the length-of-stay label, icon visibility
 * and the confirm button's enabled state, and it forwards the view model to two included duration
 * item bindings. setVariable(), the onChange handlers and invalidateAll() only set bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings() then clears the flags,
 * re-registers each observable it reads in a fixed slot, writes only the views whose mask matches
 * and finally runs the item bindings; onClick() maps three click sources to view model actions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.util2.AppUtils;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation;
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.DurationSelectorViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

import rate.RatePackage;

/**
 * Binds the duration selector layout to a DurationSelectorViewModel, with two included item
 * bindings inside the container at slot 9. Each bit of mDirtyFlags marks one changed input, and
 * executeBindings() updates only the views whose mask shares a bit with it.
 */
public final class ViewDurationSelectorBinding extends DurationSelectorBindingBase implements ClickHandler {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Built once in the constructor with this binding; their first numbers, 3, 1 and 2, are the
     * source ids onClick() switches on.
     */
    public final com.google.android.material.datepicker.w_2 checkoutClickCallback;
    public final com.google.android.material.datepicker.w_2 closeClickCallback;
    public final com.google.android.material.datepicker.w_2 directionsClickCallback;
    /**
     * Bits: 1 time picker validation, 2 extend session, 4 summary detail, 8 max item, 16 x button,
     * 32 long term, 64 min item, 128 open lot, 256 validation, 512 view model, 1024 full rebind.
     * Bits 2048 and 4096 are added inside executeBindings() to pick a validation source.
     */
    public long mDirtyFlags;

    static {
        String[] incIds = new String[] {"view_duration_selector_pick_hours", "view_duration_selector_pick_date"};
        // 14 slots in all; the container at slot 9 holds the two includes, whose bindings land in
        // slots 11 and 12 in the same order as incIds and the layout array.
        INCLUDES = new IncludedLayouts(14);
        INCLUDES.setIncludes(9, incIds, new int[]{11, 12}, new int[]{R.layout.view_duration_selector_pick_hours, R.layout.view_duration_selector_pick_date});
        VIEW_IDS = new SparseIntArray();
        // The top divider is found by id only and goes to slot 13, the last of the 14.
        VIEW_IDS.put(R.id.view_duration_content_top_divider, 13);
    }

    public ViewDurationSelectorBinding(@androidx.annotation.NonNull View root) {
        // 14 must equal the count given to IncludedLayouts, since both describe the same bindings
        // array.
        this(root, ViewDataBinding.mapBindings(null, root, 14, INCLUDES, VIEW_IDS));
    }

    /**
     * Every cast index must agree with INCLUDES and VIEW_IDS. bindings[11] comes from the
     * pick-hours include and is cast to DurationSelectorBinding4, while bindings[12] is cast to
     * DurationSelectorBinding2.
     */
    private ViewDurationSelectorBinding(View root, Object[] bindings) {
        super(null, root,
                (LoadingButton) bindings[10],
                (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[9],
                (ImageView) bindings[2],
                (AppCompatTextView) bindings[3],
                (ImageView) bindings[6],
                (AppCompatTextView) bindings[4],
                (TextView) bindings[8],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[1],
                (DurationSelectorBinding2) bindings[12],
                (DurationSelectorBinding4) bindings[11]);
        View contentTopDivider = (View) bindings[13];
        // All bits stay set until invalidateAll() at the end replaces them with the full-rebind bit alone.
        mDirtyFlags = -1L;
        // Clears the binding tags of the mapped views now that they have been found.
        confirmButton.setTag(null);
        rootLayout.setTag(null);
        containerLayout.setTag(null);
        iconImage.setTag(null);
        titleText.setTag(null);
        closeIcon.setTag(null);
        subtitleText.setTag(null);
        valueText.setTag(null);
        minLabel.setTag(null);
        maxLabel.setTag(null);
        durationLabel.setTag(null);
        // Link the included layouts back to this binding
        ViewDataBinding minItem = this.minDurationItem;
        if (minItem != null) {
            // setContainedBinding() makes this binding the item's parent, so rebinds the item
            // requests are run through this binding.
            setContainedBinding(minItem);
        }
        ViewDataBinding maxItem = this.maxDurationItem;
        if (maxItem != null) {
            setContainedBinding(maxItem);
        }
        root.setTag(R.id.dataBinding, this);
        checkoutClickCallback = new com.google.android.material.datepicker.w_2(3, 1, this);
        closeClickCallback = new com.google.android.material.datepicker.w_2(1, 1, this);
        directionsClickCallback = new com.google.android.material.datepicker.w_2(2, 1, this);
        // Runs last so the fields and click callbacks exist before invalidateAll() marks everything dirty.
        invalidateAll();
    }

    /**
     * Only variable id 4 is accepted, as the view model. Any other id returns false and changes
     * nothing. A new view model sets bit 512, which every view mask in executeBindings() includes.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean set;
        if (4 != variableId) {
            set = false;
        } else {
            // The view model is assigned outside the lock; only the flag update is synchronized.
            mViewModel = (DurationSelectorViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            // Tells listeners on this binding that property 4 changed, then schedules the pass.
            notifyPropertyChanged(4);
            requestRebind();
            set = true;
        }
        return set;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included bindings' LiveData registrations follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        maxDurationItem.setLifecycleOwner(lifecycleOwner);
        minDurationItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed with each observable in executeBindings(): 0 time picker mediator, 1
     * extend session, 2 summary detail, 4 x button, 5 long term, 7 open lot, 8 validation
     * mediator. Slots 3 and 6 are the item bindings, and any other slot reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0 :
                changed = onChangeViewModelTimePickerValidationMediator((MediatorLiveData<Boolean>) object, fieldId);
                break;
            case 1 :
                changed = onChangeViewModelIsFromExtendSession((ObservableBoolean) object, fieldId);
                break;
            case 2 :
                changed = onChangeViewModelMerchandiseSummaryDetailLive((MutableLiveData<MerchandiseSummaryPresentation>) object, fieldId);
                break;
            case 3 :
                changed = onChangeMaxDurationItem((DurationSelectorBinding4) object, fieldId);
                break;
            case 4 :
                changed = onChangeViewModelXButtonVisibility((ObservableBoolean) object, fieldId);
                break;
            case 5 :
                changed = onChangeViewModelHasLongTerm((ObservableBoolean) object, fieldId);
                break;
            case 6 :
                changed = onChangeMinDurationItem((DurationSelectorBinding2) object, fieldId);
                break;
            case 7 :
                changed = onChangeViewModelIsOpenLot((MutableLiveData<Boolean>) object, fieldId);
                break;
            case 8 :
                changed = onChangeViewModelValidationMediator((MediatorLiveData<Boolean>) object, fieldId);
                break;
            default :
                changed = false;
        }
        return changed;
    }

    private boolean onChangeViewModelTimePickerValidationMediator(MediatorLiveData<Boolean> ViewModelTimePickerValidationMediator, int fieldId) {
        // fieldId 0 means the whole observable changed; any other property id returns false, so
        // the base class schedules no rebind for it.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelIsFromExtendSession(ObservableBoolean ViewModelIsFromExtendSession, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelMerchandiseSummaryDetailLive(MutableLiveData<MerchandiseSummaryPresentation> ViewModelMerchandiseSummaryDetailLive, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Bit 8 is outside the 0x7b7 outer mask in executeBindings(), so this change only leads to the
     * item passes at its end.
     */
    private boolean onChangeMaxDurationItem(DurationSelectorBinding4 MaxDurationItem, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeViewModelXButtonVisibility(ObservableBoolean ViewModelXButtonVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeViewModelHasLongTerm(ObservableBoolean ViewModelHasLongTerm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        return true;
    }

    /**
     * Bit 64, like bit 8, is outside the outer mask, so only the item passes react to it.
     */
    private boolean onChangeMinDurationItem(DurationSelectorBinding2 MinDurationItem, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangeViewModelIsOpenLot(MutableLiveData<Boolean> ViewModelIsOpenLot, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        return true;
    }

    private boolean onChangeViewModelValidationMediator(MediatorLiveData<Boolean> ViewModelValidationMediator, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 256L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under one lock means a bit set during the pass triggers a later
            // pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so the whole pass uses one view model even if setVariable() replaces it meanwhile.
        DurationSelectorViewModel viewModel = this.mViewModel;
        Boolean validationValue = null;
        String lengthOfStayLabel;
        Boolean isOpenLotValue;
        String rateName;
        String openLabel;
        boolean xButtonVisible;
        boolean hasLongTermValue;
        boolean noLongTerm;
        boolean hasOpenLabel;
        String title;
        String address;
        String computedDistance;
        // 0x7b7 is every input bit except 8 and 64, the item bindings; when only those are set,
        // every value keeps its default and only the item passes at the end run.
        if ((0x7b7L & dirtyFlags) != 0L) {
            // 0x602 is extend session, view model or full rebind. Example: a new view model sets
            // 512, 512 & 0x602 is nonzero, so the label is recomputed from the new model.
            long extendSessionFlags = dirtyFlags & 0x602L;
            if (extendSessionFlags != 0L) {
                ObservableBoolean fromExtendSession;
                if (viewModel != null) {
                    fromExtendSession = viewModel.isFromExtendSession();
                } else {
                    fromExtendSession = null;
                }
                // Registers the observable in slot 1 so its changes come back as onFieldChange(1,
                // ...); passing null drops any earlier registration in that slot.
                updateRegistration(1, fromExtendSession);
                boolean isFromExtendSession;
                if (fromExtendSession != null) {
                    isFromExtendSession = fromExtendSession.get();
                } else {
                    isFromExtendSession = false;
                }
                if (extendSessionFlags != 0L) {
                    dirtyFlags |= isFromExtendSession ? 16384L : 8192L;
                }
                // True picks the extend-by label; false or a missing observable picks the
                // length-of-stay label.
                lengthOfStayLabel = valueText.getResources().getString(isFromExtendSession
                        ? R.string.duration_selector_extend_by_label
                        : R.string.duration_selector_length_of_stay_label);
            } else {
                lengthOfStayLabel = null;
            }
            // 0x684 covers summary detail (4), open lot (128), view model and full rebind; both
            // LiveData are re-registered whenever either bit is set.
            if ((dirtyFlags & 0x684L) != 0L) {
                LiveData merchandiseSummaryDetailLive;
                LiveData openLot;
                if (viewModel != null) {
                    merchandiseSummaryDetailLive = viewModel.getMerchandiseSummaryDetailLive();
                    openLot = viewModel.isOpenLot();
                } else {
                    merchandiseSummaryDetailLive = null;
                    openLot = null;
                }
                updateLiveDataRegistration(2, merchandiseSummaryDetailLive);
                updateLiveDataRegistration(7, openLot);
                MerchandiseSummaryPresentation presentation;
                if (merchandiseSummaryDetailLive != null) {
                    presentation = (MerchandiseSummaryPresentation) merchandiseSummaryDetailLive.getValue();
                } else {
                    presentation = null;
                }
                isOpenLotValue = openLot != null ? (Boolean) openLot.getValue() : null;
                // Presentation text is read only for bit 4, 512 or 1024; an open lot change alone
                // leaves these null, and the views guarded by the same 0x604 mask are then not
                // written.
                if ((dirtyFlags & 0x604L) != 0L) {
                    RatePackage ratePackage;
                    if (presentation != null) {
                        ratePackage = presentation.getRatePackage();
                        computedDistance = presentation.computedDistance();
                        title = presentation.getTitle();
                        address = presentation.getAddress();
                    } else {
                        ratePackage = null;
                        computedDistance = null;
                        title = null;
                        address = null;
                    }
                    rateName = ratePackage != null ? ratePackage.rateLabel : null;
                } else {
                    rateName = null;
                    computedDistance = null;
                    title = null;
                    address = null;
                }
                // openLabel is read for any bit in 0x684, because the operation-hours call below
                // needs it on an open lot change as well.
                if (presentation != null) {
                    openLabel = presentation.getOpenLabel();
                } else {
                    openLabel = null;
                }
                hasOpenLabel = openLabel != null;
            } else {
                openLabel = null;
                isOpenLotValue = null;
                rateName = null;
                computedDistance = null;
                title = null;
                address = null;
                hasOpenLabel = false;
            }
            // 0x610 is x button, view model and full rebind; a missing observable gives false.
            if ((dirtyFlags & 0x610L) != 0L) {
                ObservableBoolean xButtonVisibility;
                if (viewModel != null) {
                    xButtonVisibility = viewModel.getXButtonVisibility();
                } else {
                    xButtonVisibility = null;
                }
                updateRegistration(4, xButtonVisibility);
                xButtonVisible = xButtonVisibility != null ? xButtonVisibility.get() : false;
            } else {
                xButtonVisible = false;
            }
            // 0x721 is time picker validation (1), long term (32), validation (256), view model
            // and full rebind, every input the confirm button depends on.
            long longTermFlags = dirtyFlags & 0x721L;
            if (longTermFlags != 0L) {
                ObservableBoolean hasLongTerm;
                if (viewModel != null) {
                    hasLongTerm = viewModel.getHasLongTerm();
                } else {
                    hasLongTerm = null;
                }
                updateRegistration(5, hasLongTerm);
                hasLongTermValue = hasLongTerm != null ? hasLongTerm.get() : false;
                if (longTermFlags != 0L) {
                    // These two bits pick which validation source is read below; one of them is
                    // set whenever longTermFlags is nonzero.
                    if (hasLongTermValue) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // 0x620 is narrower: only a long-term, view model or full-rebind change updates
                // item visibility, so noLongTerm is computed just then.
                if ((dirtyFlags & 0x620L) != 0L) {
                    noLongTerm = !hasLongTermValue;
                } else {
                    noLongTerm = false;
                }
            } else {
                hasLongTermValue = false;
                noLongTerm = false;
            }
        } else {
            lengthOfStayLabel = null;
            openLabel = null;
            isOpenLotValue = null;
            rateName = null;
            computedDistance = null;
            title = null;
            address = null;
            hasLongTermValue = false;
            xButtonVisible = false;
            noLongTerm = false;
            hasOpenLabel = false;
        }
        Boolean timePickerValidationValue;
        // Reached only when hasLongTerm was false; without bit 0x800, updateLiveDataRegistration(0, ...) is not called in
        // this pass.
        if ((dirtyFlags & 0x800L) != 0L) {
            LiveData timePickerValidationMediator;
            if (viewModel != null) {
                timePickerValidationMediator = viewModel.getTimePickerValidationMediator();
            } else {
                timePickerValidationMediator = null;
            }
            updateLiveDataRegistration(0, timePickerValidationMediator);
            if (timePickerValidationMediator != null) {
                timePickerValidationValue = (Boolean) timePickerValidationMediator.getValue();
            } else {
                timePickerValidationValue = null;
            }
        } else {
            timePickerValidationValue = null;
        }
        // Reached only when hasLongTerm was true; the validation mediator is then registered in
        // slot 8 and its value read.
        if ((dirtyFlags & 0x1000L) != 0L) {
            LiveData validationMediator;
            if (viewModel != null) {
                validationMediator = viewModel.getValidationMediator();
            } else {
                validationMediator = null;
            }
            updateLiveDataRegistration(8, validationMediator);
            if (validationMediator != null) {
                validationValue = (Boolean) validationMediator.getValue();
            }
        }
        long confirmEnabledFlags = 0x721L & dirtyFlags;
        // Uses the validation value when long term is on, else the time picker value, and null
        // unboxes to false. Example: hasLongTerm true with the validation mediator holding null
        // gives false, so the button is disabled.
        boolean confirmEnabled = confirmEnabledFlags != 0L
                ? ViewDataBinding.safeUnbox(hasLongTermValue ? validationValue : timePickerValidationValue)
                : false;
        if (confirmEnabledFlags != 0L) {
            confirmButton.setEnabled(confirmEnabled);
        }
        // Listeners are set only on the full-rebind bit. Replacing the view model needs no new
        // listeners, because handleCallback reads this.mViewModel at click time.
        if ((0x400L & dirtyFlags) != 0L) {
            confirmButton.setOnClickListener(checkoutClickCallback);
            iconImage.setOnClickListener(closeClickCallback);
            // iconImage gets source 1, which closes the dialog, and closeIcon gets source 2, which
            // opens directions.
            closeIcon.setOnClickListener(directionsClickCallback);
        }
        if ((0x610L & dirtyFlags) != 0L) {
            // xButtonVisible is false when the view model or its observable is missing.
            AppUtils.setVisible(iconImage, xButtonVisible);
        }
        if ((0x604L & dirtyFlags) != 0L) {
            // Address goes to titleText and title to durationLabel; subtitleText is shown only
            // with a non-empty distance, and maxLabel gets the rate name or is hidden.
            TextViewBindingAdapter.setText(titleText, address);
            AppUtils.setVisibleIfNotEmpty(subtitleText, computedDistance);
            TextViewBindingAdapter.setText(subtitleText, computedDistance);
            AppUtils.setVisibleIfNotEmpty(minLabel, openLabel);
            AppUtils.setTextOrHide(maxLabel, rateName);
            TextViewBindingAdapter.setText(durationLabel, title);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            TextViewBindingAdapter.setText(valueText, lengthOfStayLabel);
        }
        if ((0x684L & dirtyFlags) != 0L) {
            // minLabel also gets setVisibleIfNotEmpty() above; when both masks match in one pass,
            // this call runs second.
            AppUtils.setOperationHoursText(minLabel, openLabel, hasOpenLabel, false, isOpenLotValue);
        }
        if ((0x620L & dirtyFlags) != 0L) {
            // The two items get opposite flags: minDurationItem follows hasLongTermValue and
            // maxDurationItem its negation.
            AppUtils.setVisible(minDurationItem.getRoot(), hasLongTermValue);
            AppUtils.setVisible(maxDurationItem.getRoot(), noLongTerm);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            // The items receive variable 4 only when the view model changed or on a full rebind; a
            // null view model is passed through unchanged.
            this.minDurationItem.setVariable(4, viewModel);
            this.maxDurationItem.setVariable(4, viewModel);
        }
        // Runs on every pass, even when no bit of this binding matched, so pending item changes
        // such as bits 8 and 64 are applied.
        executeBindingsOn(maxDurationItem);
        executeBindingsOn(minDurationItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock; the item bindings are asked
        // afterwards, outside it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (maxDurationItem.hasPendingBindings()) {
            return true;
        }
        if (minDurationItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 1024 alone is enough, because every mask in executeBindings() includes it. The included bindings are
     * reset as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, dropping earlier bits, which 1024 covers anyway.
            mDirtyFlags = 1024L;
        }
        maxDurationItem.invalidateAll();
        minDurationItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Each case reads mViewModel at click time and does nothing when it is null; an unknown
        // source id is ignored.
        DurationSelectorViewModel callbackViewModel;
        switch (sourceId) {
            case 1:
                callbackViewModel = this.mViewModel;
                if (callbackViewModel != null) {
                    callbackViewModel.closeParkingSelectorDialog();
                }
                break;
            case 2:
                callbackViewModel = this.mViewModel;
                if (callbackViewModel != null) {
                    callbackViewModel.openDirections();
                }
                break;
            case 3:
                callbackViewModel = this.mViewModel;
                if (callbackViewModel != null) {
                    callbackViewModel.openCheckoutScreen();
                }
                break;
            default:
        }
    }
}
