/*
 * Binds the QR code screen to MyQRCodeViewModel. onFieldChange() sets one dirty bit per observed
 * source, setVariable() and invalidateAll() set their own bits, and executeBindings() takes and
 * clears them under the lock. It then uses masks to re-read only the affected sources, updates
 * blur and progress visibility, and passes the selected card to the included payment-method
 * binding. Click listeners are built once in the constructor and attached only on a full
 * invalidate. onClick() forwards the clicked view's id to the view model for callback ids 1, 2 and
 * 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.datepicker.w_2;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.MyQRCodeViewModel;

import callback.ClickHandler;
import app.util2.AppUtils;
import eightbitlab.com.blurview.BlurView;

public final class MyQrCodeBindingImpl extends MyQrCodeBaseBinding
    implements ClickHandler
{

    /**
     * Sized for the eight slots passed to mapBindings().
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final CreditCardBaseBinding2 paymentMethodBinding;
    public final ProgressBar progressBar;
    public final w_2 keyClickListener;
    public final w_2 deleteClickListener;
    public final w_2 cardClickListener;

    static 
    {
        String as[] = {
            "view_payment_method_editable"
        };
        // The view in slot 2, the content layout, holds one include of
        // view_payment_method_editable, and its binding is stored in slot 6.
        sIncludes.setIncludes(2, as, new int[] {
            6
        }, new int[] {
            R.layout.view_payment_method_editable
        });
        sViewsWithIds = new SparseIntArray();
        // Slot 7 is the only view looked up by id; slots 0 to 6 are filled by mapBindings() from
        // the layout and the include.
        sViewsWithIds.put(R.id.tv_my_code_description, 7);
    }

    public MyQrCodeBindingImpl(View view)
    {
        this(view, ViewDataBinding.mapBindings(null, view, 8, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor.
    private MyQrCodeBindingImpl(View view, Object[] bindings)
    {
        super(null, view, (BlurView) bindings[5], (ImageView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3]);
        TextView myCodeDescription = (TextView) bindings[7];
        blurView.setTag(null);
        imageView.setTag(null);
        contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 6 holds the included payment-method binding; setContainedBinding() makes this
        // binding its parent.
        paymentMethodBinding = (CreditCardBaseBinding2) bindings[6];
        if (paymentMethodBinding != null)
            setContainedBinding(paymentMethodBinding);
        progressBar = (ProgressBar) bindings[4];
        progressBar.setTag(null);
        titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The first arguments 2, 3 and 1 are the callback ids that onClick() branches on.
        // keyClickListener goes on contentLayout, deleteClickListener on titleText and
        // cardClickListener on imageView.
        keyClickListener = new w_2(2, 1, this);
        deleteClickListener = new w_2(3, 1, this);
        cardClickListener = new w_2(1, 1, this);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int callbackId)
    {
        // All three known callback ids do the same thing: they forward the clicked view's id, so
        // the view model can tell the image, content layout and title apart only by view id. Other
        // ids, a null view model or a null view are ignored.
        if (callbackId != 1)
        {
            if (callbackId != 2)
            {
                if (callbackId == 3)
                {
                    MyQRCodeViewModel viewModel = this.viewModel;
                    if (viewModel != null && view != null)
                        viewModel.onClickEvent(view.getId());
                }
            }
            else
            {
                MyQRCodeViewModel viewModel = this.viewModel;
                if (viewModel != null && view != null)
                    viewModel.onClickEvent(view.getId());
            }
        }
        else
        {
            MyQRCodeViewModel viewModel = this.viewModel;
            if (viewModel != null && view != null)
                viewModel.onClickEvent(view.getId());
        }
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
        // Read once into a local, so a setVariable() call during this pass cannot mix two view
        // models.
        MyQRCodeViewModel viewModel = this.viewModel;
        // Stays null so that safeUnbox() gives false when there is no loading LiveData.
        Boolean noLoadingValue = null;
        CreditCardPresentation selectedCard = null;
        boolean showProgress;
        boolean showBlur;
        // Bits 1, 2 and 4 are the blur flag, selected card and loading state, set by onFieldChange(). Bit 8 is
        // a new view model from setVariable() and bit 16 comes from invalidateAll(). 0x1f covers all five.
        if ((0x1fL & dirtyFlags) != 0L)
        {
            // 0x19 is bits 1, 8 and 16, so the blur flag is re-read when it changed, when the view
            // model was replaced, or on a full invalidate. 0x1a and 0x1c do the same for the card
            // (bit 2) and the loading state (bit 4).
            if ((dirtyFlags & 0x19L) != 0L)
            {
                ObservableBoolean shouldShowBlurView;
                if (viewModel != null)
                    shouldShowBlurView = viewModel.getShouldShowBlurView();
                else
                    shouldShowBlurView = null;
                // Slot 0 must match the localFieldId 0 branch in onFieldChange(), which sets bit 1.
                updateRegistration(0, shouldShowBlurView);
                if (shouldShowBlurView != null)
                    showBlur = shouldShowBlurView.get();
                else
                    showBlur = false;
            }
            else
            {
                showBlur = false;
            }
            if ((dirtyFlags & 0x1aL) != 0L)
            {
                ObservableField selectedCreditCard;
                if (viewModel != null)
                    selectedCreditCard = viewModel.getSelectedCreditCard();
                else
                    selectedCreditCard = null;
                // Slot 1 must match the localFieldId 1 branch in onFieldChange(), which sets bit 2.
                updateRegistration(1, selectedCreditCard);
                if (selectedCreditCard != null)
                    selectedCard = (CreditCardPresentation) selectedCreditCard.get();
                else
                    selectedCard = null;
            }
            else
            {
                selectedCard = null;
            }
            if ((dirtyFlags & 0x1cL) != 0L)
            {
                LiveData pbLoading;
                if (viewModel != null)
                    pbLoading = viewModel.getPbLoading();
                else
                    pbLoading = null;
                // Slot 2 must match the localFieldId 2 branch in onFieldChange(), which sets bit 4.
                updateLiveDataRegistration(2, pbLoading);
                // A missing LiveData or a null value unboxes to false, giving showProgress false.
                showProgress = ViewDataBinding.safeUnbox(pbLoading != null ? (Boolean) pbLoading.getValue() : noLoadingValue);
            }
            else
            {
                showProgress = false;
            }
        }
        else
        {
            showProgress = false;
            showBlur = false;
        }
        // Example: if only the loading state changed, dirtyFlags is 4. Then 4 & 0x19 and 4 & 0x1a
        // are 0, so blur and card are left alone and only the progress bar is updated.
        if ((0x19L & dirtyFlags) != 0L)
            AppUtils.setVisible(blurView, showBlur);
        // Listeners are attached only when bit 16 is set. A later setVariable() (bit 8) does not
        // reattach them, and they stay set from the first pass.
        if ((0x10L & dirtyFlags) != 0L)
        {
            imageView.setOnClickListener(cardClickListener);
            contentLayout.setOnClickListener(keyClickListener);
            titleText.setOnClickListener(deleteClickListener);
        }
        // Passes the card, or null when no card is selected or no view model is set, to the
        // included binding.
        if ((0x1aL & dirtyFlags) != 0L)
            paymentMethodBinding.setCreditCard(selectedCard);
        if ((dirtyFlags & 0x1cL) != 0L)
            AppUtils.setVisible(progressBar, showProgress);
        // Runs the included binding's pending bindings after its card was set, so it updates in
        // the same pass.
        executeBindingsOn(paymentMethodBinding);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this binding reports true until
        // both are clean.
        if (paymentMethodBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Replaces pending flags with bit 16 alone. That bit sits inside 0x19, 0x1a and 0x1c,
            // so the next executeBindings() rereads everything and attaches the listeners. The included binding
            // gets the same invalidateAll() call.
            mDirtyFlags = 16L;
        }
        paymentMethodBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        boolean changed = false;
        // localFieldId 0, 1 and 2 map to bits 1, 2 and 4, matching the registration slots in
        // executeBindings(). Only fieldId 0 sets a bit, the OR keeps the other pending bits, and
        // any other slot or field returns false.
        if (localFieldId != 0)
        {
            if (localFieldId != 1)
            {
                if (localFieldId != 2)
                    return false;
                MutableLiveData pbLoading = (MutableLiveData) object;
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        mDirtyFlags = mDirtyFlags | 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            ObservableField selectedCreditCard = (ObservableField) object;
            if (fieldId == 0)
            {
                synchronized (this)
                {
                    mDirtyFlags = mDirtyFlags | 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableBoolean shouldShowBlurView = (ObservableBoolean) object;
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
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner)
    {
        // Passed on to the included binding so that its LiveData registrations use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        paymentMethodBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        boolean handled;
        // Variable id 4 is the view model. Bit 8 falls in 0x19, 0x1a and 0x1c, so the next pass
        // re-reads all three sources but does not reattach the listeners.
        if (4 == variableId)
        {
            viewModel = (MyQRCodeViewModel) variable;
            synchronized (this)
            {
                mDirtyFlags = mDirtyFlags | 8L;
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
