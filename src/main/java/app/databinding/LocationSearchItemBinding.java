/*
 * Binds one location-search result card: an image, a city text and a hang-tag text filled from the
 * LotNamePresentation held in the item view model's LiveData. setVariable() stores the model in
 * the inherited subtitleText field and sets bit 2, a LiveData change arriving through
 * onFieldChange() sets bit 1, and invalidateAll() sets bit 4. executeBindings() takes and clears
 * these bits, registers on the model's LiveData, reads its value and rewrites the image and both
 * texts whenever any of the bits is set. It attaches the card's click listener only for bit 4.
 * onClick() forwards to onItemClick() on the current model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util2.AppUtils;
import callback.ClickHandler;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.discovery.locationsearch.LocationSearchItemViewModel;
import com.velrano.reefmobile.presentation.discovery.locationsearch.LotNamePresentation;
import androidx.core.content.ContextCompat;

public final class LocationSearchItemBinding extends OutOfRangeBaseBinding implements ClickHandler  {
    public final com.google.android.material.datepicker.w_2 clickListener;
    /**
     * All bits are set until the constructor's invalidateAll() replaces the value with 4.
     */
    public long dirtyFlags = -1;
    public LocationSearchItemBinding(View view) {
        // No id table is passed, so each of the four views is located by its tag.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null,
                null));
    }

    private LocationSearchItemBinding(View view, Object[] mapBindings) {
        // Passes the card from slot 0 and slots 1, 3 and 2 to OutOfRangeBaseBinding. As used
        // below, okButton is the image view, titleText shows the city and messageText shows the
        // hang-tag name.
        super(null, view, 1, (CardView) mapBindings[0], (ImageView) mapBindings[1]
                , (TextView) mapBindings[3], (TextView) mapBindings[2]);
        CardView cardView;
        cardView = (CardView) rootView;
        cardView.setTag(null);
        ImageView imageView;
        imageView = (ImageView) okButton;
        imageView.setTag(null);
        TextView textView;
        textView = (TextView) titleText;
        textView.setTag(null);
        messageText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created once here; executeBindings() attaches it to the card only on a full rebind.
        clickListener = new com.google.android.material.datepicker.w_2(1, 1, this);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int position) {
        // The model is kept in the inherited subtitleText field by setVariable(). While it is null
        // the click is ignored.
        LocationSearchItemViewModel model = (LocationSearchItemViewModel) subtitleText;
        boolean hasModel = model != null;
        if (hasModel) {
            model.onItemClick();
        }
    }

    /**
     * Example: a LiveData update gives j = 1, so j2 = 1 and the image and texts refresh but the
     * listener is not set again. The first pass gives j = 4, which runs both blocks.
     */
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read after the flags are cleared. A model set after this point raises bit 2
        // again and gets its own pass.
        LocationSearchItemViewModel model = (LocationSearchItemViewModel) subtitleText;
        String str = null;
        String lotIconUrl = null;
        String hangTagName = null;
        // item data (1), view model (2) or a full rebind (4) changed
        long j2 = 7 & j;
        if (j2 != 0) {
            androidx.lifecycle.LiveData makeLiveData;
            if (model != null) {
                makeLiveData =  model.getItemLive();
            } else {
                makeLiveData = null;
            }
            // Local field id 0 must match the case in onFieldChange() that routes changes to
            // onItemLiveChanged.
            updateLiveDataRegistration(0, makeLiveData);
            // A null model, a null LiveData or a LiveData with no value yet leaves all three
            // strings null. The image and texts below are then given null.
            LotNamePresentation pres = null;
            if (makeLiveData != null) {
                pres = (LotNamePresentation) makeLiveData.getValue();
            }
            if (pres != null) {
                hangTagName = pres.getHangTagName();
                lotIconUrl = pres.getLotIconUrl();
                str = pres.getCity();
            }
        }
        // Bit 4 is set only by invalidateAll(), so the listener is attached once per full rebind, not on model
        // or data changes.
        if ((j & 4) != 0) {
            CardView view;
            view = (CardView) rootView;
            view.setOnClickListener(clickListener);
        }
        if (j2 != 0) {
            ImageView imageView;
            imageView = (ImageView) okButton;
            // The image loads from lotIconUrl, with the ic_parking drawable passed as the error
            // image.
            AppUtils.imageLoadUrlWithErrorId(imageView, lotIconUrl, ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_parking));
            TextViewBindingAdapter.setText((TextView) titleText, str);
            TextViewBindingAdapter.setText(messageText, hangTagName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the flags with bit 4. Since 7 & 4 is non-zero, a full rebind also
            // refreshes the image and texts.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the item LiveData registered in executeBindings().
                return onItemLiveChanged((androidx.lifecycle.LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onItemLiveChanged(androidx.lifecycle.LiveData itemLive, int fieldId) {
        // Only fieldId 0 marks the item dirty; other ids are declined.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Returning true lets ViewDataBinding schedule a rebind, and that pass refreshes the views
        // through bit 1.
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean z;
        if (4 == variableId) {
            subtitleText = (LocationSearchItemViewModel) value;
            synchronized (this) {
                // Bit 2 makes the next executeBindings() fetch the new model's live item and rewrite the image
                // and texts.
                this.dirtyFlags |= 2;
            }
            // Notifies observers of property 4 on this binding before the rebind is scheduled.
            notifyPropertyChanged(4);
            requestRebind();
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
