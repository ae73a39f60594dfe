package app.message

/**
 * The kind of an in-dialog message banner: it picks the banner's icon and background colours
 * (success, warning, error, neutral; information takes the default pair).
 */
enum class MessageType {
    Success,
    Warning,
    Error,
    Neutral,
    Info
}
