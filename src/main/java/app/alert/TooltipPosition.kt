package app.alert

/**
 * The side of its anchor on which a tooltip is drawn.
 */
enum class TooltipPosition {
    TOP,
    BOTTOM,
    LEFT,
}
