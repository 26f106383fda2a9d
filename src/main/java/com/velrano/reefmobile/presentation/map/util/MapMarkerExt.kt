package com.velrano.reefmobile.presentation.map.util

import app.map2.MapPin
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import parking.ItemViewType
import parking.MobileParkingConfig
import parking.LotName
import rate.RatePackage

/**
 * The title fills both lot number and lot name, and coordinates and price become strings. The
 * unnamed nulls depend on parameter order.
 */
fun MapPin.toLotName() = LotName(
    lotId = lotId,
    lotNumber = title,
    lotName = title,
    lotAddress = address,
    latitude = latitude.toString(),
    longitude = longitude.toString(),
    price = price.toString(),
    priceString = priceLabel,
    null,
    isGatedLot = isGatedLot,
    null,
    null,
)

/**
 * The rate package reuses the price label as its id. Country is always null here.
 */
fun MapPin.toMerchandiseSummaryPresentation() =
    MerchandiseSummaryPresentation(
        lotId = lotId,
        lotName = title,
        address = address,
        country = null,
        price = price,
        priceString = priceLabel,
        mobileParkingConfig = MobileParkingConfig(
            null,
            null,
            null,
            isGatedLot = isGatedLot,
        ),
        ratePackage = RatePackage(
            ratePackageId = priceLabel,
            duration = 5,
        ),
        latitude = latitude,
        longitude = longitude,
        viewType = ItemViewType.ITEM_VIEW,
        isOpenLot = isOpenLot,
    )
