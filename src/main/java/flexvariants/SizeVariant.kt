package flexvariants

/**
 * Height and text size of a FlexButton. index is the value of the view's sizeVariant attribute and
 * the constant's position.
 */
enum class SizeVariant(val index: Int) {
    EXTRA_SMALL(0),
    SMALL(1),
    MEDIUM(2),
    LARGE(3)
}
