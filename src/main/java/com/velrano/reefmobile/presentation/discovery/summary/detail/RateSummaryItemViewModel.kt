/*
 * Wraps one rate summary as a list item view model with no logic of its own.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail

import app.events.ListItemViewModel

class RateSummaryItemViewModel(
    rateSummaryPresentation: RateSummaryPresentation
) : ListItemViewModel<RateSummaryPresentation>(null, rateSummaryPresentation)
