/*
 * Holds the verification code screen's OTP input, continue button and text views, along with its
 * VerificationCodeViewModel, for a concrete subclass that supplies the views by position and
 * assigns viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrano.reefmobile.presentation.account.verificationcode.VerificationCodeViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

import in.aabhasjindal.otptextview.OtpTextView;

public abstract class VerificationCodeBinding extends androidx.databinding.ViewDataBinding {
    public final OtpTextView otpInput;
    public final ConstraintLayout rootLayout;
    public final LoadingButton continueButton;
    public final TextView timerText;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView helpText;
    public VerificationCodeViewModel viewModel;

    public VerificationCodeBinding(Object target, View root, OtpTextView otpInput, ConstraintLayout rootLayout, LoadingButton continueButton, TextView timerText, TextView titleText, TextView descriptionText, TextView helpText) {
        // Reserves three observable slots, indices 0 to 2, in which the subclass can register
        // observed fields.
        super(target, root, 3);
        this.otpInput = otpInput;
        this.rootLayout = rootLayout;
        this.continueButton = continueButton;
        this.timerText = timerText;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.helpText = helpText;
    }
}
