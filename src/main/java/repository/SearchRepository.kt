package repository

/*
 * The kind-tagged module instance (app.search.SearchRepository) under the name that the filter view
 * model's first parameter takes; the filter activity's injector hands it SearchRepository(7).
 */
typealias SearchRepository = app.search.SearchRepository
