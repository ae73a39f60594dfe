package app.ui.model

/**
 * Pairs an id string with a display name for one entry.
 */
data class ComposeSpinnerData(
    val id: String,
    val name: String
)
