package theme

/**
 * The brand enum of the design system's theme (app.checkout.theme.Store2), under the name that
 * the adapters, screens and injectors import it by.
 */
typealias Store = app.checkout.theme.Store2
