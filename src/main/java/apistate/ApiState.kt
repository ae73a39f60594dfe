package apistate

import com.solvelia.model.ErrorModel

/**
 * The state of one checkout API call as the screen observes it: [ApiLoading] while it runs, then
 * [ApiSuccess] with the response or [ApiError] with the error model the API answered with.
 */
sealed class ApiState<out T>

object ApiLoading : ApiState<Nothing>()

data class ApiSuccess<out T>(val data: T) : ApiState<T>()

data class ApiError(val error: ErrorModel) : ApiState<Nothing>()
