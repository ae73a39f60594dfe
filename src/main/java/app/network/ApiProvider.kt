package app.network

/*
 * The change-password fetcher (datasource.ChangePasswordRemoteDataSource) under the name that the
 * change-password submit handler reads it by.
 */
typealias ApiProvider = datasource.ChangePasswordRemoteDataSource
