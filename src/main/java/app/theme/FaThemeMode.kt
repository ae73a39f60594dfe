package app.theme

/**
 * The store whose look a screen takes. NONE (the first) gives the neutral default theme; the
 * resolver picks a store theme by position, so keep the order.
 */
enum class FaThemeMode {
    NONE,
    TIENDA,
    SODIMAC,
    HOMECENTER,
    SOLVELIA,
    LINIO
}
