package app.ui2

/**
 * How a button writes its label: as given, with each word capitalised, or all in capitals
 * (FACustomButton reads the position from its textStyle attribute).
 */
enum class CartOptionListener {
    DEFAULT,
    CAPITALIZE,
    All_CAPS
}
