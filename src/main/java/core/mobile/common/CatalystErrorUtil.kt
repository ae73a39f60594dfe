/*
 * Extracts a parsed error model from a failed HTTP call. Only Retrofit HttpExceptions with a
 * status from 400 to 599 and a readable error body are parsed, and every other case returns
 * CatalystErrorModel.EMPTY.
 */
package core.mobile.common

import retrofit2.HttpException
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

object CatalystErrorUtil {
    private const val HTTP_ERROR_400 = 400
    private const val HTTP_ERROR_599 = 599
    const val CODE = "code"

    const val HTTP_ERROR_202 = 202
    const val HTTP_ERROR_204 = 204
    const val HTTP_ERROR_205 = 205

    fun getError(cause: Throwable): CatalystErrorModel? {
        if (cause is HttpException && cause.code() in HTTP_ERROR_400..HTTP_ERROR_599) {
            // string() consumes the OkHttp error body, so it can be read only once.
            cause.response()?.errorBody()?.string()?.let { body ->
                var catalystErrorModel: CatalystErrorModel? = CatalystErrorModel.EMPTY
                // A parse failure prints the stack trace and keeps the EMPTY default.
                try {
                    catalystErrorModel = Moshi.Builder().build().adapter<CatalystErrorModel>(
                        CatalystErrorModel::class.java,
                        Util.NO_ANNOTATIONS
                    ).fromJson(body)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return catalystErrorModel
            }
        }
        return CatalystErrorModel.EMPTY
    }

}
