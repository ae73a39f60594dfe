package app.interceptors

import android.content.Context
import android.os.Bundle
import app.ui.base.CartMode
import app.ui5.SessionNavigator
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * On 401 outside the login call, sends the user home to be logged out; in every case
 * re-wraps the body, using a default error payload when there is none.
 */
class ErrorResponseInterceptor(private val context: Context) : Interceptor {
    @Synchronized
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // string() consumes the body, so every response is rebuilt from this string. A missing
        // body becomes the default 503 error payload.
        val responseBodyString = response.body?.string() ?: """{
  "errors": [
    {
      "code": "001",
      "status": "503",
      "title": "Error al conectarse al servidor"
    }
  ]
}"""
        when (response.code) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                // A 401 from the login call doesn't send the user home, so failed credentials don't
                // log the user out.
                if (!chain.request().url.toString()
                        .contains("/s/auth/v1/login")
                ) {
                    val bundle = Bundle()
                    bundle.putBoolean("SHOULD_LOGOUT_THE_USER", true)
                    SessionNavigator.launchActivity(
                        context = context,
                        cartMode = CartMode.HOME,
                        clearTop = true,
                        bundle = bundle,
                        clearTask = true
                    )
                }
            }
            else -> {
                return response.newBuilder()
                    .body(responseBodyString.toResponseBody(response.body?.contentType()))
                    .build()
            }
        }
        return response.newBuilder()
            .body(responseBodyString.toResponseBody(response.body?.contentType()))
            .build()
    }
}
