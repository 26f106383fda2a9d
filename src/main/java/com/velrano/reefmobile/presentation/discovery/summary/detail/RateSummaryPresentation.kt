/*
 * Holds one rate entry: a numeric amount and its active time as text.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail

data class RateSummaryPresentation(
    val amount: Double,
    val activeTime: String
)
