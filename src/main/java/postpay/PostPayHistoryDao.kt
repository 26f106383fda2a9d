package postpay

/**
 * Past postpaid sessions (table PostPayHistoryEntity). Its callers reach the reads and writes
 * through the implementation, history.PostPayHistoryDaoImpl.
 */
interface PostPayHistoryDao
