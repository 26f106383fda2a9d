package app.parking4

import myparking.MyParkingGatedDao

/**
 * Holds the dao; every operation casts it to ComponentHolder before use.
 */
class ParkingPresentationLocalSource(val dao: MyParkingGatedDao)
