/*
 * Turns a delete-account response body into a ResponseState that is always Success, carrying the
 * mapped errors, a success flag and the status code. Each API error becomes an ErrorVS whose
 * missing fields are filled through orEmpty, and the success flag is decided by the response code
 * before the body's own flag is consulted.
 */
package core.mobile.session

import io.reactivex.functions.Function
import core.mobile.common.ResponseState
import core.mobile.common.orEmpty
import core.mobile.common.orFalse
import core.mobile.session.api.ApiDeleteUserCiam
import core.mobile.session.api.DeleteCiamUserVS
import core.mobile.session.api.ErrorVS

/**
 * This class is used to Map the response of Delete Account ([ApiDeleteUserCiam]) model to
 * domain object [DeleteCiamUserVS]
 */
class DeleteUserAccountCiamResponseConverter :
    Function<@JvmSuppressWildcards ApiDeleteUserCiam, ResponseState<DeleteCiamUserVS>> {

    override fun apply(apiDeleteUser: ApiDeleteUserCiam): ResponseState<DeleteCiamUserVS> {
        // Stays an empty list when the response has no errors array, so the result never carries a
        // null error list.
        var errors = listOf<ErrorVS>()
        apiDeleteUser.errors?.map { error ->
            ErrorVS(
                code = error.code.orEmpty(),
                message = error.message.orEmpty(),
                scope = error.scope.orEmpty(),
                type = error.type.orEmpty()
            )
        }?.let { errors = it }

        val deleteCiamUserVS = DeleteCiamUserVS(
            errors = errors,
            success = when (apiDeleteUser.code.orEmpty()) {
                // Codes 202 and 204 count as success whatever the body says; for example code 204
                // with success=false still yields true, while code 500 falls back to the body
                // flag, with orFalse covering a missing flag.
                HTTP_CODE_ACCEPTED, HTTP_CODE_NO_CONTENT -> true
                else -> apiDeleteUser.success.orFalse()
            },
            httpStatusCode = apiDeleteUser.code.orEmpty()
        )
        return ResponseState.Success(deleteCiamUserVS)
    }
}
