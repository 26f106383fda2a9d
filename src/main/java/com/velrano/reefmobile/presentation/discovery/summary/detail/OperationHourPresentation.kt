/*
 * Holds one day's opening and closing times as optional display strings.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail

data class OperationHourPresentation(
    val dayOfWeek: Int,
    val from: String?,
    val to: String?
)
