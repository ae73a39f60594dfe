package app.alert

/**
 * Size of a small form control (checkbox and its label), smallest first: the control picks its
 * label style by position, so keep the order.
 */
enum class ComponentSize {
    EXTRA_SMALL,
    SMALL,
    MEDIUM,
    LARGE
}
