/*
 * Routes each request through the wrapped HttpLoggingInterceptor only while the SDK log level is
 * TESTS or higher; below that level, requests proceed without HTTP logging.
 */
package com.zalbetia.dxa.core.networking

import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.log.DXALogger
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

internal class DXALoggingInterceptor(
    private val httpLoggingInterceptor: HttpLoggingInterceptor,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        if (DXALogger.default.currentLogType >= LogLevel.TESTS) {
            httpLoggingInterceptor.intercept(chain)
        } else {
            chain.proceed(chain.request())
        }
}
