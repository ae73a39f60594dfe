package flags

/*
 * The factory that hands a screen's ViewModelProvider its injected view model (app.viewmodel.ViewModelProviderFactory) stands under this name in its callers' imports.
 */
typealias ViewModelProviderFactory = app.viewmodel.ViewModelProviderFactory
