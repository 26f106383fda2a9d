package app.model2

/**
 * Base of the models built around one operation's data; each reads its own fields from it.
 */
abstract class DataHolder(data: Any?)
