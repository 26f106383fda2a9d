package db

/**
 * The task the application starts once its graph is built. The tree gives it no work of its own:
 * the graph's providers open the database, the remote config and the stores on first use.
 */
class StartupTask {
    fun start() {
    }
}
