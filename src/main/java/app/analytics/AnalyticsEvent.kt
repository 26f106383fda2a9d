package app.analytics

/** Reports what the user does to analytics. */
interface AnalyticsEvent {

    fun logContentSelected(contentType: String?)
}
