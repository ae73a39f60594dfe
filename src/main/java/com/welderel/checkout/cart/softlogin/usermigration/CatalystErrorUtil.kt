/*
 * Pulls the first error entry out of the JSON body of a failed HTTP call. A retrofit HttpException
 * with a 4xx or 5xx status has its error body read as text and parsed by Gson into a
 * CatalystErrorModel; any other throwable, an empty errors list or malformed JSON gives null.
 */
package com.welderel.checkout.cart.softlogin.usermigration

import com.welderel.base.datamodels.address.CatalystErrorModel
import com.welderel.base.datamodels.address.Error
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import retrofit2.HttpException
import com.google.gson.reflect.TypeToken

object CatalystErrorUtil {

    /*
    Get error object from error response body
    * */
    fun getError(cause: Throwable): Error? {
        // Only statuses 400 through 599 are parsed; a 302, for example, or a throwable that is not
        // an HttpException goes straight to the final null.
        if (cause is HttpException && cause.code() in 400..599) {
                try {
                    val errorResponse: String? = cause.response()?.errorBody()?.string()
                    val gSon: Gson = GsonBuilder().create()
                    val catalystError: CatalystErrorModel? =
                        gSon.fromJson(
                            errorResponse,
                            TypeToken.get(CatalystErrorModel::class.java)
                        )
                    // Only the first entry is returned and any later ones are dropped.
                    catalystError?.errors?.getOrNull(0)?.let {
                        return it
                    }

                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    return null
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    return null
                }
        }
        return null
    }
}
