package app.alert

/**
 * How long an alert stays on screen before it dismisses itself.
 */
enum class AlertDuration {
    Short,
    Long,
    Indefinite,
}
