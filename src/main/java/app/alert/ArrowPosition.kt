package app.alert

/**
 * Where along its edge a tooltip's arrow points: near the start, in the middle, or near the end.
 */
enum class ArrowPosition {
    START,
    CENTER,
    END,
}
