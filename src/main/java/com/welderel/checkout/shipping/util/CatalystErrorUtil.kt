/*
 * Pulls the first error entry out of a failed HTTP response body. getError only acts on a retrofit
 * HttpException whose status is in 400–599. It reads the error body as a string, parses it with
 * Gson into CatalystErrorModel and returns the first element of its errors list. Any other
 * throwable, any other status, a parse failure or an empty list gives null.
 */
package com.welderel.checkout.shipping.util

import com.welderel.base.datamodels.address.CatalystErrorModel
import com.welderel.base.datamodels.address.Error
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import retrofit2.HttpException

object CatalystErrorUtil {

    fun getError(cause: Throwable): Error? {
        if (cause is HttpException) {
            val httpException = cause as HttpException?
            val code = httpException!!.code()
            if (code in 400..599) {
                val errorStream = httpException.response()?.errorBody()
                // Reading the OkHttp body as a string consumes it, so this call gets the only
                // copy.
                val errorStreamStr = errorStream?.string()

                val gson = GsonBuilder().create()
                try {
                    val model =
                        gson.fromJson<CatalystErrorModel>(
                            errorStreamStr,
                            TypeToken.get(CatalystErrorModel::class.java)
                        )
                    // A null body string makes Gson return null, which the safe calls turn into a
                    // null result.
                    return model?.errors?.firstOrNull()
                } catch (e: JsonIOException) {
                    e.printStackTrace()
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }

            }
        }

        return null
    }
}
