/*
 * Binds a merchandise detail layout that includes a collapsed detail layout with its own binding,
 * and forwards its view model to that child. setVariable() stores the view model and flags bit 1.
 * executeBindings() then passes it into the child as variable 4 and always runs the child's
 * pending bindings. The lifecycle owner, invalidation and the pending-bindings check are all
 * passed through to the child, so the two bindings stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;


import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.discovery.summary.detail.MerchandiseSummaryDetailViewModel;

public final class FragmentMerchandiseDetailBinding extends MerchandiseSummaryDetailBinding {
    public static final IncludedLayouts sIncludes;
    public long mDirtyFlags;

    static {
        // Three views are mapped. The include table records that view slot 1 hosts the collapsed
        // layout, whose binding lands in slot 2.
        sIncludes = new IncludedLayouts(3);
        String[] strArr = new String[1];
        strArr[0] = "fragment_merchandise_detail_collapsed";
        sIncludes.setIncludes(1, strArr, new int[]{2}, new int[]{R.layout.fragment_merchandise_detail_collapsed});
    }

    public FragmentMerchandiseDetailBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, sIncludes, null));
    }

    private FragmentMerchandiseDetailBinding(View view, Object[] objArr) {
        // Slot 1 is the container holding the include, and slot 2 is the child binding built from
        // it.
        super(null, view, (ConstraintLayout) objArr[1], (MerchandiseSummaryDetailBinding2) objArr[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        androidx.databinding.ViewDataBinding collapsedBinding = this.detailCollapsed;
        // Registers the child as a contained binding, so its rebind requests go through this
        // binding. The step is skipped when the field is null.
        if (collapsedBinding != null) {
            setContainedBinding(collapsedBinding);
        }
        ((CoordinatorLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MerchandiseSummaryDetailViewModel merchandiseSummaryDetailViewModel = this.mViewModel;
        // bit 0: included binding, bit 1: view model, bit 2: full rebind
        if ((dirtyFlags & 6L) != 0L) {
            // Mask 6 is bits 1 and 2. The child gets the view model after setVariable() or a full
            // rebind, but not when only bit 0 (a child change) is set.
            this.detailCollapsed.setVariable(4, merchandiseSummaryDetailViewModel);
        }
        // Runs outside the mask, so the child's own pending work is flushed on every pass.
        executeBindingsOn(this.detailCollapsed);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the child counts as pending here too, so a caller that waits on this
        // binding also waits for the child.
        if (this.detailCollapsed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full rebind here also runs the included binding's invalidateAll(), before this binding's requestRebind().
            this.mDirtyFlags = 4L;
        }
        this.detailCollapsed.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object changedObj, int changeBinder) {
        if (fieldId != 0) {
            // Only fieldId 0, the child binding, is handled.
            return false;
        }
        return onChangeDetailCollapsed((MerchandiseSummaryDetailBinding2) changedObj, changeBinder);
    }

    private boolean onChangeDetailCollapsed(MerchandiseSummaryDetailBinding2 merchandiseSummaryDetailBinding2, int changeBinder) {
        // Bit 0 is recorded, but executeBindings() passes the view model only on bits 1 or 2, so a
        // child change alone just reruns the child.
        if (changeBinder == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its LiveData observations follow the same lifecycle.
        this.detailCollapsed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 4 stores the view model and raises bit 1, which the 6 mask in executeBindings() picks up.
        if (4 == variableId) {
            // The cast throws ClassCastException for a value of another type under id 4.
            this.mViewModel = (MerchandiseSummaryDetailViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }
}
