/*
 * Connects an email entry screen to its view model. The email text, the form validity flag and the
 * agreement checkbox state flow from three observed LiveData values into the views, and a continue
 * click goes back to the view model. Change callbacks and setVariable() only OR bits into
 * mDirtyFlags and request a rebind. executeBindings() later takes and clears those bits under the
 * lock and updates only the views whose bits are set. Listeners on the button, checkbox and text
 * field are attached only on a full rebind, which the constructor starts through invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.entercredentials.EnterEmailViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public final class EnterEmailBinding2 extends EnterEmailBinding implements ClickHandler {
    public final ValueChangeListener errorClickListener;
    /**
     * Maps layout ids to the binding-array slots 4 to 8, for views that have ids but no bindings
     * of their own; mapBindings() uses it to place those views.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ValueChangeListener agreementCheckedListener;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_enter_email, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.txt_description, 6);
        sViewsWithIds.put(R.id.label_email, 7);
        sViewsWithIds.put(R.id.txt_licence_agreement, 8);
    }

    public EnterEmailBinding2(View view) {
        // Collects nine views. Slots 0 to 3 are tagged bound views, and slots 4 to 8 come from
        // sViewsWithIds.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private EnterEmailBinding2(View view, Object[] objArr) {
        // Slot 3 is the submit button, slot 2 the checkbox and slot 1 the email field. Slots 4, 7
        // and 8 are the id-mapped container, label and agreement text.
        super(null, view, (LoadingButton) objArr[3], (CheckBox) objArr[2], (ConstraintLayout) objArr[4], (TextInputEditText) objArr[1], (TextInputLayout) objArr[7], (TextView) objArr[8]);
        this.agreementCheckedListener = new ValueChangeListener(this, 3);
        this.errorClickListener = new ValueChangeListener(this, 2);
        // invalidateAll() overwrites this with 16 below, so the first pass sees only the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Tags that mapBindings() used to find these views are cleared once the views are mapped.
        this.submitButton.setTag(null);
        this.termsCheckBox.setTag(null);
        this.etEmailAddress.setTag(null);
        ((ScrollView) objArr[0]).setTag(null);
        // Tags the root with this binding, so a later binding lookup on the root view returns this
        // instance.
        view.setTag(R.id.dataBinding, this);
        this.continueClickListener = new com.google.android.material.datepicker.w_2(1, 1, this);
        invalidateAll();
    }

    public final com.google.android.material.datepicker.w_2 continueClickListener;

    @Override
    public final void onClick(View view, int i) {
        // The click id is ignored. continueSignUp() runs only when a view model is set; with none
        // set, the click does nothing.
        EnterEmailViewModel enterEmailViewModel = this.viewModel;
        boolean hasViewModel = false;
        if (enterEmailViewModel != null) {
            hasViewModel = true;
        }
        if (hasViewModel) {
            enterEmailViewModel.continueSignUp();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the pending bits in one locked step. A change flagged while the views
        // are being updated sets a fresh bit, which is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EnterEmailViewModel enterEmailViewModel = this.viewModel;
        String email;
        boolean formValid;
        boolean agreementChecked;
        // bit 0: email, bit 1: validation, bit 2: agreement, bit 3: view model, bit 4: full rebind
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x19 is bits 0, 3 and 4: the email changed, a new view model was set, or a full
            // rebind was requested.
            if ((dirtyFlags & 0x19L) != 0L) {
                androidx.lifecycle.LiveData emailAddressLive;
                if (enterEmailViewModel != null) {
                    emailAddressLive = enterEmailViewModel.getEmailAddressLive();
                } else {
                    emailAddressLive = null;
                }
                // Registering under index 0 observes this LiveData, and its changes arrive in
                // onFieldChange() as fieldId 0. Passing null drops any earlier observation at that
                // index.
                updateLiveDataRegistration(0, emailAddressLive);
                if (emailAddressLive != null) {
                    email = (String) emailAddressLive.getValue();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            // 0x1a is bits 1, 3 and 4.
            if ((dirtyFlags & 0x1aL) != 0L) {
                androidx.lifecycle.LiveData validationMediator;
                if (enterEmailViewModel != null) {
                    validationMediator = enterEmailViewModel.getValidationMediator();
                } else {
                    validationMediator = null;
                }
                updateLiveDataRegistration(1, validationMediator);
                // The unboxing helper turns a null Boolean into false, so a missing view model or
                // an unset value leaves the button disabled.
                formValid = androidx.databinding.ViewDataBinding.safeUnbox(validationMediator != null ? (Boolean) validationMediator.getValue() : null);
            } else {
                formValid = false;
            }
            // 0x1c is bits 2, 3 and 4.
            if ((dirtyFlags & 0x1cL) != 0L) {
                androidx.lifecycle.LiveData userAgreementCheckedLive;
                if (enterEmailViewModel != null) {
                    userAgreementCheckedLive = enterEmailViewModel.getUserAgreementCheckedLive();
                } else {
                    userAgreementCheckedLive = null;
                }
                updateLiveDataRegistration(2, userAgreementCheckedLive);
                agreementChecked = androidx.databinding.ViewDataBinding.safeUnbox(userAgreementCheckedLive != null
                        ? (Boolean) userAgreementCheckedLive.getValue() : null);
            } else {
                agreementChecked = false;
            }
        } else {
            // With none of bits 0 to 4 set, every value falls back to null or false. Every mask
            // below is a subset of 0x1f, so all view updates are skipped in that case anyway.
            email = null;
            agreementChecked = false;
            formValid = false;
        }
        // Example: a validation change sets bit 1 (value 2). Since 2 & 0x1a is nonzero and every
        // other mask below excludes 2, only the button's enabled state is refreshed.
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.submitButton.setEnabled(formValid);
        }
        // Tests bit 4 alone, so listeners are attached once per full rebind. A view model change
        // (bit 3) does not attach them again.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.submitButton.setOnClickListener(this.continueClickListener);
            CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, this.agreementCheckedListener);
            TextViewBindingAdapter.setTextWatcher(this.etEmailAddress, null, null, null, this.errorClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            CompoundButton checkBox = this.termsCheckBox;
            // Writes back only a differing value, so a change that came from the checkbox itself
            // is not written to it a second time.
            if (checkBox.isChecked() != agreementChecked) {
                checkBox.setChecked(agreementChecked);
            }
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.etEmailAddress, email);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which every mask in executeBindings() includes.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object changedObj, int changeBinder) {
        // fieldId 0 is the email, 1 the validation result and 2 the agreement, matching the
        // indexes passed to updateLiveDataRegistration() in executeBindings().
        if (fieldId != 0) {
            if (fieldId != 1) {
                if (fieldId != 2) {
                    return false;
                }
                return onChangeViewModelUserAgreementCheckedLive((androidx.lifecycle.MutableLiveData) changedObj, changeBinder);
            }
            return onChangeViewModelValidationMediator((androidx.lifecycle.MutableLiveData) changedObj, changeBinder);
        }
        return onChangeViewModelEmailAddressLive((androidx.lifecycle.MutableLiveData) changedObj, changeBinder);
    }

    private boolean onChangeViewModelUserAgreementCheckedLive(androidx.lifecycle.MutableLiveData userAgreementCheckedLive, int changeBinder) {
        // Only changeBinder 0 counts as a change; any other value returns false and leaves the
        // flags untouched. Bit 2 (value 4) is in the 0x1c mask, so only the checkbox is refreshed.
        if (changeBinder == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmailAddressLive(androidx.lifecycle.MutableLiveData emailAddressLive, int changeBinder) {
        // Bit 0 is only in the 0x19 mask, so an email change rewrites just the text field.
        if (changeBinder == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelValidationMediator(androidx.lifecycle.MutableLiveData validationMediator, int changeBinder) {
        // Bit 1 is only in the 0x1a mask, so a validation change touches just the button.
        if (changeBinder == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 4 sets the view model and raises bit 3, which all three masks in executeBindings()
        // include.
        if (4 == variableId) {
            // The cast throws ClassCastException if id 4 carries a value of another type.
            this.viewModel = (EnterEmailViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            // Notifies observers of this binding that variable 4 changed, then schedules
            // executeBindings().
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        // Any other id returns false, telling the caller that this binding has no such variable.
        return false;
    }
}
