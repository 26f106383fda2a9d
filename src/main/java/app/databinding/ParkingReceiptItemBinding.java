/*
 * Binds one receipt row, made of a title, a value and an info button, to a
 * ParkingReceiptItemViewModel whose item arrives through a LiveData. setVariable and onFieldChange
 * only mark bits in dirtyFlags and request a rebind. executeBindings then reads the item once and
 * sets the title's text and color, the value text and the info button's visibility. A tap on the
 * info button comes back through onClick, which reaches the item's InfoClickListener through the
 * same chain of getters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.InfoClickListener;
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ParkingReceiptItemViewModel;
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ParkingReceiptPresentation;

public final class ParkingReceiptItemBinding extends TwoViewBindingBase implements ClickHandler {

    /**
     * Bits: 0x1 means the item LiveData changed, 0x2 a new view model and 0x4 a full invalidation.
     * executeBindings tests 0x7, so any one of them refreshes all three views. The value starts at
     * -1 until the constructor's invalidateAll sets 0x4.
     */
    public long dirtyFlags = -1;
    public final ImageView infoButton;
    /**
     * Built with 1 and this binding, and attached to infoButton only on a full-invalidation pass.
     */
    public final com.google.android.material.datepicker.w_2 infoClickCallback;

    public ParkingReceiptItemBinding(View root) {
        // Four slots and no include or id-only tables: slot 0 is the root layout, 1 the first
        // text, 2 the info button and 3 the second text.
        this(root, mapBindings(null, root, 4, null, null));
    }

    // The bound views are mapped once and shared by the super call and the field setup.
    private ParkingReceiptItemBinding(View root, Object[] bindings) {
        // The 1 reserves the single observer slot, which executeBindings uses for the item
        // LiveData.
        super(null, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.infoButton = (ImageView) bindings[2];
        this.infoButton.setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        // The root tag lets the binding be found from its view; invalidateAll follows, so the
        // first pass fills every view and attaches the click callback.
        root.setTag(R.id.dataBinding, this);
        infoClickCallback = new com.google.android.material.datepicker.w_2(1, 1, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            this.viewModel = (ParkingReceiptItemViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        LiveData viewModelItemLive = (LiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View callbackArg_0, int callbackArg_1) {
        ParkingReceiptItemViewModel viewModel = (ParkingReceiptItemViewModel) this.viewModel;

        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            LiveData<ParkingReceiptPresentation> viewModelItemLive = viewModel.getItemLive();

            boolean viewModelItemLiveNotNull = viewModelItemLive != null;
            if (viewModelItemLiveNotNull) {
                ParkingReceiptPresentation viewModelItemLiveGetValue = viewModelItemLive.getValue();

                boolean viewModelItemLiveGetValueNotNull = viewModelItemLiveGetValue != null;
                if (viewModelItemLiveGetValueNotNull) {
                    InfoClickListener viewModelItemLiveGetValueInfoClickListener = viewModelItemLiveGetValue.getInfoClickListener();

                    boolean viewModelItemLiveGetValueInfoClickListenerNotNull = viewModelItemLiveGetValueInfoClickListener != null;
                    if (viewModelItemLiveGetValueInfoClickListenerNotNull) {
                        viewModelItemLiveGetValueInfoClickListener.onInfoClicked();
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during the pass set
        // fresh bits and trigger another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelItemLiveGetValueInfoPopUpViewVISIBLEViewGONE = 0;
        int viewModelItemLiveGetValueTitleLiteViewTextColorParkingReceiptTitleViewTextColorTextColor = 0;
        String viewModelItemLiveGetValueTitle = null;
        LiveData<ParkingReceiptPresentation> viewModelItemLive = null;
        String viewModelItemLiveGetValueValue = null;
        ParkingReceiptPresentation viewModelItemLiveGetValue = null;
        boolean viewModelItemLiveGetValueInfoPopUp = false;
        ParkingReceiptItemViewModel viewModel = (ParkingReceiptItemViewModel) this.viewModel;
        boolean viewModelItemLiveGetValueTitleLite = false;

        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getItemLive()
                        viewModelItemLive = viewModel.getItemLive();
                    }
                    // Registers slot 0 on the current item LiveData, or on null when no view model
                    // is set, so that item updates call onFieldChange.
                    updateLiveDataRegistration(0, viewModelItemLive);

                    if (viewModelItemLive != null) {
                        // read viewModel.getItemLive().getValue()
                        viewModelItemLiveGetValue = viewModelItemLive.getValue();
                    }


                    // With no item, every value read stays at its default: null texts, the info
                    // button GONE and the title in R.color.textColor.
                    boolean viewModelItemLiveGetValueNotNull = viewModelItemLiveGetValue != null;
                    if (viewModelItemLiveGetValueNotNull) {

                        // read viewModel.getItemLive().getValue().getInfoPopUp()
                        viewModelItemLiveGetValueInfoPopUp = viewModelItemLiveGetValue.getInfoPopUp();
                        // read viewModel.getItemLive().getValue().getTitle()
                        viewModelItemLiveGetValueTitle = viewModelItemLiveGetValue.getTitle();
                        // read viewModel.getItemLive().getValue().getTitleLite()
                        viewModelItemLiveGetValueTitleLite = viewModelItemLiveGetValue.getTitleLite();
                        // read viewModel.getItemLive().getValue().getValue()
                        viewModelItemLiveGetValueValue = viewModelItemLiveGetValue.getValue();
                    }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelItemLiveGetValueInfoPopUp) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelItemLiveGetValueTitleLite) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.getItemLive().getValue().getInfoPopUp() ? View.VISIBLE : View.GONE
                viewModelItemLiveGetValueInfoPopUpViewVISIBLEViewGONE = ((viewModelItemLiveGetValueInfoPopUp) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.getItemLive().getValue().getTitleLite() ? @color/parkingReceiptTitle : @color/textColor
                viewModelItemLiveGetValueTitleLiteViewTextColorParkingReceiptTitleViewTextColorTextColor = ((viewModelItemLiveGetValueTitleLite) ? (getColorFromResource(firstView, R.color.parkingReceiptTitle)) : (getColorFromResource(firstView, R.color.textColor)));
        }
        // Button visibility and both texts are rewritten together whenever any of the three bits
        // is set.
        if ((dirtyFlags & 0x7L) != 0) {
            this.infoButton.setVisibility(viewModelItemLiveGetValueInfoPopUpViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText((TextView) this.firstView, viewModelItemLiveGetValueTitle);
            ((TextView) this.firstView).setTextColor(viewModelItemLiveGetValueTitleLiteViewTextColorParkingReceiptTitleViewTextColorTextColor);
            TextViewBindingAdapter.setText((TextView) this.secondView, viewModelItemLiveGetValueValue);
        }
        // Only full invalidation attaches the listener; a new view model needs no rewiring, since
        // onClick reads this.viewModel when tapped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.infoButton.setOnClickListener(infoClickCallback);
        }
    }
}
