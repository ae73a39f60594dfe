package app.ordering

/**
 * The Dagger module instance of the order screens. Its providers stand as static factories
 * (AppModule.provideOrderApiFetcher, provideOrderRepository, provideOrderUseCase) that take it as
 * their first argument and read nothing from it.
 */
class OrderModule
