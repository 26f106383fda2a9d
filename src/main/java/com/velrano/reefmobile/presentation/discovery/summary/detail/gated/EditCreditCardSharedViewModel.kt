/*
 * Relays card and pre-authorization updates between screens that share this view model. A producer
 * calls one of three setters, which assigns the value to a private single-event holder. Observers
 * subscribe through the matching getter, which returns that same holder.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

import app.events.SingleEventLiveData
import app.model.MessageType2
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.presentation.base.BaseViewModel

class EditCreditCardSharedViewModel: BaseViewModel<Void>() {

    private val onPrimaryCardUpdatedEvent = SingleEventLiveData<CreditCardPresentation>()
    private val onLastCreditCardAddedEvent = SingleEventLiveData<CreditCardPresentation>()
    /**
     * Message text and its message type travel in one Pair, so both arrive in a single emission.
     */
    private val onPreAuthStatusEvent = SingleEventLiveData<Pair<String, MessageType2>>()

    val newPrimaryCardEvent: SingleEventLiveData<CreditCardPresentation>
        get() = onPrimaryCardUpdatedEvent

    val lastCreditCardAddedEvent: SingleEventLiveData<CreditCardPresentation>
        get() = onLastCreditCardAddedEvent

    val preAuthStatusEvent: SingleEventLiveData<Pair<String, MessageType2>>
        get() = onPreAuthStatusEvent


    fun setLastCreditCardAddedEvent(creditCardPresentation: CreditCardPresentation) {
        onLastCreditCardAddedEvent.value = creditCardPresentation
    }

    fun setNewPrimaryCardEvent(creditCardPresentation: CreditCardPresentation) {
        onPrimaryCardUpdatedEvent.value = creditCardPresentation
    }

    /**
     * Both arguments are packed into one Pair, so an observer never sees a message paired with a
     * stale status.
     */
    fun setPreAuthStatusEvent(message: String, status: MessageType2) {
        onPreAuthStatusEvent.value = Pair(message, status)
    }
}
