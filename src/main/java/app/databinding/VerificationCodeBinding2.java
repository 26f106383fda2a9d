/*
 * Binds a verification-code screen: mapBindings fills eight slots, which become the superclass's
 * views, and three w_2 objects become click listeners whose ids onClick() turns into view-model
 * calls. setVariable() stores the view model and sets bit 8, while onFieldChange() sets bits 1, 2
 * or 4 when an observed LiveData changes. executeBindings() takes and clears the bits,
 * re-registers the LiveData, formats the description, enables the continue button and, on a full
 * rebind, attaches listeners. All flag access happens under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.datepicker.w_2;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.verificationcode.VerificationCodeViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

import in.aabhasjindal.otptextview.OtpTextView;

import callback.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VerificationCodeBinding2 extends VerificationCodeBinding implements ClickHandler {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 5 to 7 come from this table; the constructor casts slots 0 to 4 to the root
        // ScrollView, the button and three text views.
        sViewsWithIds.put(R.id.container_verification_code, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.code_verification_view, 7);
    }

    // binding fields
    public final w_2 continueSignUpCallback;
    public final w_2 editPhoneNumberCallback;
    public final w_2 resendVerificationCodeCallback;
    // dirty bits: 1 calling code, 2 code filled, 4 phone number, 8 view model, 16 everything
    public long dirtyFlags = -1L;

    public VerificationCodeBinding2(View root) {

        // 8 sizes the array for slots 0 to 7.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));

    }


    private VerificationCodeBinding2(View root, Object[] bindings) {

        // The casts must follow the superclass constructor's parameter order, or a view lands in
        // the wrong field and fails the cast.
        super(null, root,
                (OtpTextView) bindings[7],
                (ConstraintLayout) bindings[5],
                (LoadingButton) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[6]);

        this.continueButton.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);

        ScrollView scrView = (ScrollView) bindings[0];
        scrView.setTag(null);

        // Each bound view has its tag reset to null before the root is tagged with this binding.
        this.timerText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // callbacks
        this.editPhoneNumberCallback = new w_2(1, 1, this);
        // The first arguments 1, 2 and 3 are the ids onClick() dispatches on: edit phone number,
        // continue sign-up, resend code.
        this.continueSignUpCallback = new w_2(2, 1, this);
        this.resendVerificationCodeCallback = new w_2(3, 1, this);

        // Replaces the initial -1 with 16, so the first executeBindings() sets listeners, button state and
        // description together.
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int i) {
        // z turns true only when a view model is set, so a click before setVariable(), such as id
        // 3 with a null viewModel, does nothing.
        boolean z = false;
        // Id 1 edits the phone number, 2 continues sign-up and 3 resends the code; any other id is
        // ignored.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    VerificationCodeViewModel verificationCodeViewModel = this.viewModel;
                    if (verificationCodeViewModel != null) {
                        z = true;
                    }
                    if (z) {
                        verificationCodeViewModel.resendVerificationCode();
                    }
                }
            } else {
                VerificationCodeViewModel verificationCodeViewModel2 = this.viewModel;
                if (verificationCodeViewModel2 != null) {
                    z = true;
                }
                if (z) {
                    verificationCodeViewModel2.continueSignUp();
                }
            }
        } else {
            VerificationCodeViewModel verificationCodeViewModel3 = this.viewModel;
            if (verificationCodeViewModel3 != null) {
                z = true;
            }
            if (z) {
                verificationCodeViewModel3.editPhoneNumber();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means bits set while views are being
            // written are kept for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VerificationCodeViewModel verificationCodeViewModel = this.viewModel;
        boolean continueEnabled = false;
        String description = null;
        // 31 is 1|2|4|8|16, so any pending bit enters this block.
        if ((31 & flags) != 0) {
            // 29 is 1|4|8|16: calling code, phone number, view model or full rebind; with flags =
            // 2 (only the filled flag changed), 2 & 29 = 0 and the description is left as it is.
            if ((flags & 29) != 0) {
                LiveData callingCodeLive;
                LiveData phoneNumberLive;
                // Without a view model both LiveData are null, so the calling code and phone
                // number read below are null too.
                if (verificationCodeViewModel != null) {
                    callingCodeLive = verificationCodeViewModel.getCallingCodeLive();
                    phoneNumberLive = verificationCodeViewModel.getPhoneNumberLive();
                } else {
                    callingCodeLive = null;
                    phoneNumberLive = null;
                }
                // Ids 0, 1 and 2 passed to updateLiveDataRegistration are the localFieldId cases that onFieldChange() maps to bits 1, 2
                // and 4.
                updateLiveDataRegistration(0, callingCodeLive);
                updateLiveDataRegistration(2, phoneNumberLive);
                String callingCode = callingCodeLive != null ? (String) callingCodeLive.getValue() : null;
                String phoneNumber = phoneNumberLive != null ? (String) phoneNumberLive.getValue() : null;
                // The resource string is formatted with the calling code as its first argument and
                // the phone number as its second.
                description = String.format(this.descriptionText.getResources().getString(R.string.verification_code_description), callingCode, phoneNumber);
            }
            // 26 is 2|8|16: the filled flag, the view model or a full rebind.
            if ((flags & 26) != 0) {
                LiveData verificationCodeFilledLive;
                if (verificationCodeViewModel != null) {
                    verificationCodeFilledLive = verificationCodeViewModel.getVerificationCodeFilledLive();
                } else {
                    verificationCodeFilledLive = null;
                }
                updateLiveDataRegistration(1, verificationCodeFilledLive);
                // safeUnbox turns a null Boolean into false, so the button stays disabled until
                // the filled value is true.
                continueEnabled = ViewDataBinding.safeUnbox(verificationCodeFilledLive != null ? (Boolean) verificationCodeFilledLive.getValue() : null);
            }
        }
        // The same mask 26 guards the write, so the button is touched only when its input could
        // have changed.
        if ((26 & flags) != 0) {
            this.continueButton.setEnabled(continueEnabled);
        }
        // Bit 16 is set only by invalidateAll(), so listeners are attached on a full rebind and not on single
        // field changes.
        if ((flags & 16) != 0) {
            this.continueButton.setOnClickListener(this.continueSignUpCallback);
            this.titleText.setOnClickListener(this.editPhoneNumberCallback);
            this.timerText.setOnClickListener(this.resendVerificationCodeCallback);
        }
        // Writing under the same mask 29 used to compute it keeps the null default from being set
        // as text.
        if ((flags & 29) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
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
            // This overwrites any pending bits, which is enough because 16 is part of the 29, 26
            // and 31 masks.
            this.dirtyFlags = 16L;
        }


        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids are the ones passed to updateLiveDataRegistration() in executeBindings(); an
        // unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCallingCode((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelVerificationCodeFilled((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelPhoneNumber((LiveData) object, fieldId);
        }

        return false;
    }

    private boolean onChangeViewModelCallingCode(LiveData liveData, int i) {
        // Only fieldId 0 counts as a change; any other returns false and sets no bit.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is in mask 29, so only the description is recomputed.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelVerificationCodeFilled(MutableLiveData mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is in mask 26 only, so a filled-code change updates the button without
            // reformatting the description.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelPhoneNumber(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 is in mask 29, like the calling code.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 4, the view model, is accepted.
        if (4 != i) {
            return false;
        }
        // The model is stored before the bit is set, so the next executeBindings() reads the new
        // instance.
        this.viewModel = (VerificationCodeViewModel) obj;
        synchronized (this) {
            // Bit 8 is in both masks, so a new view model re-registers all three LiveData and
            // refreshes both the description and the button.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }
}
