package app.model2

/**
 * Base of the answers that wrap one operation's data (consumer, session, quotes, order updates).
 */
abstract class DataHolder(val data: Any?)
