package core.mobile.common.interceptors

import core.mobile.cart.api.CartApiConstant
import core.mobile.common.CoreConstant
import core.mobile.session.common.CoreUserProfileHelper
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Sends the Cloudflare access token with each request and turns a Cloudflare HTML error page into
 * the API's JSON error shape, with the code CLOUDFARE_ERROR, so that the error converters can tell
 * it apart from a server error. The status code is kept.
 */
class CloudflareErrorInterceptor(
    private val coreUserProfileHelper: CoreUserProfileHelper
) : Interceptor {

    private var loggingLevel: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE

    /**
     * Turns on the logging of each replaced Cloudflare error page.
     */
    fun setLoggingLevel() {
        loggingLevel = HttpLoggingInterceptor.Level.BASIC
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val (clientId, clientSecret) = coreUserProfileHelper.getCloudfareToken()
        if (clientId.isNotBlank() && clientSecret.isNotBlank()) {
            builder.header(CartApiConstant.CLOUDFARE_CLIENT_ID, clientId)
            builder.header(CartApiConstant.CLOUDFARE_CLIENT_SECRET, clientSecret)
        }
        val request = builder.build()
        val response = chain.proceed(request)
        val contentType = response.body?.contentType()
        if (response.isSuccessful || contentType == null || contentType.subtype != HTML) {
            return response
        }
        if (loggingLevel != HttpLoggingInterceptor.Level.NONE) {
            HttpLoggingInterceptor.Logger.DEFAULT.log("<-- ${response.code} ${request.url} (${CoreConstant.CLOUDFARE_HTML_ERROR})")
        }
        response.close()
        val errorJson = "{\"errors\":[{\"code\":\"${CoreConstant.CLOUDFARE_ERROR}\"," +
            "\"message\":\"${CoreConstant.CLOUDFARE_HTML_ERROR}\"}]}"
        return response.newBuilder()
            .body(errorJson.toResponseBody(JSON.toMediaTypeOrNull()))
            .build()
    }

    private companion object {
        const val HTML = "html"
        const val JSON = "application/json"
    }
}
