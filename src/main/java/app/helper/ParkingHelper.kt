package app.helper

import app.store.LocalStore

/**
 * Holds the LocalStore for the graph's parking provider; nothing in the app reads more of it.
 */
class ParkingHelper(val localStore: LocalStore)
