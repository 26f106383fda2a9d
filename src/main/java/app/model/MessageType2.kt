package app.model

/** The status of a message in the top snack bar: it picks the bar's colour. */
enum class MessageType2 {
    SUCCESS,
    ERROR,
}
