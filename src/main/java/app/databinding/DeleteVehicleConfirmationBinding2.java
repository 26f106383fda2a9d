package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation;
import com.velrano.reefmobile.presentation.myvehicles.delete.DeleteVehicleConfirmationViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the delete-vehicle confirmation layout: one text view shows the license plate and the
 * other shows the vehicle name.
 */
public final class DeleteVehicleConfirmationBinding2 extends DeleteVehicleConfirmationBinding
{

    /**
     * Maps layout ids to slots in the bindings array. The constructor reads slots 3 to 8 by the
     * same numbers, so any change here must match those casts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces it with 4 before the
     * first use.
     */
    public long mDirtyFlags = -1L;

    static
    {
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.view_top_divider, 5);
        sViewsWithIds.put(R.id.view_bottom_divider, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
        sViewsWithIds.put(R.id.btn_cancel, 8);
    }

    public DeleteVehicleConfirmationBinding2(View view)
    {
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor.
    private DeleteVehicleConfirmationBinding2(View view, Object[] bindings)
    {
        // Slot 3 is btn_close, 7 is btn_confirm and 8 is btn_cancel, matching the entries in
        // sViewsWithIds.
        super(null, view, (AppCompatButton) bindings[8], (AppCompatImageView) bindings[3], (AppCompatButton) bindings[7], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        AppCompatTextView titleView = (AppCompatTextView) bindings[4];
        View bottomDivider = (View) bindings[6];
        View topDivider = (View) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleText.setTag(null);
        messageText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DeleteVehicleConfirmationViewModel viewModel = this.mViewModel;
        // Bit 1 comes from onFieldChange() when the observed vehicle presentation changes, bit 2 from setVariable() when
        // a view model is set, and bit 4 from invalidateAll(). Any of them refreshes both texts.
        long changed = dirtyFlags & 7L;
        String licensePlate = null;
        String name;
        if (changed != 0L)
        {
            LiveData vehiclePresentation;
            if (viewModel != null)
                vehiclePresentation = viewModel.getVehiclePresentation();
            else
                vehiclePresentation = null;
            // Slot 0 here is the same localFieldId that onFieldChange() reacts to.
            updateLiveDataRegistration(0, vehiclePresentation);
            VehiclePresentation presentation;
            if (vehiclePresentation != null)
                presentation = (VehiclePresentation) vehiclePresentation.getValue();
            else
                presentation = null;
            // A null view model, holder or value leaves both strings null, and the views are still
            // updated with those nulls.
            if (presentation != null)
            {
                name = presentation.getName();
                licensePlate = presentation.getLicensePlate();
            }
            else
            {
                name = null;
            }
        }
        else
        {
            name = null;
        }
        if (changed != 0L)
        {
            // The plate goes to titleText and the name goes to messageText.
            TextViewBindingAdapter.setText(titleText, licensePlate);
            TextViewBindingAdapter.setText(messageText, name);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // True while any dirty bit is pending.
            if (mDirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // This assigns rather than ORs, so earlier bits are dropped. Bit 4 on its own still
            // passes the 7 mask, so the next executeBindings() refreshes both texts.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        boolean changed = false;
        // Only local field 0 with field id 0 marks the binding dirty. Anything else returns false.
        if (localFieldId != 0)
            return false;
        MutableLiveData liveData = (MutableLiveData) object;
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags = mDirtyFlags | 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        boolean handled;
        // Only variable id 4 is accepted: it stores the view model and sets bit 2. Other ids
        // return false and change nothing.
        if (4 == variableId)
        {
            mViewModel = (DeleteVehicleConfirmationViewModel) variable;
            synchronized (this)
            {
                mDirtyFlags = mDirtyFlags | 2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            handled = true;
        }
        else
        {
            handled = false;
        }
        return handled;
    }
}
