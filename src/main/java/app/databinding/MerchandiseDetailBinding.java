/*
 * Binds a merchandise summary detail screen to a view model's ObservableBoolean flags and its
 * isOpenLot LiveData. The screen has two included layouts, a loading button, a progress bar and a
 * toolbar. Each observable, and the view model variable, owns a bit in mDirtyFlags; change
 * callbacks set bits and request a rebind. executeBindings clears the flags under the lock,
 * re-reads only the sources whose masks match, updates the views, then runs the included bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to both included
 * bindings so the three stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.ViewBindingAdapter;
import callback.ClickHandler;
import app.util2.AppUtils;

import com.google.android.gms.maps.StreetViewPanoramaView;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.discovery.summary.detail.MerchandiseSummaryDetailViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public final class MerchandiseDetailBinding extends MerchandiseSummaryDetailBinding3 implements ClickHandler {
    /**
     * Tells mapBindings which slots hold included layouts rather than plain views.
     */
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * The progress bar in slot 1, which is always shown opposite the loading button.
     */
    public final ProgressBar mboundView1;
    public final com.google.android.material.datepicker.w_2 mCallback2;
    public final com.google.android.material.datepicker.w_2 mCallback1;
    /**
     * Bit meanings: 0x1 header binding, 0x2 showDurationSelector, 0x4 footer binding, 0x8
     * isBackPressedEnabled, 0x10 showLoadingProgressBar, 0x20 isOpenLot, 0x40 view model set, 0x80
     * full invalidation.
     */
    public long mDirtyFlags;

    static {
        INCLUDES = new IncludedLayouts(
                11);
        // Slot 3 is the parent of both includes. The duration selector binding lands in slot 6 and
        // the bottom sheet binding in slot 7, which is why the constructor casts those two slots
        // to binding types.
        INCLUDES.setIncludes(3, new String[] {"fragment_duration_selector", "fragment_merchandise_detail_bottom_sheet"}, new int[] {6, 7}, new int[] {R.layout.fragment_duration_selector, R.layout.fragment_merchandise_detail_bottom_sheet});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.reef_street_view, 8);
        VIEWS_WITH_IDS.put(R.id.ll_bottom_margin, 9);
        VIEWS_WITH_IDS.put(R.id.view_bottom_margin, 10);
    }

    public MerchandiseDetailBinding(View root) {
        // 11 matches the slot count given to INCLUDES: the highest index, 10, plus one.
        this(root, mapBindings(null, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private MerchandiseDetailBinding(View root, Object[] bindings) {
        // The slot order in these casts must match VIEWS_WITH_IDS, INCLUDES and the layout tags. A
        // mismatch either fails a cast or wires the wrong view.
        super(null, root, (LoadingButton) bindings[5],
                (FrameLayout) bindings[4], (FrameLayout) bindings[3],
                (MerchandiseSummaryDetailBinding) bindings[7],
                (ConstraintBaseBinding) bindings[6], (StreetViewPanoramaView) bindings[8], (Toolbar) bindings[2],
                (View) bindings[10]);
        this.mDirtyFlags = -1L;
        this.mLoadingButton.setTag(null);
        this.mContentFrame.setTag(null);
        this.mBannerFrame.setTag(null);
        // link the included bindings to this one
        if (this.mIncludedHeader != null) {
            setContainedBinding(this.mIncludedHeader);
        }
        if (this.mIncludedFooter != null) {
            setContainedBinding(this.mIncludedFooter);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mToolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback2 = new com.google.android.material.datepicker.w_2(2, 1, this);
        this.mCallback1 = new com.google.android.material.datepicker.w_2(1, 1, this);
        // Starts from 0x80, so the first pass binds every view and listener and also invalidates
        // both included bindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes raised during this pass set bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsOpenLotGetValue = null;
        androidx.lifecycle.LiveData viewModelIsOpenLot = null;
        boolean viewModelIsOpenLotGetValueViewModelShow = false;
        ObservableBoolean viewModelShowDurationSelector = null;
        boolean viewModelShowDurationSelectorGet = false;
        boolean viewModelShowDurationSelectorGet3 = false;
        ObservableBoolean viewModelShowLoadingProgressBar = null;
        boolean viewModelShowLoadingProgressBarGet = false;
        boolean viewModelShowLoadingProgressBarGet3 = false;
        ObservableBoolean viewModelIsBackPressedEnabled = null;
        boolean viewModelIsBackPressedEnabledGet = false;
        MerchandiseSummaryDetailViewModel viewModel = mViewModel;

        // 0xfa is every bit except 0x1 and 0x4, the included-binding bits. Those two on their own
        // update no view here; the included bindings are refreshed by executeBindingsOn at the
        // end.
        if ((dirtyFlags & 0xfaL) != 0) {



            // Each mask joins one source bit with 0x40 and 0x80. For example, 0xc2 is 0x80, 0x40
            // and 0x2, so a duration selector change alone re-reads only that flag.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDurationSelector
                        viewModelShowDurationSelector = viewModel.getShowDurationSelector();
                    }
                // Re-points slot 1 at the current field. With no view model, the flag reads false
                // and its negation true.
                updateRegistration(1, viewModelShowDurationSelector);


                    if (viewModelShowDurationSelector != null) {
                        // read viewModel.showDurationSelector.get()
                        viewModelShowDurationSelectorGet = viewModelShowDurationSelector.get();
                    }
                // read !viewModel.showDurationSelector.get()
                viewModelShowDurationSelectorGet3 = !viewModelShowDurationSelectorGet;
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBackPressedEnabled
                        viewModelIsBackPressedEnabled = viewModel.isBackPressedEnabled();
                    }
                updateRegistration(3, viewModelIsBackPressedEnabled);


                    if (viewModelIsBackPressedEnabled != null) {
                        // read viewModel.isBackPressedEnabled.get()
                        viewModelIsBackPressedEnabledGet = viewModelIsBackPressedEnabled.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoadingProgressBar
                        viewModelShowLoadingProgressBar = viewModel.getShowLoadingProgressBar();
                    }
                updateRegistration(4, viewModelShowLoadingProgressBar);


                    if (viewModelShowLoadingProgressBar != null) {
                        // read viewModel.showLoadingProgressBar.get()
                        viewModelShowLoadingProgressBarGet = viewModelShowLoadingProgressBar.get();
                    }
                // read !viewModel.showLoadingProgressBar.get()
                viewModelShowLoadingProgressBarGet3 = !viewModelShowLoadingProgressBarGet;
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOpenLot
                        viewModelIsOpenLot = viewModel.isOpenLot();
                    }
                // The LiveData goes through the lifecycle-aware registration. Its changes reach
                // onFieldChange as id 5 only while a lifecycle owner is set.
                updateLiveDataRegistration(5, viewModelIsOpenLot);


                    if (viewModelIsOpenLot != null) {
                        // read viewModel.isOpenLot.getValue()
                        viewModelIsOpenLotGetValue = (java.lang.Boolean) viewModelIsOpenLot.getValue();
                    }


                    // read viewModel.isOpenLot.getValue().booleanValue()
                    viewModelIsOpenLotGetValueViewModelShow = safeUnbox(viewModelIsOpenLotGetValue);
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The button is enabled only when isOpenLot holds true.
            this.mLoadingButton.setEnabled(viewModelIsOpenLotGetValueViewModelShow);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // mCallback2 is attached to the button only on a full invalidation, since onClick
            // reads the view model at tap time.
            this.mLoadingButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The button and progress bar are shown opposite each other. For example, loading true
            // hides the button and shows the bar.
            AppUtils.setVisible(this.mLoadingButton, viewModelShowLoadingProgressBarGet3);
            AppUtils.setVisible(this.mboundView1, viewModelShowLoadingProgressBarGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // When the duration selector flag is true, the content frame and header root are
            // hidden and the footer root is shown; false reverses all three.
            AppUtils.setVisible(this.mContentFrame, viewModelShowDurationSelectorGet3);
            AppUtils.setVisible(this.mIncludedHeader.getRoot(), viewModelShowDurationSelectorGet3);
            AppUtils.setVisible(this.mIncludedFooter.getRoot(), viewModelShowDurationSelectorGet);
        }
        // 0xc0 matches only a new view model or a full invalidation, which are the only times the
        // header needs it handed over again.
        if ((dirtyFlags & 0xc0L) != 0) {

            // pass the view model on to the included header
            this.mIncludedHeader.setVariable(4, viewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The toolbar's focus and clickability follow isBackPressedEnabled. setClickListener
            // also sets clickable to the same value, so a false flag stops toolbar taps.
            this.mToolbar.setFocusable(viewModelIsBackPressedEnabledGet);
            ViewBindingAdapter.setClickListener(this.mToolbar, mCallback1, viewModelIsBackPressedEnabledGet);
        }
        // The included bindings run after this binding's own updates, so the header can apply the
        // view model passed to it above within the same pass.
        executeBindingsOn(mIncludedFooter);
        executeBindingsOn(mIncludedHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so a caller waiting for no pending
        // bindings covers all three bindings.
        if (this.mIncludedFooter.hasPendingBindings()) {
            return true;
        }
        if (this.mIncludedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        // Passes the invalidation on so both includes rebind fully along with this one.
        mIncludedFooter.invalidateAll();
        mIncludedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration slots: 0 and 2 are the included bindings, 1, 3 and 4
        // are the ObservableBooleans, and 5 is the isOpenLot LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedHeader((MerchandiseSummaryDetailBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowDurationSelector((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIncludedFooter((ConstraintBaseBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsBackPressedEnabled((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowLoadingProgressBar((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsOpenLot((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedHeader(MerchandiseSummaryDetailBinding IncludedHeader, int fieldId) {
        // Only the whole-object notification (fieldId 0) marks the bit. Other property ids from
        // the included binding are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDurationSelector(ObservableBoolean ViewModelShowDurationSelector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedFooter(ConstraintBaseBinding IncludedFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBackPressedEnabled(ObservableBoolean ViewModelIsBackPressedEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadingProgressBar(ObservableBoolean ViewModelShowLoadingProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOpenLot(androidx.lifecycle.MutableLiveData ViewModelIsOpenLot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the includes can observe their own LiveData. The owner must be
        // set for LiveData changes such as isOpenLot to reach onFieldChange.
        super.setLifecycleOwner(lifecycleOwner);
        mIncludedFooter.setLifecycleOwner(lifecycleOwner);
        mIncludedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted. 0x40 is part of every view-updating mask, so a new view model
        // re-reads every source.
        if (4 == variableId) {
            this.mViewModel = (MerchandiseSummaryDetailViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // Both sources forward the clicked view's id, so the view model tells the toolbar from the
        // button by id. A null view or a null view model makes the tap do nothing.
        switch(sourceId) {
            case 2: {
                    MerchandiseSummaryDetailViewModel viewModel = this.mViewModel;


                    boolean viewModelNotNull = (viewModel) != null;
                if (viewModelNotNull && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                return;
            }
            case 1: {
                    MerchandiseSummaryDetailViewModel viewModel = this.mViewModel;


                    boolean viewModelNotNull = (viewModel) != null;
                if (viewModelNotNull && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                return;
            }
        }
    }
}
