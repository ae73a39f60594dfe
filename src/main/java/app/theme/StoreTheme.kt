package app.theme

/**
 * The themes that StoreThemeResolver builds a style helper for, by position. The first six follow
 * the FaThemeMode stores in their order (NONE takes the neutral default theme); the last two are
 * the app-wide themes that ThemeHolder's mode selects. Keep the order: the resolver dispatches on
 * the ordinal.
 */
enum class StoreTheme {
    LIGHT_NEUTRAL_GREEN,
    TIENDA,
    SODIMAC,
    HOMECENTER,
    SOLVELIA,
    LINIO,
    SODIMACAPP,
    SODIMACAPP_YELLOW
}
