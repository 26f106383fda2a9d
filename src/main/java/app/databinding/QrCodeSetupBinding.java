/*
 * Binds the parking-code setup screen's button to a click handler that forwards taps to
 * QrCodeSetupMyParkingViewModel. The constructor maps the layout's views, clears their layout tags
 * and calls invalidateAll(), which makes the next executeBindings() pass attach mCallback2 to the
 * button. setVariable() stores the view model and requests a rebind, but onClick() reads the view
 * model only when a tap arrives, so the listener never needs reattaching when the view model
 * changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.QrCodeSetupMyParkingViewModel;

import callback.ClickHandler;

/**
 * Flags: 1 means the view model was set, 2 means a full rebind. executeBindings() acts only on 2.
 */
public final class QrCodeSetupBinding extends OutOfRangeBaseBinding implements ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final com.google.android.material.datepicker.w_2 mCallback2;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_my_parking_code, 2);
        sViewsWithIds.put(R.id.tv_setup_parking_code_title, 3);
        sViewsWithIds.put(R.id.tv_setup_parking_code_description, 4);
    }

    public QrCodeSetupBinding(View root) {
        // mapBindings fills a five-entry array: entries 2 to 4 are found through sViewsWithIds,
        // while entry 0 (the root layout) and entry 1 (the button) are found through their binding
        // tags.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private QrCodeSetupBinding(View root, Object[] bindings) {
        super(null, root, 0, (AppCompatButton) bindings[1], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        ((AppCompatButton) this.rootView).setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Must be assigned before invalidateAll(), because the full rebind attaches it to setupCodeButton.
        this.mCallback2 = new com.google.android.material.datepicker.w_2(1, 1, this);
        this.invalidateAll();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // The view model is held in the subtitleText field inherited from the base, which is where
        // setVariable() stores it.
        QrCodeSetupMyParkingViewModel viewModel = (QrCodeSetupMyParkingViewModel) this.subtitleText;
        if (viewModel != null) {
            viewModel.setupParkingCodeClicked();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag = 0;
        synchronized(this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Only a full rebind (bit 2) sets the listener; bit 1 from setVariable() alone clears the
        // flags without touching any view.
        if ((dirtyFlag & 2L) != 0L) {
            ((AppCompatButton) this.rootView).setOnClickListener(this.mCallback2);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted; any other id leaves the state unchanged and
        // returns false.
        if (4 == variableId) {
            this.subtitleText = (QrCodeSetupMyParkingViewModel)variable;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(4);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
