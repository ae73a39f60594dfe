/*
 * Turns a Retrofit response into a DxaHttpResult, so callers branch on the sealed type instead of
 * on status and nullability.
 */
@file:JvmName("DxaHttpResultKt")

package com.zalbetia.dxa.data

import retrofit2.Response

internal fun <T> Response<T>.getResult(): DxaHttpResult<T> {
    return if (isSuccessful) {
        body()?.let {
            DxaHttpResult.Expected(it)
        } ?: DxaHttpResult.Unexpected(message = "Request was ok but response's body is null!")
    } else {
        DxaHttpResult.Unexpected(code = code(), message = errorBody()?.string() ?: "no error body!")
    }
}
