/*
 * Maps a LotName into two location-search models: a full merchandise summary card and a lighter
 * name entry.
 */
@file:JvmName("LotNamePresentationKt")

package com.velrano.reefmobile.presentation.discovery.locationsearch

import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import app.util2.parseDoubleOrZero
import rate.RatePackage
import parking.ItemViewType
import parking.MobileParkingConfig
import parking.LotName

/**
 * The price, lat and lng strings go through parseDoubleOrZero, and a null priceLabel becomes "-"
 * in the RatePackage.
 */
fun LotName.toMerchandiseSummaryPresentation(isFromNearest: Boolean? =false)= MerchandiseSummaryPresentation(
    lotId,
    name,
    address,
    distance,
    null,
    null,
    parseDoubleOrZero(price),
    priceLabel,
    null,
    MobileParkingConfig(
        null,
        null,
        null,
        isGatedLot
    ),
    RatePackage(priceLabel ?: "-", 5),
    parseDoubleOrZero(lat),
    parseDoubleOrZero(lng),
    false, ItemViewType.ITEM_VIEW,
    null,
    isFromNearest
)

/**
 * Name fills both name and fullName; address, coordinates and price keep their defaults.
 */
fun LotName.toPresentation() = LotNamePresentation(lotId, name, name, normalizedName, hangTagName)
