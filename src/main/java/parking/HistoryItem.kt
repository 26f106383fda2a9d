package parking

/**
 * A row of the history list: a prepaid lot or a post-paid (gated) one, told apart by id.
 */
abstract class HistoryItem {
    abstract val id: String
}
