/*
 * Binds the edit-email screen. The email field shows the view model's email LiveData, the submit
 * button is enabled from its validation LiveData, and a click calls updateEmail. executeBindings
 * fetches both LiveData from the current view model, registers them as local fields 0 and 1, and
 * pushes their values into the views. When either one emits, onFieldChange sets its dirty bit, so
 * the next pass refreshes only the views that depend on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.datepicker.w_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.email.EditEmailViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

public final class EditEmailBindingImpl extends EditEmailBaseBinding implements ClickHandler {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.txt_description, 3);
    sViewsWithIds.put(R.id.label_email, 4);
  }
  // listeners
  public final ValueChangeListener editorListener = new ValueChangeListener(this, 4);
  // bit 0: email address, bit 1: validation, bit 2: view model, bit 3: rebind all
  public long mDirtyFlags = -1L;
  public final w_2 mCallback1;

  public EditEmailBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }
  private EditEmailBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (LoadingButton) bindings[2]
        , (TextInputEditText) bindings[1]
        , (TextInputLayout) bindings[4]
        );
    this.submitButton.setTag(null);
    this.emailInput.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback1 = new w_2(1, 1, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // 4 is the id of the view model variable
    if (4 == variableId) {
      this.viewModel = (EditEmailViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(4);
      requestRebind();
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for the
    // email LiveData and 1 for validation. Any other id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelEmailAddress((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 1 :
            return onChangeViewModelValidationMediator((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEmailAddress(androidx.lifecycle.MutableLiveData viewModelEmailAddress, int fieldId) {
      // LiveData changes arrive with fieldId 0, the all-properties id. Any other id returns false,
      // so no rebind is scheduled.
      if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    return false;
  }
  private boolean onChangeViewModelValidationMediator(androidx.lifecycle.MutableLiveData viewModelValidationMediator, int fieldId) {
      if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        EditEmailViewModel viewModel = this.viewModel;
        boolean viewModelValidationMediatorIsValid = false;
        java.lang.Boolean viewModelValidationMediatorGetValue = null;
        java.lang.String viewModelEmailAddressGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers email, view model and full rebind, and mask 0xe covers validation,
            // view model and full rebind. For example, a validation emit alone (0x2) fails the 0xd
            // test, so the typed text is left alone. It passes 0xe, so only the button's enabled
            // state is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {
                    LiveData<?> viewModelEmailAddress;
                    if (viewModel != null) {
                        viewModelEmailAddress = viewModel.getEmailAddressLive();
                    } else {
                        viewModelEmailAddress = null;
                    }
                    // Registering the current LiveData, or null, replaces the observer on a
                    // previous view model's LiveData, so a swapped-out view model no longer drives
                    // this field.
                    updateLiveDataRegistration(0, viewModelEmailAddress);

                    if (viewModelEmailAddress != null) {
                        viewModelEmailAddressGetValue = (java.lang.String) viewModelEmailAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    LiveData<?> viewModelValidationMediator;
                    if (viewModel != null) {
                        viewModelValidationMediator = viewModel.getValidationMediator();
                    } else {
                        viewModelValidationMediator = null;
                    }
                    updateLiveDataRegistration(1, viewModelValidationMediator);

                    // safeUnbox turns a null Boolean into false. With no view model, no validation
                    // LiveData or no value yet, the submit button is therefore disabled.
                    viewModelValidationMediatorIsValid = ViewDataBinding.safeUnbox(viewModelValidationMediator != null
                        ? (java.lang.Boolean) viewModelValidationMediator.getValue()
                        : viewModelValidationMediatorGetValue);
            }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        this.submitButton.setEnabled(viewModelValidationMediatorIsValid);
    }
    // These listeners are attached only on a full rebind. The click callback reads viewModel when
    // fired, so swapping the view model needs no reattachment.
    if ((dirtyFlags & 0x8L) != 0) {
        this.submitButton.setOnClickListener(mCallback1);
        // Only the last argument, the text-attribute-changed listener, is set, so editorListener
        // hears of each edit. The three nulls leave the before, on and after text-changed hooks
        // unset.
        TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, editorListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // setText leaves the field untouched when its content already matches, so writing back
        // what the user just typed does not move the cursor.
        TextViewBindingAdapter.setText(this.emailInput, viewModelEmailAddressGetValue);
    }
  }
  // callback impls
  @Override
	public final void onClick(View view, int sourceId) {
    // localize variables for thread safety
        // viewModel
        EditEmailViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // With only one callback, sourceId needs no check. A click with a null view model does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.updateEmail();
        }
	}
}
