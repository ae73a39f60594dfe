package app.search.di

/**
 * The Dagger module instance of the search screens (the search activity and the search fragment).
 * Its providers stand as static factories (SearchServiceProvider, AppModule.provideSearchUseCase)
 * that take it as their first argument and read nothing from it.
 */
class SearchApiModule
