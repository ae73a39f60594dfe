package handlers

/*
 * The customer view model (app.handlers.CustomerViewModel) stands under this name in its callers' imports.
 */
typealias CustomerViewModel = app.handlers.CustomerViewModel
