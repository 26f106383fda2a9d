package app.modules

/**
 * The application module handed to AppComponent (built with its module number). The graph binds
 * the location client in its name, and the map screens' injectors check it before they build a
 * map controller.
 */
class ApplicationModule(@JvmField val id: Int)
