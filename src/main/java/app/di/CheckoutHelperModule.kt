package app.di

/**
 * The Dagger module of the checkout helpers. Its providers stand as CheckoutHelperProvider, whose
 * constructors take it and keep only the providers passed with it.
 */
class CheckoutHelperModule
