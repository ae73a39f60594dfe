/*
 * Parses an HTTP error's body with the app's Gson and returns the first error, stamped with the
 * failed request's URL and method.
 */
package app.address.util

import app.injection3.AppComponent
import com.solvelia.SolveliaApplication
import com.solvelia.model.BaseResponseModel
import com.solvelia.model.ErrorModel
import retrofit2.HttpException

/** The error mappers call it on the exception. */
@JvmName("parseErrorResponseOf")
fun HttpException.parseErrorResponse(): ErrorModel? = parseErrorResponse(this)

fun parseErrorResponse(httpException: HttpException): ErrorModel? {
    try {
        val errorBody: String? = httpException.response()?.errorBody()?.string()
        val value = (SolveliaApplication.appComponent as AppComponent).gsonProvider.get().fromJson(
            errorBody,
            BaseResponseModel::class.java
        )
        return value?.errors?.get(0)?.apply {
            this.requestUrl = httpException.response()?.raw()?.request?.url?.toString() ?: ""
            this.httpMethod = httpException.response()?.raw()?.request?.method ?: ""
        }
    } catch (e: Exception) {
        return ErrorModel()
    }
}
