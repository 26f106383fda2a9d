package tiba

import app.store.LocalStore

/**
 * The token that lets the signed-in consumer through a gate: the consumer's id, sent to the gate
 * over Bluetooth and carried by the consumer's QR code; empty when no consumer is stored.
 */
class TibaTokenHelper(private val localStore: LocalStore) {

    fun token(): String = localStore.consumer?.consumerName ?: ""

    fun generateQRTibaTokenForSubscription(): String = token()
}
