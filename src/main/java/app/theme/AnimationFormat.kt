package app.theme

/**
 * The app-wide theme mode that ThemeHolder keeps. WELDEREL leaves the theme to the store of each
 * screen; the others (positions 1 to 3) impose one theme on every screen. StoreThemeResolver
 * dispatches on the ordinal, so keep the order.
 */
enum class AnimationFormat {
    WELDEREL,
    SODIMACAPP,
    SODIMACAPP_YELLOW,
    SOLVELIA
}
