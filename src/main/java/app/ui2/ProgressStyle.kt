package app.ui2

/**
 * How FAProgressBar shows progress, read from its indicator_type attribute by index: CIRCLE (0,
 * also the default) is the tinted indeterminate spinner, BAR (1) the determinate bar on the theme
 * drawable.
 */
enum class ProgressStyle {
    CIRCLE,
    BAR
}
