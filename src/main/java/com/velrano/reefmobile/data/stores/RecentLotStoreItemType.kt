package com.velrano.reefmobile.data.stores

import com.google.gson.reflect.TypeToken
import parking.ParkingLot

/**
 * The subclass keeps the List<ParkingLot> element type at runtime so Gson can deserialize it.
 */
class RecentLotStoreItemType : TypeToken<List<ParkingLot>>()
