/*
 * Binds the location-services row of a settings layout: a ConstraintLayout root holding a
 * container, two text views, a switch and a divider, located through a six-slot mapBindings array
 * and the id table. The constructor passes the switch to SwitchBindingBase, clears the root's tag,
 * registers the binding on the view and calls invalidateAll(), which sets dirtyFlags to 2 and
 * schedules a rebind. executeBindings() only zeroes the flags, as no view takes a value from data.
 * setVariable() accepts a SettingsViewModel under variable id 4 and keeps nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.settings.SettingsViewModel;

public final class SettingsLocationBinding extends SwitchBindingBase {
    /**
     * Ids map to slots 1 through 5. Slot 0 is the root, so mapBindings is sized 6.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.containerLocation, 1);
        viewIds.put(R.id.tv_location_services, 2);
        viewIds.put(R.id.tv_location_services_description, 3);
        viewIds.put(R.id.switch_location, 4);
        viewIds.put(R.id.view_second_divider, 5);
    }

    /**
     * Every bit is set at first; invalidateAll() in the constructor replaces this with 2.
     */
    public long dirtyFlags = -1;
    public SettingsLocationBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null,
                viewIds));
    }

    private SettingsLocationBinding(View view, Object[] mapBindings) {
        // Slot 4 must hold the switch; any other view type there makes the cast throw
        // ClassCastException.
        super(null, view, (SwitchMaterial) mapBindings[4]);
        ConstraintLayout containerLocation = (ConstraintLayout) mapBindings[1];
        SwitchMaterial switchMaterial = (SwitchMaterial) mapBindings[4];
        AppCompatTextView locationServicesText = (AppCompatTextView) mapBindings[2];
        AppCompatTextView locationServicesDescription = (AppCompatTextView) mapBindings[3];
        View secondDivider = (View) mapBindings[5];
        ConstraintLayout constraintLayout;
        constraintLayout = (ConstraintLayout) mapBindings[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Nothing but invalidateAll() sets a bit, so this is true only until the next
        // executeBindings().
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean z;
        if (4 == variableId) {
            // the layout binds nothing from the view model; only its type is checked
            SettingsViewModel settingsViewModel = (SettingsViewModel) value;
            z = true;
        } else {
            // Ids other than 4 return false, telling the caller this layout has no such variable.
            z = false;
        }
        return z;
    }
}
