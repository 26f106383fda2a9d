/*
 * Holds a session id plus the didEnterWithQR and isLPRCapable flags.
 */
package app.parking6

data class GatedLotEntryStateEntity(
    val sessionId: String,
    val didEnterWithQR: Boolean,
    val isLPRCapable: Boolean,
)
