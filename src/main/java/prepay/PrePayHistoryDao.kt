package prepay

/**
 * Past prepaid sessions (table PrePayHistoryEntity). Its callers reach the reads and writes
 * through the implementation, data.PrePayHistoryDaoImpl.
 */
interface PrePayHistoryDao
