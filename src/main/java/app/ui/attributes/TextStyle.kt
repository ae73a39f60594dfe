package app.ui.attributes

/**
 * Text styles of FATextView: NONE keeps the plain look, CTA and CTA_SECONDARY draw the text as a
 * call to action on a selector background, OUTLINE_80 draws it on an outlined background.
 */
enum class TextStyle {
    NONE,
    CTA,
    CTA_SECONDARY,
    OUTLINE_80
}
