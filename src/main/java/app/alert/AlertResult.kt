package app.alert

/**
 * How a shown alert ended; AlertController's show suspends until one is reported.
 */
enum class AlertResult {
    Dismissed,
    ActionPerformed,
}
