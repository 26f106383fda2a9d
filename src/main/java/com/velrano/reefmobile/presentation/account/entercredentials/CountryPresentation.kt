/*
 * Holds a country's code, dialling prefix, display name and flag drawable id.
 */
package com.velrano.reefmobile.presentation.account.entercredentials

data class CountryPresentation(
    val code: String,
    val phoneCode: String,
    val name: String,
    val flagResourceId: Int
)
