package app.home

/**
 * The Dagger module instance of the home screens (home and seller home). Its providers stand as
 * static factories (AppModule.provideSellerHomeRepository, provideSellerHomeViewStateConverter,
 * provideSellerHomeApiFetcher) that take it as their first argument and read nothing from it.
 */
class HomeModule
