package app.factory

/**
 * Base of the parking tasks: each holds the session repository it sends its operations through.
 */
abstract class TaskBase
