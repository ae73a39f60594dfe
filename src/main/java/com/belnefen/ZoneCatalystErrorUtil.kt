package com.belnefen

import com.google.gson.o_2
import com.google.gson.w_2
import com.google.gson.y_2

import com.belnefen.address.Error

import sb.a_2

import okhttp3.ResponseBody

import retrofit2.HttpException

object ZoneCatalystErrorUtil {
    fun getError(cause: Throwable): Error? {
        var error: Error? = null
        if (cause is HttpException) {
            val httpException: HttpException = cause
            val code = httpException.code()
            // Only 4xx and 5xx responses are parsed; other codes, or a non-HTTP throwable, give
            // null.
            if (code in 400..599) {
                val responseBody: ResponseBody? = httpException.response()?.errorBody()
                // string() consumes the body, so it can be read only once.
                val errorBodyString = responseBody?.string()

                val gson = o_2().a()
                try {



                            val userObject = gson.c<CatalystErrorModel>(
                                errorBodyString,
                                a_2<CatalystErrorModel>(CatalystErrorModel::class.java)
                            )

                        if (userObject != null && userObject.errors != null) {
                            error = userObject.errors?.get(0)
                        }

                } catch (e: y_2) {
                    e.printStackTrace()
                } catch (e: w_2) {
                    e.printStackTrace()
                }
            }
        }
        return error
    }
}
