package variants

/**
 * State of a ChatButton. attrValue is the value of the view's chatButtonVariant attribute and the
 * constant's position, since the view looks the constant up by that value.
 */
enum class ButtonVariant(val attrValue: Int) {
    NORMAL(0),
    DISABLED(1),
    HIGHLIGHTED(2)
}
