package app.parking4

/**
 * Holds the dao; every operation casts it to DaoHolder before use.
 */
class GatedLotLocalSource(val dao: GatedLotEntryStateDao)
