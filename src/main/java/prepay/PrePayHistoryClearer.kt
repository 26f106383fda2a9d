/*
 * Calls queryAll on the repository's DAO, cast to PrePayHistoryDaoImpl.
 */
package prepay

import data.PrePayHistoryDaoImpl

class PrePayHistoryClearer(
    private val repository: PrePayHistoryRepository
) {
    suspend fun clear() {
        (repository.dao as PrePayHistoryDaoImpl).queryAll()
    }
}
