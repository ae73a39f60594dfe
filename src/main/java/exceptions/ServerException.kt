package exceptions

/*
 * The server-side HTTP failure (network.ServerException) stands under this name in its callers' imports.
 */
typealias ServerException = network.ServerException
