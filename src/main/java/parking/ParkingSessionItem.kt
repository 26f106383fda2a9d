package parking

/**
 * A row of the my-parking list: a pay-by-time session or a gated-lot session, told apart by id.
 */
abstract class ParkingSessionItem {
    abstract val id: String?
}
