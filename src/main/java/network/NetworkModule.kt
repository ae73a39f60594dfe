package network

/**
 * The Dagger module instance of the network-backed screens (search and type-ahead, product lists,
 * home sections). Its API-service providers stand as static factories (TypeAheadModule,
 * ProductListModule) that take it as their first argument and read nothing from it.
 */
class NetworkModule
