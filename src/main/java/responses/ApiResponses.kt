package responses

/*
 * The saved-cards answers (state.SuccessResponse, state.ResultData, which app.api.callbacks.ApiCallback
 * takes) stand under these names in the callers' imports.
 */
typealias ApiSuccess = state.SuccessResponse
typealias ApiError = state.ResultData
