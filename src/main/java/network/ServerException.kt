package network

import retrofit2.HttpException
import retrofit2.Response

/**
 * A failed call whose response came from the server side (an HTTP error response). Being an
 * HttpException too, the error mappers test for it before HttpException and show it the generic
 * message.
 */
class ServerException(response: Response<*>) : HttpException(response)
