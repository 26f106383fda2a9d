package app.util2

/**
 * The data binding variable id of the view model in every layout; the application sets it once at
 * start, and bindings read it when they hand their view model to the layout.
 */
object ViewModelIdProvider {
    var viewModelId: Int? = null
}
