package app.factory

/**
 * Base of the sales use cases: each holds the merchandise repository it sends its operations through.
 */
abstract class FactoryBase
