/*
 * Abstract base for an email-edit binding. It keeps final references to the submit LoadingButton,
 * the email TextInputEditText and its TextInputLayout, plus a non-final EditEmailViewModel field
 * that starts null. The constructor tells ViewDataBinding that up to 2 local fields may be
 * observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velrano.reefmobile.presentation.account.email.EditEmailViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public abstract class EditEmailBaseBinding extends ViewDataBinding {
    public final LoadingButton submitButton;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public EditEmailViewModel viewModel;

    public EditEmailBaseBinding(Object obj, View view, LoadingButton loadingButton, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        super(obj, view, 2);
        this.submitButton = loadingButton;
        this.emailInput = textInputEditText;
        this.emailLayout = textInputLayout;
    }
}
