package theme

/** The store look a design-system view takes (NONE gives the neutral default). */
typealias StoreTheme = app.theme.FaThemeMode
