package app.design

/**
 * Kind of message an alert or toast shows; it picks the alert's colours and icon.
 */
enum class AlertVariant {
    INFO,
    SUCCESS,
    WARNING,
    ERROR
}
