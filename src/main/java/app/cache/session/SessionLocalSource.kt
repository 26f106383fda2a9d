/*
 * Holds the postpaid history DAO that the session coroutines cast and write through.
 */
package app.cache.session

import postpay.PostPayHistoryDao

class SessionLocalSource(
    @JvmField val dao: PostPayHistoryDao
)
