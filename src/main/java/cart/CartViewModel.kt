package cart

/*
 * The cart view model (com.solvelia.cart.service.CartViewModel) stands under this name in its callers' imports.
 */
typealias CartViewModel = com.solvelia.cart.service.CartViewModel
