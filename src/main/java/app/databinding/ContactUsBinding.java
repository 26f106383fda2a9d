/*
 * Keeps a contact screen's two text views in step with the view model's email and phone fields,
 * and routes taps on them back to the view model. Setting the view model, or a change to either
 * ObservableField, sets bits in mDirtyFlags and requests a rebind. executeBindings then reads and
 * clears those bits under the lock and refreshes only the affected text. Clicks reach the view
 * model through onClick, which reads mViewModel at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.help.contact.ContactUsViewModel;

public final class ContactUsBinding extends DetailBaseBinding implements ClickHandler {
    /**
     * Maps the layout ids of views that carry no bindings to their slots in the array that
     * mapBindings fills. Slots 0 to 2 hold the root and the two bound text views.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final com.google.android.material.datepicker.w_2 mCallback2;
    public final com.google.android.material.datepicker.w_2 mCallback1;
    /**
     * Bit meanings: 0x1 means the email field changed, 0x2 the phone field changed, 0x4 the view
     * model was set, and 0x8 is a full invalidation. Only 0x8 rebinds the click listeners.
     */
    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.view_top_divider, 3);
        VIEWS_WITH_IDS.put(R.id.tv_email_label, 4);
        VIEWS_WITH_IDS.put(R.id.view_bottom_divider, 5);
        VIEWS_WITH_IDS.put(R.id.tv_phone_label, 6);
    }

    public ContactUsBinding(View root) {
        // Seven is the total number of view slots: the highest index used, 6, plus one.
        this(root, mapBindings(null, root, 7, (IncludedLayouts) null, VIEWS_WITH_IDS));
    }

    private ContactUsBinding(View root, Object[] bindings) {
        // The 2 is the number of local observable slots, 0 for the email field and 1 for the phone
        // field. The casts pick views by slot index, so their order must match VIEWS_WITH_IDS and
        // the layout tags.
        super(null, root, 2, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[6], (View) bindings[5],
                (View) bindings[3]);
        // Starts with every bit set, though invalidateAll below replaces this with 0x8.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((AppCompatTextView) this.headerView).setTag(null);
        ((AppCompatTextView) this.footerView).setTag(null);
        // Stores this binding on the root view under the data binding tag, so it can be looked up
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        this.mCallback2 = new com.google.android.material.datepicker.w_2(2, 1, this);
        this.mCallback1 = new com.google.android.material.datepicker.w_2(1, 1, this);
        // Makes sure the first executeBindings sets both listeners and both texts.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelEmailField = null;
        java.lang.String viewModelEmailFieldGet = null;
        ObservableField<java.lang.String> viewModelPhoneField = null;
        java.lang.String viewModelPhoneFieldGet = null;
        ContactUsViewModel viewModel = (ContactUsViewModel) mViewModel;

        // 0xf is the union of every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd covers the email, view model and invalidation bits. For example, an email
                // change alone gives 0x1, so this branch runs and the phone branch (0xe) does not.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emailField
                            viewModelEmailField = viewModel.getEmailField();
                        }
                    // Moves the slot 0 listener to the current field, or drops it when the view
                    // model is null, so later sets on the field arrive at onFieldChange with id 0.
                    updateRegistration(0, viewModelEmailField);


                    // A null view model or a null field leaves the text null, which clears the
                    // header view.
                    if (viewModelEmailField != null) {
                        // read viewModel.emailField.get()
                        viewModelEmailFieldGet = (java.lang.String) viewModelEmailField.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneField
                            viewModelPhoneField = viewModel.getPhoneField();
                        }
                    updateRegistration(1, viewModelPhoneField);


                    if (viewModelPhoneField != null) {
                        // read viewModel.phoneField.get()
                        viewModelPhoneFieldGet = (java.lang.String) viewModelPhoneField.get();
                    }
                }
        }
        // The listeners only need setting on a full invalidation, because onClick looks up the
        // view model when tapped.
        if ((dirtyFlags & 0x8L) != 0) {

            ((AppCompatTextView) this.headerView).setOnClickListener(mCallback1);
            ((AppCompatTextView) this.footerView).setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText((AppCompatTextView) this.headerView, viewModelEmailFieldGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText((AppCompatTextView) this.footerView, viewModelPhoneFieldGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x8 falls under every mask in executeBindings and so
            // forces a complete rebind.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot passed to updateRegistration, so 0 is the email field and 1 is
        // the phone field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailField((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneField((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailField(ObservableField<java.lang.String> ViewModelEmailField, int fieldId) {
        // fieldId 0 is the whole-object notification an ObservableField sends on set. Any other id
        // is ignored and reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneField(ObservableField<java.lang.String> ViewModelPhoneField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (4 == variableId) {
            this.mViewModel = (ContactUsViewModel) variable;
            synchronized(this) {
                // 0x4 alone matches both the 0xd and 0xe branches, so a new view model refreshes
                // both texts and re-registers both fields.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // Source 2 triggers the phone action and source 1 the mail action. With no view model set,
        // a tap does nothing.
        switch(sourceId) {
            case 2: {
                    ContactUsViewModel viewModel = (ContactUsViewModel) mViewModel;


                    boolean viewModelNotNull = (viewModel) != null;
                if (viewModelNotNull) {




                    viewModel.onPhoneSelected();
                }
                return;
            }
            case 1: {
                    ContactUsViewModel viewModel = (ContactUsViewModel) mViewModel;


                    boolean viewModelNotNull = (viewModel) != null;
                if (viewModelNotNull) {




                    viewModel.onMailSelected();
                }
                return;
            }
        }
    }
}
