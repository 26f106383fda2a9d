/*
 * Converts between the CountryCode model and the CountryPresentation shown in the UI, in both
 * directions.
 */
@file:JvmName("CountryPresentationKt")

package com.velrano.reefmobile.presentation.account.entercredentials

import com.velrano.reefmobile.ReefMobileApplication
import countries.CountryCode
import java.util.Locale

/**
 * Every "+" is removed before parsing, so "+44" becomes 44; any other non-digit text makes toInt()
 * throw NumberFormatException.
 */
fun CountryPresentation.toCountry(): CountryCode =
    CountryCode(code, phoneCode.replace("+", "").toInt())

fun CountryCode.toCountryPresentation(): CountryPresentation {
    val phoneCodePresentation = "+$phoneCode"
    // The display name is localised to the device's default locale.
    val name = Locale("", code).displayCountry
    // Flag drawables are named after the lowercase country code, e.g. "ic_us"
    val flagResourceId = ReefMobileApplication.instance.applicationContext.resources.getIdentifier("ic_${code.lowercase(Locale.ROOT)}",
        "drawable", ReefMobileApplication.instance.applicationContext.packageName)

    // getIdentifier returns 0 when no drawable matches, so flagResourceId is then 0.
    return CountryPresentation(code, phoneCodePresentation, name, flagResourceId)
}
