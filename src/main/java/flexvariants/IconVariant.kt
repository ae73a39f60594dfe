package flexvariants

/**
 * Where a FlexButton shows its icon. index is the value of the view's iconVariant attribute and the
 * constant's position.
 */
enum class IconVariant(val index: Int) {
    NO_ICON(0),
    LEFT_ICON(1),
    RIGHT_ICON(2)
}
