/*
 * Marks one card as primary. It saves that card as the default card, then rewrites the stored card
 * list so that only entries with its id are flagged.
 */
package app.preferences

import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import app.store.LocalStore

/**
 * Enforces that only one card can be primary at a time
 */
class PrimaryCardManager(val localStore: LocalStore) : CreditCardHelper {
    override fun setPrimaryCard(selected: CreditCardPresentation) {
        // apply mutates the caller's object, so selected itself is left with isPrimary set.
        val current = selected.apply { isPrimary = true }
        localStore.saveDefaultCard(current)
        val allCards = localStore.getCardList()?.map { card ->
            card.apply {
                isPrimary = card.creditCardId == current.creditCardId
            }
        }
        // With no stored list, only the default card is saved.
        allCards?.let { localStore.saveCardList(allCards) }
    }
}
