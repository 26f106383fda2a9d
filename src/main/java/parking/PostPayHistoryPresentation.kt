package parking

/**
 * A gated lot the driver paid on leaving, as the history list shows it.
 */
data class PostPayHistoryPresentation(
    override val id: String,
    val title: String?,
    val address: String?,
    val distance: String?,
    val gated: Boolean?
) : HistoryItem()
