package app.ui.attributes

/**
 * Background drawable (-1 for none) and text color resource of one text style, and the color
 * (a color value, not a resource) that the text takes while its row is disabled.
 */
data class TextStyleInfo(
    val backgroundRes: Int,
    val textColorRes: Int,
    val disabledColor: Int = DISABLED_TEXT_COLOR,
) {
    companion object {
        /** The design system's disabled text grey (button_disabled_text_grey). */
        const val DISABLED_TEXT_COLOR = 0xFF9E9E9E.toInt()
    }
}
