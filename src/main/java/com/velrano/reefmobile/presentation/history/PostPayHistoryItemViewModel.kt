/*
 * Wraps one post-pay history entry for a list row, handing the entry and listener to
 * ListItemViewModel.
 */
package com.velrano.reefmobile.presentation.history

import app.events.ListItemViewModel
import parking.PostPayHistoryPresentation

class PostPayHistoryItemViewModel(val item: PostPayHistoryPresentation, listener: (PostPayHistoryPresentation) -> Unit) :
    ListItemViewModel<PostPayHistoryPresentation>(listener, item)
