/*
 * Binds the add-vehicle form to an AddVehicleViewModel in both directions: six live data values
 * fill two text inputs, a checkbox and two spinners and enable the submit button, while listeners
 * on those views post user edits back. All state sits in the dirtyFlags bit set, which the change
 * callbacks, setVariable and invalidateAll set and executeBindings takes and clears before
 * updating only the views whose bits were set. Bits 0 to 5 follow the live values in registration
 * order, bit 6 marks a new view model and bit 7 a full rebind, the only pass that attaches the
 * view listeners.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ScrollView
import android.widget.Spinner
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.databinding.InverseBindingListener
import callback.ClickHandler
import androidx.databinding.adapters.AdapterViewBindingAdapter
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import app.spinner.SpinnerBindingAdapters
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.datepicker.w_2
import com.google.android.material.textfield.TextInputEditText
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.entercredentials.CountryPresentation
import com.velrano.reefmobile.presentation.account.vehicle.AddVehicleViewModel
import com.velrano.reefmobile.presentation.account.vehicle.adapter.LicencePlateStateAdapter
import com.velrano.reefmobile.utils.customviews.LoadingButton
import java.util.Locale

/**
 * The bindings array holds views by index: 0 is the root ScrollView, 1 to 4 and 6 go to the base
 * constructor, 5 becomes defaultVehicleCheckBox, and 7 to 11 are the id-only views listed in
 * sViewsWithIds.
 */
