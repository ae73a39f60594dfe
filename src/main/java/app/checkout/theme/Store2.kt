package app.checkout.theme

/**
 * The brand whose palette, type and icons ThemedContent provides.
 */
enum class Store2 {
    WELDEREL,
    SOLVELIA,
}
