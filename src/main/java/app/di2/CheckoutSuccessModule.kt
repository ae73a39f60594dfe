package app.di2

/**
 * The Dagger module of the checkout-success API service. Its provider stands as a static factory
 * (DependencyFactory.provideCheckoutSuccessApiService) that takes it as its first argument and
 * reads nothing from it.
 */
class CheckoutSuccessModule
