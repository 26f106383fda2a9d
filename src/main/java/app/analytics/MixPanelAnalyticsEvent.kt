package app.analytics

/** Reports what the user does to Mixpanel. */
interface MixPanelAnalyticsEvent