class AddVehicleFragmentBinding private constructor(
  root: View,
  bindings: Array<Any>
) : AddVehicleBinding(null, root, bindings[6] as LoadingButton, bindings[1] as TextInputEditText, bindings[2] as TextInputEditText, bindings[3] as Spinner, bindings[4] as Spinner), ClickHandler {

  /**
   * Collects 12 views under root into the array that the primary constructor reads by index.
   */
  constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds))

  // The inverse listeners write each view's value back into its live data; a binding without a
  // view model drops the change.
  @JvmField
  val licencePlateNumberListener = InverseBindingListener {
    // Sends the first input's text to carNicknameLive, which executeBindings writes back into the
    // same input, so the two form a round trip; postValue applies the value later on the main
    // thread.
    viewModel?.carNicknameLive?.postValue(primaryInput.text.toString())
  }

  @JvmField
  val selectedStateListener = InverseBindingListener {
    // Sends the second input's text to licencePlateNumberLive, the value executeBindings writes
    // into that same input.
    viewModel?.licencePlateNumberLive?.postValue(secondaryInput.text.toString())
  }

  @JvmField
  val defaultVehicleListener = InverseBindingListener {
    // Posts the checkbox state to defaultVehicleLive.
    viewModel?.defaultVehicleLive?.postValue(defaultVehicleCheckBox.isChecked)
  }

  @JvmField
  val licencePlateStateListener = InverseBindingListener {
    // Posts the country read from the first spinner; the resulting change to selectedCountryLive
    // makes executeBindings rebuild the second spinner's state list.
    viewModel?.selectedCountryLive?.postValue(SpinnerBindingAdapters.getSelectedCountry(firstSpinner))
  }

  @JvmField
  val selectedCountryListener = InverseBindingListener {
    // Posts the state string at the second spinner's selected position, or null while that spinner
    // holds no LicencePlateStateAdapter, as before any country has been bound.
    val adapter = secondSpinner.adapter
    viewModel?.licencePlateStateLive?.postValue(
      if (adapter is LicencePlateStateAdapter) adapter.items[secondSpinner.selectedItemPosition] else null)
  }

  /**
   * Starts at -1 so every bit is pending until invalidateAll() narrows it to the full-rebind bit.
   */
  @JvmField
  var dirtyFlags: Long = -1

  /**
   * Taken from binding index 5 in init rather than passed to the base class.
   */
  @JvmField
  val defaultVehicleCheckBox: CheckBox

  /**
   * Built in init with this binding as its last argument and attached to the submit button only on
   * a full-rebind pass.
   */
  @JvmField
  val saveClickListener: w_2

  init {
    // Clearing the tags removes the binding markers once the views have been found.
    submitButton.setTag(null)
    primaryInput.setTag(null)
    secondaryInput.setTag(null)
    (bindings[0] as ScrollView).setTag(null)
    this.defaultVehicleCheckBox = bindings[5] as CheckBox
    this.defaultVehicleCheckBox.setTag(null)
    firstSpinner.setTag(null)
    secondSpinner.setTag(null)
    // Tags the root so this binding can be looked up from its view.
    root.setTag(R.id.dataBinding, this)
    // listeners
    saveClickListener = w_2(1, 1, this)
    // Leaves only bit 7 set, so the first executeBindings attaches the listeners and, since every
    // mask contains 0x80, reads every live value.
    invalidateAll()
  }

  /**
   * clickId and arg are ignored, and nothing happens while no view model is set.
   */
  override fun onClick(clickId: View?, arg: Int) {
    val viewModelSaveVehicleReference: AddVehicleViewModel?
    viewModelSaveVehicleReference = viewModel
    if (viewModelSaveVehicleReference != null) {
      viewModelSaveVehicleReference.saveVehicle()
    }
  }

  companion object {

    /**
     * Maps id-only views to slots 7 to 11 of the array mapBindings fills; these views take no
     * bindings.
     */
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      sViewsWithIds.put(R.id.cl_add_vehicle_content, 7)
      sViewsWithIds.put(R.id.layout_data_container, 8)
      sViewsWithIds.put(R.id.txt_description, 9)
      sViewsWithIds.put(R.id.layout_car_nickname, 10)
      sViewsWithIds.put(R.id.layout_licence_plate_number, 11)
    }
  }

  override fun executeBindings() {
    val dirtyFlags: Long
    // Taking and clearing the flags under the lock means a change reported while views are being
    // updated sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    // Without a view model or a live value, the locals keep these defaults: null text and
    // selections, false for the button and checkbox.
    val viewModel: AddVehicleViewModel? = this.viewModel
    var licencePlateStateLive: String? = null
    var licencePlateNumberLive: String? = null
    var selectedCountryLive: CountryPresentation? = null
    var carNicknameLive: String? = null
    var validationMediator: Boolean = false
    var defaultVehicleLive: Boolean = false

    // reads every live value whose dirty bit is set and registers it for change callbacks
    if ((dirtyFlags and 0xffL) != 0L) {
      // Each mask is the field's own bit plus 0x40 and 0x80, so a new view model or a full rebind
      // rereads all six values; for example 0xc1 is 0x80, 0x40 and 0x01 for
      // licencePlateNumberLive.
      if ((dirtyFlags and 0xc1L) != 0L) {
        val licencePlateNumberLiveData = viewModel?.licencePlateNumberLive
        // The index 0 here is the localFieldId onFieldChange receives when this live data changes.
        updateLiveDataRegistration(0, licencePlateNumberLiveData)
        licencePlateNumberLive = licencePlateNumberLiveData?.getValue() as String?
      }
      if ((dirtyFlags and 0xc2L) != 0L) {
        val selectedCountryLiveData = viewModel?.selectedCountryLive
        updateLiveDataRegistration(1, selectedCountryLiveData)
        selectedCountryLive = selectedCountryLiveData?.getValue() as CountryPresentation?
      }
      if ((dirtyFlags and 0xc4L) != 0L) {
        val carNicknameLiveData = viewModel?.carNicknameLive
        updateLiveDataRegistration(2, carNicknameLiveData)
        carNicknameLive = carNicknameLiveData?.getValue() as String?
      }
      if ((dirtyFlags and 0xc8L) != 0L) {
        val validationMediatorLiveData = viewModel?.validationMediator
        updateLiveDataRegistration(3, validationMediatorLiveData)
        // safeUnbox turns a missing value into false, so the button stays disabled until
        // validationMediator holds true.
        validationMediator = ViewDataBinding.safeUnbox(validationMediatorLiveData?.getValue() as Boolean?)
      }
      if ((dirtyFlags and 0xd0L) != 0L) {
        val defaultVehicleLiveData = viewModel?.defaultVehicleLive
        updateLiveDataRegistration(4, defaultVehicleLiveData)
        defaultVehicleLive = ViewDataBinding.safeUnbox(defaultVehicleLiveData?.getValue() as Boolean?)
      }
      if ((dirtyFlags and 0xe0L) != 0L) {
        val licencePlateStateLiveData = viewModel?.licencePlateStateLive
        updateLiveDataRegistration(5, licencePlateStateLiveData)
        licencePlateStateLive = licencePlateStateLiveData?.getValue() as String?
      }
    }

    if ((dirtyFlags and 0xc8L) != 0L) {
      submitButton.setEnabled(validationMediator)
    }

    // Listeners are attached only on a full rebind because they read the current view model each
    // time they fire instead of capturing one.
    if ((dirtyFlags and 0x80L) != 0L) {
      submitButton.setOnClickListener(saveClickListener)
      TextViewBindingAdapter.setTextWatcher(primaryInput, null, null, null, licencePlateNumberListener)
      TextViewBindingAdapter.setTextWatcher(secondaryInput, null, null, null, selectedStateListener)

      CompoundButtonBindingAdapter.setListeners(defaultVehicleCheckBox, null, defaultVehicleListener)
      AdapterViewBindingAdapter.setOnItemSelectedListener(firstSpinner, null, null, licencePlateStateListener)
      AdapterViewBindingAdapter.setOnItemSelectedListener(secondSpinner, null, null, selectedCountryListener)
    }

    if ((dirtyFlags and 0xc4L) != 0L) {
      TextViewBindingAdapter.setText(primaryInput, carNicknameLive)
    }

    if ((dirtyFlags and 0xc1L) != 0L) {
      TextViewBindingAdapter.setText(secondaryInput, licencePlateNumberLive)
    }

    if ((dirtyFlags and 0xd0L) != 0L) {
      // The comparison skips a redundant setChecked when the box already shows the live value.
      if (defaultVehicleCheckBox.isChecked() != defaultVehicleLive) {
        defaultVehicleCheckBox.setChecked(defaultVehicleLive)
      }
    }

    // This country block runs before the state block, so when both bits are set the state is
    // looked up in the newly built list.
    if ((dirtyFlags and 0xc2L) != 0L) {
      SpinnerBindingAdapters.setSelectedCountry(firstSpinner, selectedCountryLive)
      val stateSpinner: Spinner = secondSpinner
      // With no country, the existing state adapter stays in place.
      if (selectedCountryLive != null) {
        // the states of a country live in the string array "<country code>_states_array"
        val resources = stateSpinner.context.resources
        // A code of "DE" looks up the array named de_states_array; Locale.ROOT keeps the
        // lowercasing independent of the device language.
        val code = selectedCountryLive.code.lowercase(Locale.ROOT)
        val identifier = resources.getIdentifier(code + "_states_array", "array", stateSpinner.context.packageName)
        val context = stateSpinner.context
        val stringArray = stateSpinner.context.resources.getStringArray(identifier)
        val list = stringArray.asList()
        val adapter: ArrayAdapter<String> = LicencePlateStateAdapter(context, R.layout.item_licence_plate_state_picker, list)
        adapter.setDropDownViewResource(R.layout.item_licence_plate_state_picker_drop_down)
        stateSpinner.setAdapter(adapter)
      }
    }

    if ((dirtyFlags and 0xe0L) != 0L) {
      val stateSpinner: Spinner = secondSpinner
      val adapter = stateSpinner.getAdapter()
      if (adapter is LicencePlateStateAdapter) {
        val items: List<String> = adapter.items
        // indexOf compares with equals, so a null or unlisted state yields -1.
        val position = items.indexOf(licencePlateStateLive)
        // The check skips a redundant setSelection when the spinner already shows that position.
        if (stateSpinner.selectedItemPosition != position) stateSpinner.setSelection(position)
      }
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      // Infix or binds tighter than !=, so this is true whenever any dirty bit is still set.
      if (dirtyFlags != 0L or 0L or 0L) {
        return true
      }
      return false
    }
  }

  override fun invalidateAll() {
    synchronized(this) {
      // Replaces rather than adds to the flags; bit 7 alone is enough because every mask in
      // executeBindings includes it.
      dirtyFlags = 128
    }
    requestRebind()
  }

  /**
   * localFieldId is the index passed to updateLiveDataRegistration() in executeBindings(). The result is true only when a dirty bit was
   * set.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    // Indices 0 to 5 set bits 1, 2, 4, 8, 16 and 32 of dirtyFlags, matching the masks in
    // executeBindings; any other index changes nothing.
    when (localFieldId) {
      0 -> return onChangeViewModelLicencePlateNumberLive(
        (`object` as MutableLiveData<*>?),
        fieldId
      )
      1 -> return onChangeViewModelSelectedCountryLive(
        (`object` as MutableLiveData<*>?),
        fieldId
      )
      2 -> return onChangeViewModelCarNicknameLive(
        (`object` as MutableLiveData<*>?),
        fieldId
      )
      3 -> return onChangeViewModelValidationMediator(
        (`object` as MutableLiveData<*>?),
        fieldId
      )
      4 -> return onChangeViewModelDefaultVehicleLive(
        (`object` as MutableLiveData<*>?),
        fieldId
      )
      5 -> return onChangeViewModelLicencePlateStateLive(
        (`object` as MutableLiveData<*>?),
        fieldId
      )
    }
    return false
  }

  // a field id of 0 stands for a change of the whole value
  private fun onChangeViewModelCarNicknameLive(`object`: MutableLiveData<*>?, fieldId: Int): Boolean {
    // Bit 4 makes the next pass refill the first input from carNicknameLive.
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      dirtyFlags = dirtyFlags or 4
    }
    return true
  }

  private fun onChangeViewModelDefaultVehicleLive(`object`: MutableLiveData<*>?, fieldId: Int): Boolean {
    // Bit 16 makes the next pass re-check the checkbox against defaultVehicleLive.
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      dirtyFlags = dirtyFlags or 16
    }
    return true
  }

  private fun onChangeViewModelLicencePlateNumberLive(`object`: MutableLiveData<*>?, fieldId: Int): Boolean {
    // Bit 1 makes the next pass refill the second input from licencePlateNumberLive.
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      dirtyFlags = dirtyFlags or 1
    }
    return true

  }

  private fun onChangeViewModelLicencePlateStateLive(`object`: MutableLiveData<*>?, fieldId: Int): Boolean {
    // Bit 32 makes the next pass reselect the state in the second spinner.
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      dirtyFlags = dirtyFlags or 32
    }
    return true

  }

  private fun onChangeViewModelSelectedCountryLive(`object`: MutableLiveData<*>?, fieldId: Int): Boolean {
    // Bit 2 makes the next pass reselect the country and rebuild the state list.
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      dirtyFlags = dirtyFlags or 2
    }
    return true

  }

  private fun onChangeViewModelValidationMediator(`object`: MutableLiveData<*>?, fieldId: Int): Boolean {
    // Bit 8 makes the next pass re-enable or disable the submit button.
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      dirtyFlags = dirtyFlags or 8
    }
    return true

  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    // Id 4 is the only variable this binding accepts; any other id returns false and leaves the
    // flags untouched.
    if (4 != variableId) {
      return false
    }
    viewModel = (variable as AddVehicleViewModel?)

    synchronized(this) {
      // Bit 64 is in every per-field mask, so the next pass re-registers and rereads all six live
      // values of the new model.
      dirtyFlags = dirtyFlags or 64
    }
    notifyPropertyChanged(4)
    requestRebind()
    return true
  }

}
