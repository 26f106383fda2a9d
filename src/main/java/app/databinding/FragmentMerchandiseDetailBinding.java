package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.layouts.IncludedLayouts;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.discovery.summary.detail.MerchandiseSummaryDetailViewModel;

/**
 * Binds the merchandise detail screen by handing its view model to the included collapsed-detail
 * binding.
 */
public final class FragmentMerchandiseDetailBinding extends MerchandiseSummaryDetailBinding {
    public static final IncludedLayouts sIncludes;
    public long mDirtyFlags;

    static {
        // Three slots: the CoordinatorLayout root at 0, the ConstraintLayout at 1 and the included
        // collapsed binding at 2, matching the casts in the constructor.
        sIncludes = new IncludedLayouts(3);
        String[] strArr = new String[1];
        strArr[0] = "fragment_merchandise_detail_collapsed";
        // The include sits inside slot 1 and is stored in slot 2.
        sIncludes.setIncludes(1, new int[]{2}, new int[]{R.layout.fragment_merchandise_detail_collapsed}, strArr);
    }

    public FragmentMerchandiseDetailBinding(View view) {
        this(view, androidx.databinding.r_2.k(view, 3, sIncludes, null));
    }

    private FragmentMerchandiseDetailBinding(View view, Object[] objArr) {
        super(null, view, (ConstraintLayout) objArr[1], (MerchandiseSummaryDetailBinding2) objArr[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        androidx.databinding.r_2 collapsedBinding = this.detailCollapsed;
        if (collapsedBinding != null) {
            collapsedBinding.Y = this;
        }
        ((CoordinatorLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MerchandiseSummaryDetailViewModel merchandiseSummaryDetailViewModel = this.mViewModel;
        // bit 0: included binding, bit 1: view model, bit 2: full rebind
        if ((dirtyFlags & 6L) != 0L) {
            // The cast requires the included binding to be MerchandiseDetailCollapsedBindingImpl.
            // Any other subclass throws ClassCastException here.
            MerchandiseDetailCollapsedBindingImpl collapsed = (MerchandiseDetailCollapsedBindingImpl) this.detailCollapsed;
            collapsed.mViewModel = merchandiseSummaryDetailViewModel;
            synchronized (collapsed) {
                // Raises bit 0x20 (bit 5) of the collapsed binding's flags while holding that
                // binding's lock.
                collapsed.mDirtyFlags |= 0x20L;
            }
            collapsed.c(4);
            collapsed.n();
        }
        // Called on every pass whatever the flags, including a pass where only bit 0 was set.
        this.detailCollapsed.e();
    }

    @Override
    public final boolean h() {
        // Pending work in either this binding or the included one counts.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.detailCollapsed.h()) {
            return true;
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // A full rebind here also runs the included binding's i(), before this binding's n().
            this.mDirtyFlags = 4L;
        }
        this.detailCollapsed.i();
        n();
    }

    @Override
    public final boolean l(int fieldId, int changeBinder, Object changedObj) {
        if (fieldId != 0) {
            return false;
        }
        return onChangeDetailCollapsed((MerchandiseSummaryDetailBinding2) changedObj, changeBinder);
    }

    private boolean onChangeDetailCollapsed(MerchandiseSummaryDetailBinding2 merchandiseSummaryDetailBinding2, int changeBinder) {
        // Only change id 0 marks bit 0. Other ids return false.
        if (changeBinder == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void r(androidx.lifecycle.l0 lifecycleOwner) {
        super.r(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        this.detailCollapsed.r(lifecycleOwner);
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        // Variable id 4 stores the view model and raises bit 1, which the 6 mask in d() picks up.
        if (4 == variableId) {
            this.mViewModel = (MerchandiseSummaryDetailViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            c(4);
            n();
            return true;
        }
        return false;
    }
}
