package app.spinner

import android.widget.Spinner
import com.velrano.reefmobile.presentation.account.entercredentials.CountryPresentation
import com.velrano.reefmobile.presentation.account.entercredentials.adapter.CountryPickerAdapter

/**
 * The country spinners' two-way binding: the selected country is the adapter's item at the
 * spinner's selected position.
 */
object SpinnerBindingAdapters {

    /** Selects [selectedCountry] when the spinner lists it; a null country leaves the selection. */
    @JvmStatic
    fun setSelectedCountry(view: Spinner, selectedCountry: CountryPresentation?) {
        val adapter = view.adapter as? CountryPickerAdapter ?: return
        val position = selectedCountry?.let { adapter.dataSource.indexOf(it) } ?: -1
        if (position >= 0 && position != view.selectedItemPosition) view.setSelection(position)
    }

    /** The selected country, or null when nothing is selected or the list is not the countries'. */
    @JvmStatic
    fun getSelectedCountry(view: Spinner): CountryPresentation? {
        val adapter = view.adapter as? CountryPickerAdapter ?: return null
        return adapter.dataSource.getOrNull(view.selectedItemPosition)
    }
}
