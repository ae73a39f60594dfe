package app.alert

/**
 * The alert that an [AlertController] is showing. [ShowingAlert] is the one kind there is; it holds
 * the message, variant, duration and the continuation that its dismissal resumes.
 */
interface Alert {
    /** How long the alert stays before the host dismisses it, in milliseconds. */
    val durationMillis: Long

    fun dismiss()
}
