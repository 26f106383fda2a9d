/*
 * Binds a ParkingReceiptViewModel to a receipt screen. One LiveData supplies a ParkingOrderReceipt
 * whose total and lot address fill two text views. Another LiveData supplies an Integer that is
 * used directly as the progress bar's visibility. When that integer equals View.VISIBLE the
 * receipt card is set to GONE, and otherwise to VISIBLE, so the two views alternate.
 * onFieldChange() sets a dirty bit, and executeBindings() reads and clears the bits and updates
 * only the matching side.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ParkingReceiptViewModel;
import parking.ParkingOrderReceipt;

/**
 * Binds the parking receipt layout. Dirty bits: 0x1 presentation changed, 0x2 loading value
 * changed, 0x4 view model replaced, 0x8 full rebind set by invalidateAll(). With no included layout, hasPendingBindings()
 * checks only its own flags.
 */
public final class ParkingReceiptBinding2 extends ParkingReceiptBinding {
    /**
     * Maps the location image and recycler view ids to slots 5 and 6 of the 7-slot bindings array.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Pending-change bits; executeBindings() clears them and invalidateAll() resets them to 0x8.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sp = new SparseIntArray();
        viewsWithIds = sp;
        sp.put(R.id.img_location, 5);
        sp.put(R.id.rv_receipt, 6);
    }

    public ParkingReceiptBinding2(View root) {
        // 7 must cover the highest index used, 6.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewsWithIds));
    }

    private ParkingReceiptBinding2(View root, Object[] bindings) {
        super(null, root, (ProgressBar) bindings[4], (CardView) bindings[1], (RecyclerView) bindings[6],
                (TextView) bindings[3], (TextView) bindings[2]);

        this.mDirtyFlags = -1L;
        // view with an id that this binding does not use further
        ImageView locationImage = (ImageView) bindings[5];
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.loadingProgress.setTag(null);
        this.receiptCard.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.totalText.setTag(null);
        this.dateText.setTag(null);
        // Storing the binding on the root under R.id.dataBinding makes it retrievable from the
        // view.
        root.setTag(R.id.dataBinding, this);

        // invalidateAll() replaces the all-ones flags with 0x8, which every mask in executeBindings() accepts, so the first
        // pass binds everything.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock so a change arriving during the update
        // marks the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Both ints start at 0, but they are applied only under the same 0xe mask that assigns
        // them, so the zero defaults are never written by themselves.
        int receiptLoadingValue = 0;
        int receiptCardVisibility = 0;
        ParkingReceiptViewModel viewModel = this.mViewModel;
        String totalAmount = null;
        androidx.lifecycle.LiveData myParkingPresentation = null;
        ParkingOrderReceipt myParkingPresentationGet = null;
        String myParkingPresentationGetAddress = null;
        androidx.lifecycle.LiveData receiptLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1, 0x4 and 0x8, which means a presentation change, a new view model or
                // a full rebind.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                                // read viewModel.mutableMyParkingPresentation
                                myParkingPresentation = viewModel.getMutableMyParkingPresentation();
                        }
                        // Slot 0 pairs with case 0 in onFieldChange(), and slot 1 below pairs with case 1.
                        updateLiveDataRegistration(0, myParkingPresentation);

                        if (myParkingPresentation != null) {
                                // read viewModel.mutableMyParkingPresentation.getValue()
                                myParkingPresentationGet = (ParkingOrderReceipt) myParkingPresentation.getValue();
                        }

                        // A missing view model, LiveData or value leaves both strings null, and
                        // null is what the text views then receive.
                        if (myParkingPresentationGet != null) {
                                totalAmount = myParkingPresentationGet.getTotal();
                                myParkingPresentationGetAddress = myParkingPresentationGet.getLotAddress();
                        }
                }

                // Example: a loading update alone gives flags 0x2, so this side runs and the text
                // side under 0xd is skipped.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                                // read viewModel.receiptLoading
                                receiptLoading = viewModel.getReceiptLoading();
                        }
                        updateLiveDataRegistration(1, receiptLoading);

                        // read viewModel.receiptLoading.getValue(), 0 when missing
                        receiptLoadingValue = ViewDataBinding.safeUnbox(receiptLoading != null ? (Integer) receiptLoading.getValue() : null);
                        // safeUnbox turns a missing value into 0, and 0 is View.VISIBLE, so with
                        // no loading value the progress bar shows and the card is hidden. Example:
                        // a value of 8 (View.GONE) hides the progress bar and shows the card.
                        boolean loadingVisible = receiptLoadingValue == View.VISIBLE;
                        if((dirtyFlags & 0xeL) != 0) {
                                if(loadingVisible) {
                                        dirtyFlags |= 0x20L;
                                }
                                else {
                                        dirtyFlags |= 0x10L;
                                }
                        }
                        // the receipt is hidden while loading is shown
                        receiptCardVisibility = (loadingVisible) ? View.GONE : View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // The integer goes straight to setVisibility, so the LiveData is expected to hold
                // VISIBLE, INVISIBLE or GONE.
                this.loadingProgress.setVisibility(receiptLoadingValue);
                this.receiptCard.setVisibility(receiptCardVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                TextViewBindingAdapter.setText(this.totalText, totalAmount);
                // dateText receives the lot address, not a date.
                TextViewBindingAdapter.setText(this.dateText, myParkingPresentationGetAddress);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (this.mDirtyFlags != 0) {
                        return true;
                }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The assignment drops other pending bits, which loses nothing because 0x8 alone
                // selects both sides.
                this.mDirtyFlags = 0x8L;
        }
            requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 routes to the presentation handler and slot 1 to the loading handler, matching
        // the updateLiveDataRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyParkingPresentation((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelReceiptLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMyParkingPresentation(androidx.lifecycle.MutableLiveData ViewModelMyParkingPresentation, int fieldId) {
        // Only fieldId 0, the whole-value change, sets 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiptLoading(androidx.lifecycle.MutableLiveData ViewModelReceiptLoading, int fieldId) {
        // Same rule, setting 0x2 for the loading side.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the id of the view model variable
        if (4 == variableId) {
            // The new model raises 0x4, which is in both masks, so both LiveData slots are
            // re-registered against it and read again; a null model unregisters them.
            this.mViewModel = (ParkingReceiptViewModel) variable;
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            // Tells observers of this binding that variable 4 changed, then schedules the rebind.
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
