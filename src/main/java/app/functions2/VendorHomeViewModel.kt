package app.functions2

/**
 * The vendor home screen's view model under the name that the DI graph (CategoriesSubcomponentImpl) uses:
 * HomeViewModel of this package takes the same fourteen constructor arguments in the same order.
 */
typealias VendorHomeViewModel = HomeViewModel
