/*
 * Adds nothing to BaseViewModel and passes Void as its type argument.
 */
package com.velrano.reefmobile.presentation.account.billing

import com.velrano.reefmobile.presentation.base.BaseViewModel

class BillingViewModel: BaseViewModel<Void>() {
}
