package app.di

/**
 * The Dagger module of the checkout v2 component views (the application component's
 * accountModule). Its provider stands as a static factory (AppModule.provideCheckoutComponentAdapter)
 * that takes it as its first argument and reads nothing from it.
 */
class CheckoutComponentModule
