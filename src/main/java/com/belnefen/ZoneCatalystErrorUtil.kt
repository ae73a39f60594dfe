/*
 * Extracts the first error entry from the JSON body of an HTTP 4xx or 5xx failure. It returns null
 * for any other throwable, any other status, an empty error list or a body that cannot be parsed.
 */
package com.belnefen

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException

import com.belnefen.address.Error

import com.google.gson.reflect.TypeToken

import okhttp3.ResponseBody

import retrofit2.HttpException

object ZoneCatalystErrorUtil {
    fun getError(cause: Throwable): Error? {
        var error: Error? = null
        if (cause is HttpException) {
            val httpException: HttpException = cause
            val code = httpException.code()
            if (code in 400..599) {
                // The error body is read here in one pass, and an OkHttp body cannot be read a
                // second time.
                val responseBody: ResponseBody? = httpException.response()?.errorBody()
                val errorBodyString = responseBody?.string()

                val gson = GsonBuilder().create()
                try {



                            // Gson returns null for a null body string, and the null check below
                            // handles that case.
                            val userObject = gson.fromJson<CatalystErrorModel>(
                                errorBodyString,
                                TypeToken.get(CatalystErrorModel::class.java)
                            )

                        if (userObject != null && userObject.errors != null) {
                            error = userObject.errors?.firstOrNull()
                        }

                } catch (e: JsonSyntaxException) {
                    // Parse failures are only printed, so the method still returns null.
                    e.printStackTrace()
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
            }
        }
        return error
    }
}
