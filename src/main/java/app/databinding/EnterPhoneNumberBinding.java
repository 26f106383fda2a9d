/*
 * Holds the views of a phone number entry screen, with a country spinner beside the phone input,
 * and a view model slot that a concrete subclass may fill. The abstract constructor only copies
 * its arguments into final fields, so a subclass must pass the views in the declared order.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velrano.reefmobile.presentation.account.entercredentials.EnterPhoneNumberViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public abstract class EnterPhoneNumberBinding extends androidx.databinding.ViewDataBinding {
    public final LoadingButton nextButton;
    public final ConstraintLayout rootLayout;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    public final Spinner countrySpinner;
    public final ScrollView scrollContainer;
    public final AppCompatTextView descriptionText;
    /**
     * Not assigned in this class, so it stays null until other code sets it.
     */
    public EnterPhoneNumberViewModel mViewModel;

    public EnterPhoneNumberBinding(Object obj, View view, LoadingButton loadingButton, ConstraintLayout constraintLayout, TextInputEditText textInputEditText, TextInputLayout textInputLayout, Spinner spinner, ScrollView scrollView, AppCompatTextView appCompatTextView) {
        // Three observable local-field slots are reserved in the base class.
        super(obj, view, 3);
        this.nextButton = loadingButton;
        this.rootLayout = constraintLayout;
        this.phoneInput = textInputEditText;
        this.phoneLayout = textInputLayout;
        this.countrySpinner = spinner;
        this.scrollContainer = scrollView;
        this.descriptionText = appCompatTextView;
    }
}
