package customer

/*
 * The customer view model (app.handlers.CustomerViewModel: customer details, terms and conditions,
 * FCM token, address-list logging) stands under this name in its callers' imports.
 */
typealias CustomerViewModel = app.handlers.CustomerViewModel
