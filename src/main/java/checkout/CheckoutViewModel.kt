package checkout

/*
 * The checkout view model (app.checkout2.CheckoutViewModel) stands under this name in its callers' imports.
 */
typealias CheckoutViewModel = app.checkout2.CheckoutViewModel
