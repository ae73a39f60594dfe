/*
 * Turns a Retrofit HTTP failure with a 4xx or 5xx status into the first Error listed in its JSON
 * error body, parsed with Gson as a CatalystErrorModel. Any other throwable, status, missing
 * errors list or malformed body gives null.
 */
package com.welderel.checkout.base

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import retrofit2.HttpException

object BaseCatalystErrorUtil {
    fun getError(cause: Throwable): Error? {
        if (cause is HttpException) {
            val httpException = cause
            // For example 404 and 503 are parsed, while 302 or 600 fall through to null.
            if (httpException.code() >= 400 && httpException.code() < 600) {
                var body: String? = null
                if (httpException.response()?.errorBody() != null) {
                    // string() consumes the error body stream, so it is read once here and kept in
                    // body.
                    body = httpException.response()?.errorBody()?.string()
                }
                val gson = GsonBuilder().create()

                try {
                    val catalystErrorResponse: CatalystErrorModel? = gson.fromJson(body, object : TypeToken<CatalystErrorModel>() {}.type)
                    val catalystErrorResponseError =
                        catalystErrorResponse?.errors
                    if (catalystErrorResponseError != null) {
                        // An empty errors list gives null through firstOrNull.
                        return catalystErrorResponseError.firstOrNull()
                    }
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    return null
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    return null
                }
            }
        }
        return null
    }
}
