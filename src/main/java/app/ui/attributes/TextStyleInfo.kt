package app.ui.attributes

/**
 * Background drawable (-1 for none) and text color resource of one text style.
 */
data class TextStyleInfo(
    val backgroundRes: Int,
    val textColorRes: Int,
)
