package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.settings.SettingsViewModel;

/**
 * Binding for the location settings row. Only the switch is handed to the base; no view is updated
 * from data.
 */
public final class SettingsLocationBinding extends SwitchBindingBase {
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
     * Every bit is set at first; i() in the constructor replaces this with 2.
     */
    public long dirtyFlags = -1;
    public SettingsLocationBinding(View view) {
        // Six slots: the root at 0 and the five ids from viewIds at 1 to 5. The container, texts
        // and divider are looked up but kept nowhere.
        Object[] mapBindings = ViewDataBinding.k(view, 6, null,
                viewIds);
        ConstraintLayout containerLocation = (ConstraintLayout) mapBindings[1];
        SwitchMaterial switchMaterial = (SwitchMaterial) mapBindings[4];
        AppCompatTextView locationServicesText = (AppCompatTextView) mapBindings[2];
        AppCompatTextView locationServicesDescription = (AppCompatTextView) mapBindings[3];
        View secondDivider = (View) mapBindings[5];
        super(null, view, switchMaterial);
        ConstraintLayout constraintLayout;
        constraintLayout = (ConstraintLayout) mapBindings[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        i();
    }

    /**
     * There are no bound expressions, so a rebind only clears the flags.
     */
    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean s(int variableId, Object value) {
        boolean z;
        // Any id other than 4 is refused with false.
        if (4 == variableId) {
            // the layout binds nothing from the view model; only its type is checked
            SettingsViewModel settingsViewModel = (SettingsViewModel) value;
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
