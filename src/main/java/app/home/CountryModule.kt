package app.home

/**
 * The Dagger module instance of the vendor home screen (MultiBindingFactory kind 21); its
 * injector builds the screen's objects itself, reading nothing from it.
 */
class CountryModule
