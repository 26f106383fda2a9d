package app.data.history

/**
 * History entity
 */
data class PostPayHistoryEntity(
    val id: String,
    val title: String?,
    val address: String?,
    val distance: String?,
    val gated: Boolean?
)
