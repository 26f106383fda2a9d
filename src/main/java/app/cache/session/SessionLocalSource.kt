package app.cache.session

/**
 * The save and write helpers cast dao to SessionDaoImpl.
 */
class SessionLocalSource(
    @JvmField val dao: SessionDao
)
