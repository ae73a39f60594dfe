package network

/**
 * A failure that the server side reported for a request. The error-state converters map it to
 * their generic "something went wrong" state.
 */
class ServerException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
