package com.velrano.reefmobile.presentation.map.util

import app.map2.MapPin
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import parking.ItemViewType
import parking.MobileParkingConfig
import parking.LotName
import rate.RatePackage

/**
 * The title fills both name fields, and coordinates and price become strings.
 */
fun MapPin.toLotName() = LotName(
    lotId = lotId,
    name = title,
    normalizedName = title,
    address = address,
    lat = latitude.toString(),
    lng = longitude.toString(),
    price = price.toString(),
    priceLabel = priceLabel,
    distance = null,
    isGatedLot = isGatedLot,
    hoursOfOperation = null,
    open = null,
)

/**
 * The rate package carries the price label as its label.
 */
fun MapPin.toMerchandiseSummaryPresentation() =
    MerchandiseSummaryPresentation(
        id = lotId,
        title = title,
        address = address,
        price = price,
        priceLabel = priceLabel,
        mobileParkingConfig = MobileParkingConfig(
            null,
            null,
            null,
            gated = isGatedLot,
        ),
        ratePackage = RatePackage(rateLabel = priceLabel),
        latitude = latitude,
        longitude = longitude,
        itemViewType = ItemViewType.ITEM_VIEW,
        isOpenLot = isOpenLot,
    )
