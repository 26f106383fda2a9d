package app.events

/**
 * One action that a view model sends to its screen through [CoreViewModel.action].
 */
class ActionEvent(val action: Any?)
