/*
 * Phone screen view model that adds nothing to BaseViewModel.
 */
package com.velrano.reefmobile.presentation.account.phone

import com.velrano.reefmobile.presentation.base.BaseViewModel

class MobilePhoneViewModel : BaseViewModel<Nothing>()
