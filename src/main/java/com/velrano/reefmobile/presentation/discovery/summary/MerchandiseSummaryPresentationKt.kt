/*
 * Maps between presentation types with extension functions. Null coordinates become 0.0 and a null
 * rate label becomes an empty string. Fields not copied keep the constructor defaults.
 */
package com.velrano.reefmobile.presentation.discovery.summary

import com.velrano.model.PrePayHistoryPresentation
import com.velrano.reefmobile.presentation.discovery.locationsearch.LotNamePresentation
import rate.RatePackage

fun PrePayHistoryPresentation.toMerchandisePresentation() =
     MerchandiseSummaryPresentation(
          id = this.id,
          title = this.title,
          address = this.address,
          distance = this.distance,
          openLabel = this.openLabel,
          ratePackage = RatePackage(rateLabel = this.rateLabel ?: ""),
          latitude = this.latitude ?: 0.0,
          longitude = this.longitude ?: 0.0
     )

/**
 * Only the id, title and coordinates carry over.
 */
fun MerchandiseSummaryPresentation.toLotNamePresentation() =
     LotNamePresentation(
          lotId = this.id,
          name = this.title,
          latitude = this.latitude,
          longitude = this.longitude
     )
