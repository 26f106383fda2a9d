package app.parking4

import gatedlot.GatedLotEntryDao

/**
 * Holds the dao; every operation casts it to DaoHolder before use.
 */
class GatedLotLocalSource(val dao: GatedLotEntryDao)
