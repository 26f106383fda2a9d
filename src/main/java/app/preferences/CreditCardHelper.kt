package app.preferences

import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation

/**
 * Marks the card the user picked as the primary one.
 */
interface CreditCardHelper {
    fun setPrimaryCard(selected: CreditCardPresentation)
}
