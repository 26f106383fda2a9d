/*
 * Declares the abstract data-binding base for a contact support layout: a category input, a submit
 * loading button, a message text, an icon, two containers and two included layout bindings. The
 * constructor stores each view it receives in a final field, so these references stay fixed for
 * the binding's life, while mViewModel stays reassignable.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.help.contactsupport.ContactSupportViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public abstract class ContactSupportBinding4 extends ViewDataBinding {

    public ContactSupportViewModel mViewModel;
    public final AutoCompleteTextView mCategoryInput;
    public final LoadingButton mSubmitButton;
    public final ConstraintLayout mRootContainer;
    public final ContactSupportBinding mIncludedToolbar;
    public final BindingBase mIncludedForm;
    public final ImageView mIconView;
    public final LinearLayout mFormContainer;
    public final TextView mMessageText;

    public ContactSupportBinding4(Object obj, View view, AutoCompleteTextView autoCompleteTextView, LoadingButton loadingButton, ConstraintLayout constraintLayout, ContactSupportBinding contactSupportBinding, BindingBase contactSupportBinding2, ImageView imageView, LinearLayout linearLayout, TextView textView) {
        // The 4 is ViewDataBinding's count of local observable fields, reserving ids 0 to 3 for
        // updateRegistration() and onFieldChange() calls.
        super(obj, view, 4);
        this.mCategoryInput = autoCompleteTextView;
        this.mSubmitButton = loadingButton;
        this.mRootContainer = constraintLayout;
        this.mIncludedToolbar = contactSupportBinding;
        this.mIncludedForm = contactSupportBinding2;
        this.mIconView = imageView;
        this.mFormContainer = linearLayout;
        this.mMessageText = textView;
    }
}
