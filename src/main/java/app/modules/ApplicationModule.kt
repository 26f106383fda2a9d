package app.modules

/**
 * The application module handed to AppComponent (built with its module number); the location
 * client of the graph is bound in its name.
 */
class ApplicationModule(@JvmField val id: Int)
