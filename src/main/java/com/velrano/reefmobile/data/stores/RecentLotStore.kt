package com.velrano.reefmobile.data.stores

import android.content.Context
import app.parking2.LocalStoreEditor
import com.google.gson.Gson
import parking.LotName

/**
 * The lots the user visited lately, kept as JSON in the "recent_lots" preferences.
 */
class RecentLotStore(context: Context, private val gson: Gson) : LocalStoreEditor(context, "recent_lots") {

    /**
     * An empty list when nothing is stored.
     */
    fun recentLots(): List<LotName> =
        gson.fromJson<List<LotName>>(getString("recent_lots"), RecentLotStoreItemType().type) ?: emptyList()
}
