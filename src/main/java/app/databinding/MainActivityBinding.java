/*
 * Binds the main activity layout, whose only bound content is an included toolbar binding. The
 * main view model set through setVariable() is passed on to that toolbar binding during
 * executeBindings(). Invalidation, pending-work checks and the lifecycle owner are forwarded to
 * the toolbar as well, so the two bindings refresh as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.navigation.NavigationView;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.main.MainViewModel;

public final class MainActivityBinding extends MainBaseBinding  {

    /**
     * Six slots: views 0 and 1 are tagged layouts, slot 2 holds the included toolbar binding, and
     * slots 3 to 5 are found by id.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] layouts = {"custom_toolbar"};
        // The toolbar include sits inside the view at slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, layouts, new int[]{2}, new int[]{R.layout.custom_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 3);
        sViewsWithIds.put(R.id.nav_host_main_fragment, 4);
        sViewsWithIds.put(R.id.nav_view, 5);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarContent
        flag 1 (0x2L): mainViewModel
    flag mapping end*/

    public MainActivityBinding(View root_) {
        this(root_, ViewDataBinding.mapBindings(null, root_, 6, sIncludes, sViewsWithIds));
    }

    // receives the views mapped from the layout root
    private MainActivityBinding(View root_, Object[] bindings) {
        super(null, root_, (MainToolbarBinding) bindings[2], (NavigationView) bindings[5]);
        DrawerLayout drawerLayout = (DrawerLayout) bindings[3];
        FragmentContainerView navHostMainFragment = (FragmentContainerView) bindings[4];
        // Reads the field the superclass set from slot 2; registering it as contained makes the
        // toolbar's rebind requests go through this binding.
        ViewDataBinding appBarContent = this.appBarContent;
        if (appBarContent != null) {
            // the included toolbar binding is contained in this one
            setContainedBinding(appBarContent);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root_.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MainViewModel MainViewModel = mainViewModel;
        // 0x6 covers a new view model (0x2) and a full rebind (0x4); the toolbar then receives the
        // view model as its variable 4.
        if ((dirtyFlags & 0x6L) != 0) {
            this.appBarContent.setVariable(4, MainViewModel);
        }
        // Runs unconditionally so the toolbar's own pending changes are applied in the same pass,
        // even when this binding's flags are clear.
        executeBindingsOn(this.appBarContent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock, after this binding's own flags, so pending toolbar work also
        // counts.
        if (appBarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the toolbar too makes the next pass rewrite its views even if no new view
        // model arrives.
        appBarContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int childBindingId) {
        switch (localFieldId) {
            case 0 : {
                MainToolbarBinding AppBarContent = (MainToolbarBinding) object;
                if (childBindingId == 0) {
                    synchronized(this) {
                        // Bit 0x1 falls outside the 0x6 mask, so a toolbar change does not re-send
                        // the view model.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its LiveData observers follow the same lifecycle.
        appBarContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            this.mainViewModel = (MainViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
