package app.ui.attributes

/**
 * The background shape of a store theme: one drawable resource id.
 */
data class BackgroundAttribute(
    val shapeRes: Int
)
