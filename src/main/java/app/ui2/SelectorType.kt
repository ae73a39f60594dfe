package app.ui2

/**
 * Selector backgrounds that the design system and the store themes resolve to drawables: the five
 * numbered selectors of the design-system views, and the selectors of the account shortcuts.
 */
enum class SelectorType {
    SELECTOR_TYPE_1,
    SELECTOR_TYPE_2,
    SELECTOR_TYPE_3,
    SELECTOR_TYPE_4,
    SELECTOR_TYPE_5,
    PagosTdc,
    Recibo,
    Storage,
    Favoritos,
    Pays
}
