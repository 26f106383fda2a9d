/*
 * Settings view model that adds nothing to BaseViewModel with Unit.
 */
package com.velrano.reefmobile.presentation.settings

import com.velrano.reefmobile.presentation.base.BaseViewModel

class SettingsViewModel : BaseViewModel<Unit>()
