package app.factory

/**
 * Base of the use cases: each holds the repository it sends its operations through.
 */
abstract class UseCase
