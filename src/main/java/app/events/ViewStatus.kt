package app.events

/**
 * The status a view model shows its screen through [CoreViewModel.status].
 */
class ViewStatus
