package state

import com.solvelia.model.ErrorModel

/**
 * The saved-cards request answered with an error: what an ApiCallback receives for an error
 * answer. It carries the error state's message and the error model parsed from the response body
 * (null when the body gave none). Kotlin callers name it responses.ApiError.
 */
class ResultData(val message: String, val errorModel: ErrorModel?)
