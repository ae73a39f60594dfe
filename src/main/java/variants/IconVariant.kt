package variants

/**
 * Where a ChatButton shows its icon. attrValue is the value of the view's chatButtonIconVariant
 * attribute and the constant's position.
 */
enum class IconVariant(val attrValue: Int) {
    NO_ICON(0),
    ICON_LEFT(1),
    ICON_RIGHT(2)
}
