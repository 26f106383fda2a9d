package app.parking4

/**
 * Holds the dao; every operation casts it to ComponentHolder before use.
 */
class ParkingPresentationLocalSource(val dao: MyParkingGatedPresentationDao)
