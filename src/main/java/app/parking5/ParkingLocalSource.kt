package app.parking5

/**
 * Holds the DAO that each parking5 action reaches through repository.dao.
 */
class ParkingLocalSource(val dao: GetConsumer)
