/*
 * Holds the MyParkingDao that the presentation actions in this package call directly.
 */
package app.parking5

import myparking.MyParkingDao

class ParkingLocalSource(val dao: MyParkingDao)
