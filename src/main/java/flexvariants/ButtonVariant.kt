package flexvariants

/**
 * State of a FlexButton. index is the value of the view's buttonVariant attribute and the
 * constant's position, so the order here is the order of the attribute's enum values.
 */
enum class ButtonVariant(val index: Int) {
    NORMAL(0),
    DISABLED(1),
    LOADING(2)
}
