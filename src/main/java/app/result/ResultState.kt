package app.result

import com.solvelia.model.ErrorModel

/**
 * The states of a cart request made from a screen: [Loading] while it runs, then [Success] with
 * the response or [Error] with the error model the API answered with (none when there was none).
 */
sealed class ResultState<out T> {
    object Loading : ResultState<Nothing>()

    data class Success<T>(val data: T) : ResultState<T>()

    data class Error(val error: ErrorModel?) : ResultState<Nothing>()
}
