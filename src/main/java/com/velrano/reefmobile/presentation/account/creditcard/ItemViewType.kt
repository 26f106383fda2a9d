/*
 * Distinguishes the two row layouts a CreditCardPresentation can request.
 */
package com.velrano.reefmobile.presentation.account.creditcard

enum class ItemViewType {
    CC_ITEM_VIEW,
    EDIT_CC_ITEM_VIEW
}
