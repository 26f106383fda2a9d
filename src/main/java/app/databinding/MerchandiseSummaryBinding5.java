/*
 * Binds a merchandise summary layout to a MerchandiseSummaryDetailViewModel: the constructor maps
 * fourteen views once, hands nine of them to the base class and keeps a loading frame itself. Five
 * observables from the view model are registered under field ids 0 to 4; when one changes,
 * onFieldChange() sets its bit in mDirtyFlags and a rebind is requested. executeBindings() takes
 * and clears the flags under the lock, re-reads only the observables whose bits are set, and
 * writes the affected views through AppUtils helpers. Clicks on three views come back through
 * onClick() and go to the view model with the clicked view's id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation;
import com.velrano.reefmobile.presentation.discovery.summary.detail.MerchandiseSummaryDetailViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import rate.RatePackage;
import app.util2.AppUtils;

public final class MerchandiseSummaryBinding5 extends MerchandiseSummaryDetailBinding2 implements ClickHandler {

    /**
     * Maps the ids of three views that have no binding expression to slots 11 to 13 of the
     * bindings array, so mapBindings() still places them.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Final, so the same three listener objects are reused across rebinds instead of being created
     * on each pass.
     */
    public final com.google.android.material.datepicker.w_2 mClickCallback2;
    public final com.google.android.material.datepicker.w_2 mClickCallback3;
    public final com.google.android.material.datepicker.w_2 mClickCallback1;
    /**
     * Dirty bits: 1 ops hours title, 2 summary LiveData, 4 loading flag, 8 open-lot LiveData, 16
     * amenities, 32 new view model, 64 full invalidation. After construction every read and write
     * of it happens inside synchronized (this).
     */
    public long mDirtyFlags;
    /**
     * The frame at bindings[1], shown or hidden from the view model's loading flag in
     * executeBindings().
     */
    public final FrameLayout mRootFrame;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_lot_summary_top_divider, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
        sViewsWithIds.put(R.id.view_lot_summary_bottom_divider, 13);
    }

    public MerchandiseSummaryBinding5(View root) {
        // 14 is the size of the bindings array: slots 0 to 10 hold tagged views and slots 11 to 13
        // the ids in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds));
    }

    // Takes the views of the layout, mapped once, and hands them to the base class.
    private MerchandiseSummaryBinding5(View root, Object[] bindings) {
        // The base class receives slot 7 as the RelativeLayout, then slots 3, 9, 10, 4, 5, 8, 6
        // and 2 as text views; this argument order decides which base field each layout view ends
        // up in.
        super(null, root, (RelativeLayout) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2]);
        // Views that get no field of their own
        ImageView arrowView = (ImageView) bindings[12];
        View bottomDivider = (View) bindings[13];
        View topDivider = (View) bindings[11];
        // invalidateAll() overwrites this at once and leaves only bit 64 set.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        this.mRootFrame = frameLayout;
        // mapBindings() found these views by their tags; the tags are cleared once the views are
        // mapped.
        frameLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets it be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // The ids 1 to 3 here are the cases onClick switches on: 1 title, 2 address, 3 car
        // container. executeBindings() shows where each callback is attached.
        this.mClickCallback2 = new com.google.android.material.datepicker.w_2(2, 1, this);
        this.mClickCallback3 = new com.google.android.material.datepicker.w_2(3, 1, this);
        this.mClickCallback1 = new com.google.android.material.datepicker.w_2(1, 1, this);
        // Runs last, after the callbacks exist, so the first pending pass carries bit 64 and
        // attaches them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in every mask executeBindings() tests, so the next pass refreshes every view and
            // attaches the click listeners.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int changeId) {
        // Each case maps one field id to one dirty bit: 0 to 1, 1 to 2, 2 to 4, 3 to 8, 4 to 16.
        // Only change id 0 marks a bit; any other change id, or an unknown field id, returns false
        // and no rebind follows.
        switch (localFieldId) {
            case 0:
                ObservableField opsHoursTitle = (ObservableField) obj;
                if (changeId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                androidx.lifecycle.MutableLiveData merchandiseSummaryDetailLive = (androidx.lifecycle.MutableLiveData) obj;
                if (changeId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                ObservableBoolean showLoadingProgressBar = (ObservableBoolean) obj;
                if (changeId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                androidx.lifecycle.MutableLiveData openLot = (androidx.lifecycle.MutableLiveData) obj;
                if (changeId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                ObservableField amenitiesAndFeatures = (ObservableField) obj;
                if (changeId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once without the lock; when null, every registration below is given null and every
        // value falls back to null or false.
        MerchandiseSummaryDetailViewModel merchandiseSummaryDetailViewModel = this.mViewModel;
        String rateLabel;
        boolean showLoading;
        Boolean openLot;
        String description;
        String title;
        String address;
        String distance;
        String amenities;
        String opsHours;
        // 127 is all seven bits; each inner mask is bit 64 plus bit 32 plus the bits of the
        // observables it reads, e.g. 105 = 64 + 32 + 8 + 1.
        if ((j & 127) != 0) {
            if ((j & 105) != 0) {
                ObservableField opsHoursTitle;
                androidx.lifecycle.LiveData liveDataIsOpenLot;
                if (merchandiseSummaryDetailViewModel != null) {
                    opsHoursTitle = merchandiseSummaryDetailViewModel.getOpsHoursTitle();
                    liveDataIsOpenLot = merchandiseSummaryDetailViewModel.isOpenLot();
                } else {
                    opsHoursTitle = null;
                    liveDataIsOpenLot = null;
                }
                // These ids must stay equal to the onFieldChange() cases whose bits, 1 and 8, gate this
                // branch.
                updateRegistration(0, opsHoursTitle);
                updateLiveDataRegistration(3, liveDataIsOpenLot);
                // With j = 8, only the open-lot LiveData changed, yet both values are re-read
                // because they share this branch; the 98, 100 and 112 branches are skipped.
                opsHours = opsHoursTitle != null ? (String) opsHoursTitle.get() : null;
                openLot = liveDataIsOpenLot != null ? (Boolean) liveDataIsOpenLot.getValue() : null;
            } else {
                opsHours = null;
                openLot = null;
            }
            if ((j & 98) != 0) {
                // Registering under id 1 ties later emissions of this LiveData to bit 2, which
                // brings the next pass back into this branch.
                androidx.lifecycle.LiveData merchandiseSummaryDetailLive = merchandiseSummaryDetailViewModel != null ? merchandiseSummaryDetailViewModel.getMerchandiseSummaryDetailLive() : null;
                updateLiveDataRegistration(1, merchandiseSummaryDetailLive);
                MerchandiseSummaryPresentation presentation = merchandiseSummaryDetailLive != null ? (MerchandiseSummaryPresentation) merchandiseSummaryDetailLive.getValue() : null;
                RatePackage ratePackage;
                if (presentation != null) {
                    ratePackage = presentation.getRatePackage();
                    distance = presentation.computedDistance();
                    title = presentation.getTitle();
                    address = presentation.getAddress();
                    description = presentation.getDescription();
                } else {
                    ratePackage = null;
                    description = null;
                    distance = null;
                    title = null;
                    address = null;
                }
                rateLabel = ratePackage != null ? ratePackage.rateLabel : null;
            } else {
                rateLabel = null;
                description = null;
                distance = null;
                title = null;
                address = null;
            }
            if ((j & 100) != 0) {
                ObservableBoolean showLoadingProgressBar = merchandiseSummaryDetailViewModel != null ? merchandiseSummaryDetailViewModel.getShowLoadingProgressBar() : null;
                updateRegistration(2, showLoadingProgressBar);
                showLoading = showLoadingProgressBar != null ? showLoadingProgressBar.get() : false;
            } else {
                showLoading = false;
            }
            if ((j & 112) != 0) {
                ObservableField amenitiesAndFeatures = merchandiseSummaryDetailViewModel != null ? merchandiseSummaryDetailViewModel.getAmenitiesAndFeatures() : null;
                updateRegistration(4, amenitiesAndFeatures);
                amenities = amenitiesAndFeatures != null ? (String) amenitiesAndFeatures.get() : null;
            } else {
                amenities = null;
            }
        } else {
            distance = null;
            description = null;
            showLoading = false;
            title = null;
            rateLabel = null;
            amenities = null;
            address = null;
            opsHours = null;
            openLot = null;
        }
        if ((j & 100) != 0) {
            // With j = 4 this is the only view written in the pass, since 4 fails the 64, 98, 112,
            // 97 and 105 masks.
            AppUtils.setVisible(this.mRootFrame, showLoading);
        }
        // Listeners are attached only on a pass with bit 64, which invalidateAll() sets. A new view model
        // alone (bit 32) does not reattach them.
        if ((j & 64) != 0) {
            this.rootLayout.setOnClickListener(this.mClickCallback3);
            this.textView1.setOnClickListener(this.mClickCallback2);
            this.textView8.setOnClickListener(this.mClickCallback1);
        }
        if ((j & 98) != 0) {
            // The summary's five values are written together, so any bit 2 change rewrites all
            // five views even if only one value differs.
            TextViewBindingAdapter.setText(this.textView1, address);
            AppUtils.setVisibleIfNotEmpty(this.textView4, distance);
            TextViewBindingAdapter.setText(this.textView4, distance);
            TextViewBindingAdapter.setText(this.textView6, description);
            AppUtils.setPriceText(this.textView7, rateLabel);
            TextViewBindingAdapter.setText(this.textView8, title);
        }
        if ((j & 112) != 0) {
            // The amenities string drives the visibility of both textView2 and textView3, but only
            // textView3 receives the text.
            AppUtils.setVisibleIfNotEmpty(this.textView2, amenities);
            AppUtils.setVisibleIfNotEmpty(this.textView3, amenities);
            TextViewBindingAdapter.setText(this.textView3, amenities);
        }
        // Mask 97 lacks bit 8, so an open-lot change alone reaches only the next block:
        // textView5's text is redone without re-checking its visibility.
        if ((j & 97) != 0) {
            AppUtils.setVisibleIfNotEmpty(this.textView5, opsHours);
        }
        if ((j & 105) != 0) {
            AppUtils.setOperationHoursText(this.textView5, opsHours, true, false, openLot);
        }
    }

    @Override
    public final void onClick(View view, int i) {
        // All three cases act the same way; the view model tells the clicks apart only by
        // view.getId(). A click with no view model or a null view is dropped.
        switch (i) {
            case 1:
                MerchandiseSummaryDetailViewModel merchandiseSummaryDetailViewModel = this.mViewModel;
                if ((merchandiseSummaryDetailViewModel != null ? 1 : 0) == 0 || view == null) {
                    return;
                }
                merchandiseSummaryDetailViewModel.onClickEvent(view.getId());
                return;
            case 2:
                MerchandiseSummaryDetailViewModel merchandiseSummaryDetailViewModel2 = this.mViewModel;
                if ((merchandiseSummaryDetailViewModel2 != null ? 1 : 0) == 0 || view == null) {
                    return;
                }
                merchandiseSummaryDetailViewModel2.onClickEvent(view.getId());
                return;
            case 3:
                MerchandiseSummaryDetailViewModel merchandiseSummaryDetailViewModel3 = this.mViewModel;
                if ((merchandiseSummaryDetailViewModel3 != null ? 1 : 0) == 0 || view == null) {
                    return;
                }
                merchandiseSummaryDetailViewModel3.onClickEvent(view.getId());
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is accepted, as a MerchandiseSummaryDetailViewModel; any other id
        // returns false and changes nothing, and a value of another type fails the cast.
        if (4 != variableId) {
            return false;
        }
        this.mViewModel = (MerchandiseSummaryDetailViewModel) variable;
        synchronized (this) {
            // Bit 32 is in every mask in executeBindings(), so a new view model refreshes all bound values but
            // not the click listeners.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }
}
