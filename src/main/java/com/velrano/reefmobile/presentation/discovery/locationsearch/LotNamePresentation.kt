/*
 * Holds one lot shown in location search results, with text fields defaulting to empty strings or
 * null.
 */
package com.velrano.reefmobile.presentation.discovery.locationsearch

/**
 * ezCodeForDisplay returns an empty string for a null or empty ezCode; otherwise "123" becomes
 * "(#123)".
 */
data class LotNamePresentation(
    var lotId: String?="",
    val name: String ?="",
    val fullName: String ?="",
    val normalizedHangTagName: String ?="",
    val hangTagName: String?=null,
    val city: String?=null,
    val address: String ?="",
    var lotIconUrl: String?=null,
    var latitude: Double ?=null,
    var longitude: Double ?=null,
    var price: Double? = null,
    var itemViewType: LocationItemViewType = LocationItemViewType.PREDICTIVE_SEARCH,
    val ezCode: String? = null
) {  fun ezCodeForDisplay(): String = if (ezCode.isNullOrEmpty()) "" else "(#${ezCode})"
}
