package network.api

/**
 * The Dagger module instance of the customer and address API services (the application component's
 * commonModule). Its providers stand as static factories (ServiceFactory, DependencyFactory,
 * CustomerApiServiceProvider) that take it as their first argument and read nothing from it.
 */
class ApiServiceModule
