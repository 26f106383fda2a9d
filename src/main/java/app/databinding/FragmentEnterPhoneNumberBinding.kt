/*
 * Binds the phone-number entry screen to an EnterPhoneNumberViewModel, keeping the phone text, the
 * selected country and the continue button's enabled state in step with three LiveData values.
 * Changes to those values set bits through onFieldChange(), and a new model or invalidateAll()
 * sets its own bit. executeBindings() clears the bits and rewrites only the matching views. The
 * full pass also attaches the continue click listener, the text watcher and the spinner listener,
 * and onClick() asks the model to continue sign-up.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ScrollView
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.adapters.AdapterViewBindingAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.ClickHandler
import com.google.android.material.datepicker.w_2
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.entercredentials.CountryPresentation
import com.velrano.reefmobile.presentation.account.entercredentials.EnterPhoneNumberViewModel
import com.velrano.reefmobile.utils.customviews.LoadingButton
import app.spinner.SpinnerBindingAdapters

/**
 * Slots 0 to 4, 8 and 9 from mapBindings() are handed to the superclass. Slots 5 to 7 are mapped
 * by id but passed nowhere.
 */
class FragmentEnterPhoneNumberBinding private constructor(
    root: View,
    bindings: Array<Any?>
) : EnterPhoneNumberBinding(
    null,
    root,
    bindings[3] as LoadingButton,
    bindings[4] as ConstraintLayout,
    bindings[2] as TextInputEditText,
    bindings[8] as TextInputLayout,
    bindings[1] as Spinner,
    bindings[0] as ScrollView,
    bindings[9] as AppCompatTextView
), ClickHandler {

    /**
     * There are 10 slots and no included layouts, so hasPendingBindings() and invalidateAll() deal
     * only with this binding's own flags.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds))

    /**
     * Both listeners are built once with this binding and a distinct id, 1 or 5, and are attached
     * only in the full pass.
     */
    val phoneChanged = ValueChangeListener(this, 1)
    val countryChanged = ValueChangeListener(this, 5)
    /**
     * Bits 0x1, 0x2 and 0x4 mark the phone, validation and country live values, 0x8 a new model,
     * and 0x10 the full pass set by invalidateAll().
     */
    var dirtyFlags: Long = -1L
    val continueClickListener: w_2

    init {
        nextButton.setTag(null)
        phoneInput.setTag(null)
        countrySpinner.setTag(null)
        scrollContainer.setTag(null)
        root.setTag(R.id.dataBinding, this)
        continueClickListener = w_2(1, 1, this)
        invalidateAll()
    }

    /**
     * sourceId is not checked. A click from any source continues sign-up when a model is set and
     * is dropped when none is.
     */
    override fun onClick(view: View?, sourceId: Int) {
        val model = mViewModel
        if (model != null) {
            model.continueSignUp()
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            mViewModel = variable as EnterPhoneNumberViewModel?
            synchronized(this) {
                // 0x8 is part of every mask in executeBindings(), so a new model rereads and
                // rewrites all three values.
                dirtyFlags = dirtyFlags or 8L
            }
            notifyPropertyChanged(4)
            requestRebind()
            return true
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * Slots 0, 1 and 2 are the phone, validation and country LiveData registered in
     * executeBindings(). For example, a country change at slot 2 sets 0x4, which matches only the
     * 0x1c mask, so only the spinner selection is rewritten.
     */
    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        val flag = when (localFieldId) {
            0 -> 0x1L
            1 -> 0x2L
            2 -> 0x4L
            else -> return false
        }
        // field id 0 stands for a change of every property
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or flag
        }
        return true
    }

    override fun executeBindings() {
        // The bits are taken and reset under the lock, so a value that changes during the pass
        // sets bits for the following pass.
        val dirtyFlagsLocal = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        // With no model, every read in a full pass yields a default: the button is disabled, the
        // phone text is set to null and the spinner receives a null country.
        val model = mViewModel
        var isValid = false
        var selectedCountry: CountryPresentation? = null
        var phoneNumber: String? = null

        if ((dirtyFlagsLocal and 0x1fL) != 0L) {
            if ((dirtyFlagsLocal and 0x19L) != 0L) {
                val phoneNumberLive = model?.phoneNumberLive
                updateLiveDataRegistration(0, phoneNumberLive)
                phoneNumber = phoneNumberLive?.getValue() as String?
            }
            if ((dirtyFlagsLocal and 0x1aL) != 0L) {
                val validationMediator = model?.validationMediator
                updateLiveDataRegistration(1, validationMediator)
                isValid = ViewDataBinding.safeUnbox(validationMediator?.getValue() as Boolean?)
            }
            if ((dirtyFlagsLocal and 0x1cL) != 0L) {
                val selectedCountryLive = model?.selectedCountryLive
                updateLiveDataRegistration(2, selectedCountryLive)
                selectedCountry = selectedCountryLive?.getValue() as CountryPresentation?
            }
        }
        if ((dirtyFlagsLocal and 0x1aL) != 0L) {
            nextButton.isEnabled = isValid
        }
        // The watcher and the selection listener are attached only on a pass following invalidateAll(). In
        // that pass they are attached before the phone text and the country are written.
        if ((dirtyFlagsLocal and 0x10L) != 0L) {
            nextButton.setOnClickListener(continueClickListener)
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, phoneChanged)
            AdapterViewBindingAdapter.setOnItemSelectedListener(countrySpinner, null, null, countryChanged)
        }
        if ((dirtyFlagsLocal and 0x19L) != 0L) {
            // TextViewBindingAdapter.setText() leaves the field alone when the text is unchanged,
            // so writing back what the user typed does not reset the cursor.
            TextViewBindingAdapter.setText(phoneInput, phoneNumber)
        }
        if ((dirtyFlagsLocal and 0x1cL) != 0L) {
            SpinnerBindingAdapters.setSelectedCountry(countrySpinner, selectedCountry)
        }
    }

    companion object {
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.container_enter_phone_number, 4)
            sViewsWithIds.put(R.id.img_header, 5)
            sViewsWithIds.put(R.id.txt_title, 6)
            sViewsWithIds.put(R.id.txt_description, 7)
            sViewsWithIds.put(R.id.label_phone_number, 8)
            sViewsWithIds.put(R.id.tv_contact_support, 9)
        }
    }
}
