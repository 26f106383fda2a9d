/*
 * Binds the Bluetooth gate layout to a BluetoothOpenGateViewModel: three LiveData booleans from
 * the view model drive view visibility, and four click listeners pass taps to the view model.
 * Changes arrive through setVariable(), which stores the model and sets bit 3, and through
 * onFieldChange(), which sets bit 0, 1 or 2 when the matching LiveData changes. executeBindings()
 * then re-reads only the LiveData whose own bit, bit 3 or bit 4 is set, re-registers it in the
 * same slot, and updates the views that value controls. The listeners are attached only in the
 * pass that follows invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.BluetoothOpenGateViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;
import app.util2.AppUtils;

public final class BluetoothOpenGateBinding extends BluetoothOpenGateBaseBinding implements ClickHandler   {

    /**
     * The ids here fill slots 10 to 13 of the 14-slot array; those views get no field in this
     * class.
     */
    public static final SparseIntArray viewIdsByKey;

    /**
     * Bits 0 to 2 are showLoadingViews, showConfirmationViews and showAnimation, bit 3 a new view
     * model, bit 4 a full rebind. The constructor's invalidateAll() replaces -1 with 16.
     */
    public long dirtyFlags = -1;
    /**
     * The first constructor arguments of these four fields, 3, 1, 4 and 2, are the case numbers in
     * onClick(), and all four cases do the same thing.
     */
    public final com.google.android.material.datepicker.w_2 callbackShowAdd;
    public final com.google.android.material.datepicker.w_2 callbackOpenGate;
    public final com.google.android.material.datepicker.w_2 callbackClose;
    public final com.google.android.material.datepicker.w_2 callbackRetry;


    static {
        viewIdsByKey = new SparseIntArray();
        viewIdsByKey.put(R.id.tv_open_gate, 10);
        viewIdsByKey.put(R.id.tv_gate_is_open, 11);
        viewIdsByKey.put(R.id.bottomBarrier, 12);
        viewIdsByKey.put(R.id.tv_thanks, 13);
    }

    public BluetoothOpenGateBinding(View root) {
        // the layout's views are mapped once and handed on
        this(root, ViewDataBinding.mapBindings(null, root, 14, null, viewIdsByKey));
    }

    private BluetoothOpenGateBinding(View root, Object[] bindings) {
        // Slot order must match the layout: slot 6 is the LoadingButton, slots 3 and 4 the two
        // groups, slot 1 the scroll view and slots 7 and 8 the texts.
        super(null, root, (LoadingButton)bindings[6],
                (Group)bindings[4],
                (Group)bindings[3],
                (ImageView)bindings[5],
                (ImageView)bindings[2],
                (ImageView)bindings[9],
                (ScrollView)bindings[1],
                (TextView)bindings[8],
                (TextView)bindings[7]);
        // Clears the tag on each view the bindings will touch.
        this.btnYes.setTag(null);
        this.bluetoothGroup.setTag(null);
        this.gateGroup.setTag(null);
        this.bluetoothIcon.setTag(null);
        this.lockIcon.setTag(null);
        this.statusIcon.setTag(null);
        ((LinearLayoutCompat)bindings[0]).setTag(null);
        this.contentScrollView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Lets the library's lookup of a binding from its root view return this instance.
        root.setTag(R.id.dataBinding, this);
        this.callbackShowAdd = new com.google.android.material.datepicker.w_2(3, 1, this);
        this.callbackOpenGate = new com.google.android.material.datepicker.w_2(1, 1, this);
        this.callbackClose = new com.google.android.material.datepicker.w_2(4, 1, this);
        this.callbackRetry = new com.google.android.material.datepicker.w_2(2, 1, this);
        // Runs after the four listeners exist, because the pass it requests attaches them.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration() in executeBindings(): 0 loading, 1 confirmation, 2
        // animation. Each sets the bit of the same number, but only for fieldId 0.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData showLoadingViews = (androidx.lifecycle.MutableLiveData) object;
                // fieldId 0 is the whole-value change a LiveData reports; returning true makes the
                // library schedule a rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = dirtyFlags | 1 << 0;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData showConfirmationViews = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = dirtyFlags | 1 << 1;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData showAnimation = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = dirtyFlags | 1 << 2;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the only variable id accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            this.viewModel = (BluetoothOpenGateViewModel) variable;
            synchronized (this) {
                // Bit 3 is in masks 25, 26 and 28, so a new view model makes the next pass re-read
                // and re-register all three LiveData.
                this.dirtyFlags = dirtyFlags | 1L << 3;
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
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears under the lock so a change arriving during this pass is kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BluetoothOpenGateViewModel viewModel = this.viewModel;
        // Locals start as null or false, so each view gets false when the view model or its
        // LiveData is missing.
        androidx.lifecycle.LiveData showLoadingViews = null;
        boolean loadingViewsOrLoadingViewsNull = false;
        androidx.lifecycle.LiveData showConfirmationViews = null;
        boolean confirmationViewsOrConfirmationViewsNull = false;
        androidx.lifecycle.LiveData showAnimation = null;
        boolean animationOrAnimationNull = false;
        boolean animationVar = false;
        Boolean booleanShowAnimationNull1 = null;
        // 31 covers bits 0 to 4; with none set every read below is skipped.
        if ((dirtyFlags & 31) != 0) {

            // 25 is bits 0, 3 and 4. Example: with only bit 1 set, 2 & 25 is 0, so
            // showLoadingViews is neither read nor re-registered.
            if ((dirtyFlags & 25) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoadingViews
                        showLoadingViews = viewModel.getShowLoadingViews();
                    }
                // Registers the LiveData in slot 0, the slot onFieldChange() checks; with no view
                // model it is registered as null.
                updateLiveDataRegistration(0, showLoadingViews);


                // safeUnbox turns a null LiveData or a null value into false.
                loadingViewsOrLoadingViewsNull = ViewDataBinding.safeUnbox(showLoadingViews != null ? (Boolean) showLoadingViews.getValue() : null);
            }
            // 26 is bits 1, 3 and 4.
            if ((dirtyFlags & 26) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showConfirmationViews
                        showConfirmationViews = viewModel.getShowConfirmationViews();
                    }
                updateLiveDataRegistration(1, showConfirmationViews);


                confirmationViewsOrConfirmationViewsNull = ViewDataBinding.safeUnbox(showConfirmationViews != null ? (Boolean) showConfirmationViews.getValue() : null);
            }
            // 28 is bits 2, 3 and 4.
            if ((dirtyFlags & 28) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAnimation
                        showAnimation = viewModel.getShowAnimation();
                    }
                updateLiveDataRegistration(2, showAnimation);



                if (showAnimation != null) {
                    booleanShowAnimationNull1 = (Boolean) showAnimation.getValue();
                }
                // A null value gives false here, so animationVar is then true: statusIcon gets
                // true while bluetoothIcon and contentScrollView get false.
                animationOrAnimationNull = ViewDataBinding.safeUnbox(booleanShowAnimationNull1);
                // statusIcon's flag comes from the negation of the value that drives bluetoothIcon
                // and contentScrollView.
                animationVar = ViewDataBinding.safeUnbox(!animationOrAnimationNull);
            }
        }
        // Mask 16 is bit 4 alone: listeners are attached after invalidateAll(), not on data changes.
        if ((dirtyFlags & 16) != 0) {

            // btnYes gets callback 2, lockIcon 1, titleText 4 and subtitleText 3; each ends in
            // onClickEvent(), so which one fired is told apart only by the view id.
            this.btnYes.setOnClickListener(this.callbackRetry);
            this.lockIcon.setOnClickListener(this.callbackOpenGate);
            this.titleText.setOnClickListener(this.callbackClose);
            this.subtitleText.setOnClickListener(this.callbackShowAdd);
        }
        // Both confirmation-driven views get the same flag, so they are shown or hidden together.
        if ((dirtyFlags & 26) != 0) {

            AppUtils.setVisible(this.bluetoothGroup, confirmationViewsOrConfirmationViewsNull);
            AppUtils.setVisible(this.lockIcon, confirmationViewsOrConfirmationViewsNull);
        }
        // Uses the same mask as the block that computed the loading flag, so the value written
        // here was read in this same pass and never a leftover default.
        if ((dirtyFlags & 25) != 0) {

            AppUtils.setVisible(this.gateGroup, loadingViewsOrLoadingViewsNull);
        }
        // Same mask as the block that read showAnimation, so all three views get values from this
        // pass.
        if ((dirtyFlags & 28) != 0) {

            AppUtils.setVisible(this.bluetoothIcon, animationOrAnimationNull);
            AppUtils.setVisible(this.statusIcon, animationVar);
            AppUtils.setVisible(this.contentScrollView, animationOrAnimationNull);
        }
    }

    @Override
    public final void onClick(View sourceView, int callbackId) {
        BluetoothOpenGateViewModel viewModel;
        boolean variableSet = false;
        // All four cases pass the clicked view's id on; a null view model or source view makes the
        // click a no-op.
        switch (callbackId) {
            case 1: {
                viewModel = this.viewModel;
                // viewModel != null
                variableSet = (viewModel != null);
                if (variableSet) {
                    if (sourceView != null) {
                        viewModel.onClickEvent(sourceView.getId());
                    }
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                // viewModel != null
                variableSet = (viewModel != null);
                if (variableSet) {
                    if (sourceView != null) {
                        viewModel.onClickEvent(sourceView.getId());
                    }
                }
                break;
            }
            case 3: {
                viewModel = this.viewModel;
                // viewModel != null
                variableSet = (viewModel != null);
                if (variableSet) {
                    if (sourceView != null) {
                        viewModel.onClickEvent(sourceView.getId());
                    }
                }
                break;
            }
            case 4: {
                viewModel = this.viewModel;
                // viewModel != null
                variableSet = (viewModel != null);
                if (variableSet) {
                    if (sourceView != null) {
                        viewModel.onClickEvent(sourceView.getId());
                    }
                }
                break;
            }
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts, so the full rebind pending from the constructor reports
            // true.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to bit 4 alone before requestRebind(), so the next pass rebinds everything.
            this.dirtyFlags = 1L << 4;
        }
        requestRebind();
    }

}
