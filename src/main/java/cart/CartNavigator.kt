package cart

/*
 * The cart navigator (com.solvelia.cart.service.CartNavigator) stands under this name in its callers' imports.
 */
typealias CartNavigator = com.solvelia.cart.service.CartNavigator
