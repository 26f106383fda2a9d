package com.velrano.reefmobile.data.stores

import com.google.gson.reflect.TypeToken
import parking.LotName

/**
 * The subclass keeps the List<LotName> element type at runtime so Gson can deserialize it.
 */
class RecentLotStoreItemType : TypeToken<List<LotName>>()
