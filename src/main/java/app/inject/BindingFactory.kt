package app.inject

/** The common type of the app's Dagger modules that bind and provide through static factories (AppModule). */
interface BindingFactory
