/*
 * Rewrites successful login responses so the parsed login body also carries the device recognition
 * headers, and stores the device id through CoreUserProfileHelper. Every other response is
 * returned unchanged. On a match, the body is parsed with a plain Moshi instance, the header
 * values are copied into the model, the device id is saved, and the model is serialized back into
 * a fresh JSON body.
 */
package core.mobile.session

import com.squareup.moshi.Moshi
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.model.ApiCatalystLogin
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class SessionResponseInterceptor(private val coreUserProfileHelper: CoreUserProfileHelper) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // Matches on the request's string form, which includes its URL, and rewrites only HTTP 200
        // responses.
        if (chain.request().toString().contains(LOGIN_URL) && response.code == HTTP_CODE_SUCCESS) {
            val moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(ApiCatalystLogin::class.java)

            // Calling string() consumes the body, which is why a new body is built below instead
            // of returning the original response.
            val apiCatalystLogin = response.body?.let { jsonAdapter.fromJson(it.string()) }

            apiCatalystLogin?.xFauthDeviceRecognized =
                response.headers[X_F_AUTH_DEVICE_RECOGNIZED]
            apiCatalystLogin?.xFauthDeviceId =
                response.headers[X_F_AUTH_DEVICE_ID]

            // The device id is saved only when its header exists; a missing recognized header, or
            // any value other than "true" in any case, is saved as false.
            if (response.headers[X_F_AUTH_DEVICE_ID] != null) {
                coreUserProfileHelper.saveDeviceId(
                    response.headers[X_F_AUTH_DEVICE_ID].orEmpty(),
                    response.headers[X_F_AUTH_DEVICE_RECOGNIZED].toBoolean()
                )
            }

            // The new body holds what the adapter writes for the model, not the original response
            // bytes.
            val stringResponse = jsonAdapter.toJson(apiCatalystLogin)

            return response.newBuilder().body(
                stringResponse.toResponseBody("application/json".toMediaType())
            ).build()
        }

        return response
    }
}
