package app.ui2

/** How a button writes its label: as given, or with each word capitalised. */
enum class CartOptionListener {
    DEFAULT,
    CAPITALIZE
}
