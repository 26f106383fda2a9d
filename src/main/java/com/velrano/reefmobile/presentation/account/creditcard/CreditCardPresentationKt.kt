/*
 * Maps GraphQL Card objects into CreditCardPresentation rows and re-tags existing rows with an
 * ItemViewType, so the same card data can be shown as a plain item or an edit item.
 */
package com.velrano.reefmobile.presentation.account.creditcard

import app.graphql.Card

fun List<Card>.toList(): List<CreditCardPresentation> = this.map {
    it.toCreditCardPresentation()
}.toList()

fun Card.toCreditCardPresentation(
    itemViewType: ItemViewType = ItemViewType.CC_ITEM_VIEW
) = CreditCardPresentation(
    creditCardId = this.id,
    isPrimary = this.isPrimary,
    name = this.name,
    cardType = this.cardType,
    maskedCardNumber = this.maskedCardNumber,
    itemViewType = itemViewType
)

/**
 * Builds new copies rather than changing the originals, and keeps every field except the view
 * type.
 */
fun List<CreditCardPresentation>.toCardWithViewType(
    itemViewType: ItemViewType = ItemViewType.EDIT_CC_ITEM_VIEW
): List<CreditCardPresentation> = this.map {
    CreditCardPresentation(
        creditCardId = it.creditCardId,
        isPrimary = it.isPrimary,
        name = it.name,
        cardType = it.cardType,
        maskedCardNumber = it.maskedCardNumber,
        itemViewType = itemViewType
    )
}
