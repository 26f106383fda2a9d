/*
 * Wraps one CountryPresentation as a list-item view model, passing null as the base class's first
 * argument.
 */
package com.velrano.reefmobile.presentation.account.entercredentials.adapter

import app.events.ListItemViewModel
import com.velrano.reefmobile.presentation.account.entercredentials.CountryPresentation

class CountryPickerViewModel(data: CountryPresentation) : ListItemViewModel<CountryPresentation>(null, data)
