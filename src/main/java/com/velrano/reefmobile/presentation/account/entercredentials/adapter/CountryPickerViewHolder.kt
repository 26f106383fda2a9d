/*
 * Binds a CountryPickerViewModel to one inflated picker row through a shared binding variable id.
 */
package com.velrano.reefmobile.presentation.account.entercredentials.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.util2.ViewModelIdProvider

class CountryPickerViewHolder(private val binding: ViewDataBinding) {

    lateinit var view: View

    fun bindViewModel(viewModel: CountryPickerViewModel) {
        // This throws if no id has been set. executePendingBindings then applies the value right
        // away, before the row is returned.
        val viewModelId = ViewModelIdProvider.viewModelId ?: throw RuntimeException("ViewModelIdProvider not initialized")
        binding.setVariable(viewModelId, viewModel)
        binding.executePendingBindings()
    }
}
