package app.parking4

import gatedlot.GatedLotEntryDao

/**
 * Holds the dao; every operation casts it to DaoHolder before use.
 */
class GatedLotLocalSource(val dao: GatedLotEntryDao) {
    /** Deletes the stored entry state of that session; the number of rows deleted. */
    suspend fun deleteStateById(id: String) = GatedSessionTransaction(this, id).execute()
}
