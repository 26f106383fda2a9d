/*
 * Holds the PrePayHistoryDao that the clearer and inserter cast to their concrete implementation.
 */
package prepay

class PrePayHistoryRepository(
    val dao: PrePayHistoryDao
)
