package app.ingredients

/**
 * The Dagger module instance of the inner PDP's ingredients screen. IngredientsFragmentInjector
 * takes it and builds the service, fetcher and view model itself, reading nothing from it.
 */
class IngredientsModule
