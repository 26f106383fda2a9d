/*
 * Binds one swipeable wallet row to a WalletItemViewModel. executeBindings() reads the row's
 * CreditCardPresentation from the view model's LiveData and writes the brand icon, the masked
 * number and the card type. onFieldChange() sets bit 1 when that LiveData changes, setVariable()
 * sets bit 2 and invalidateAll() sets bit 4. onClick() maps callback id 2 to onRemoveClick() and
 * id 1 to onDefaultClick() on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.datepicker.w_2;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.billing.wallet.WalletItemViewModel;
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation;

import callback.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util2.AppUtils;

public final class WalletItemBinding2 extends WalletItemBinding
    implements ClickHandler
{

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final AppCompatImageView removeIcon;
    public final w_2 removeClickListener;
    public final w_2 defaultClickListener;

    static 
    {
        // Slots 6 and 7 come from these ids; mapBindings() fills slots 0 to 5 from the layout
        // itself.
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.right, 7);
    }

    public WalletItemBinding2(View view)
    {
        // Eight slots: 0 is the EasySwipeMenuLayout root, 1 to 5 are the bound views, and 6 and 7
        // are the content and right layouts found by id.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor.
    private WalletItemBinding2(View view, Object[] bindings)
    {
        super(null, view, (ImageView) bindings[1], (TextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
        ConstraintLayout content = (ConstraintLayout) bindings[6];
        FrameLayout right = (FrameLayout) bindings[7];
        iconView.setTag(null);
        ((EasySwipeMenuLayout) bindings[0]).setTag(null);
        // Slot 5 is the remove icon, which this class keeps itself because the base constructor
        // does not take it.
        removeIcon = (AppCompatImageView) bindings[5];
        removeIcon.setTag(null);
        titleView.setTag(null);
        primaryTextView.setTag(null);
        secondaryTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Both listeners are built once here and attached in executeBindings() only while bit 4 is pending.
        removeClickListener = new w_2(2, 1, this);
        // The first arguments, 2 and 1, are the callback ids that onClick() checks.
        // removeClickListener goes on removeIcon and defaultClickListener on primaryTextView.
        defaultClickListener = new w_2(1, 1, this);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int callbackId)
    {
        // Other callback ids and a null view model do nothing; the clicked view itself is not
        // used.
        if (callbackId != 1)
        {
            if (callbackId == 2)
            {
                WalletItemViewModel viewModel = this.viewModel;
                if (viewModel != null)
                    viewModel.onRemoveClick();
            }
        }
        else
        {
            WalletItemViewModel viewModel = this.viewModel;
            if (viewModel != null)
                viewModel.onDefaultClick();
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
        WalletItemViewModel viewModel = this.viewModel;
        // Same bit layout as the other bindings: bit 1 from onFieldChange() for the item live data, bit 2 from
        // setVariable(), bit 4 from invalidateAll().
        long changed = 7L & dirtyFlags;
        // Starts null, so a missing view model, LiveData or presentation passes null to all three
        // setters below.
        String cardType = null;
        String maskedCardNumber;
        if (changed != 0L)
        {
            LiveData itemLive;
            if (viewModel != null)
                itemLive = viewModel.getItemLive();
            else
                itemLive = null;
            // Slot 0 is the localFieldId that onFieldChange() handles. Registering again here
            // moves observation to the current view model's LiveData, or drops it when the view
            // model is null.
            updateLiveDataRegistration(0, itemLive);
            CreditCardPresentation presentation;
            if (itemLive != null)
                presentation = (CreditCardPresentation) itemLive.getValue();
            else
                presentation = null;
            if (presentation != null)
            {
                cardType = presentation.getCardType();
                maskedCardNumber = presentation.getMaskedCardNumber();
            }
            else
            {
                maskedCardNumber = null;
            }
        }
        else
        {
            maskedCardNumber = null;
        }
        // Example: after setVariable() alone dirtyFlags is 2. Then 2 & 7 = 2 refreshes the texts,
        // while 2 & 4 = 0 leaves the listeners as they were.
        if (changed != 0L)
        {
            // The card type feeds both the brand icon and the secondary text, and the title gets
            // the masked number.
            AppUtils.setCardBrandIcon(iconView, cardType);
            AppUtils.setCardNumberText(titleView, maskedCardNumber);
            TextViewBindingAdapter.setText(secondaryTextView, cardType);
        }
        if ((dirtyFlags & 4L) != 0L)
        {
            removeIcon.setOnClickListener(removeClickListener);
            primaryTextView.setOnClickListener(defaultClickListener);
        }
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
            return false;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Replaces any pending bits with bit 4 alone. Since 4 & 7 != 0, the next executeBindings() refreshes
            // the texts and also attaches the listeners.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        boolean changed = false;
        // Only slot 0, the item LiveData, is observed; any other slot returns false.
        if (localFieldId != 0)
            return false;
        LiveData liveData = (LiveData) object;
        // fieldId 0 signals a new item value. Bit 1 is ORed in, so bits already pending from
        // setVariable() are kept, and returning true reports the change as handled.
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
        // Variable id 4 is the row's view model; any other id returns false. The new model's
        // LiveData is registered on the next executeBindings(), not here.
        if (4 == variableId)
        {
            viewModel = (WalletItemViewModel) variable;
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
