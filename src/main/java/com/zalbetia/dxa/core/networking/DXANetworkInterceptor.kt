/*
 * Records app network calls as analytics entries when the remote config enables network analytics.
 * intercept runs the request and hands the request, response and any IOException to
 * processResponse. processResponse builds a Network record with URL, method, status, timing, body
 * sizes and error text. It then saves the record on the SDK's IO dispatcher, attached to the
 * screen that ScreenMemoryDataSource reports as last. Failed calls are recorded too, and the
 * exception is then rethrown to the caller.
 */
package com.zalbetia.dxa.core.networking

import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.entity.DXACollectionNetwork
import com.zalbetia.dxa.data.entity.Network
import com.zalbetia.dxa.data.repository.CollectionRepository
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class DXANetworkInterceptor(
    private val isFromCustomer: Boolean = true,
    private val coreSdk: DXASdkCore,
    private val scope: CoroutineScope,
    private val configService: ConfigService,
    private val collectionRepository: CollectionRepository,
    private val screenMemoryDataSource: ScreenMemoryDataSource,
) : Interceptor {
    /**
     * With network analytics disabled, the request passes straight through and nothing is
     * recorded.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        if (configService.currentConfig.networkAnalyticsEnabled) {
            val request: Request = chain.request()
            var response: Response? = null
            try {
                response = chain.proceed(request)
                processResponse(request, response, null)
                response
            } catch (exc: IOException) {
                // When chain.proceed throws, response is still null, so the record gets status 0,
                // zero timings and zero response size, and the exception message as its error
                // text.
                processResponse(request, response, exc)
                DXALogger.default.log("Detected Network call error: ${exc.message}")
                // The exception is rethrown so the caller's error handling is unchanged by the
                // recording.
                throw exc
            }
        } else chain.proceed(chain.request())

    private fun processResponse(
        originalRequest: Request,
        response: Response?,
        exception: IOException?
    ) {
        // Missing timestamps fall back to 0, which also makes the computed duration 0 when there
        // is no response.
        val requestSentAt: Long = response?.sentRequestAtMillis ?: 0
        val responseReceivedAt: Long = response?.receivedResponseAtMillis ?: 0
        val queryParams: String = originalRequest.url.query ?: ""
        val shouldCaptureQueryParams = configService.currentConfig.shouldCaptureQueryParams
        // Milliseconds since the last tracked screen started; the same value is stored in the
        // record and as the collection's offset.
        val elapsedTime = System.currentTimeMillis() - screenMemoryDataSource.getLast().startTime
        val request =
            Network(
                originalRequest.url.toString().substringBefore("?"),
                queryParams,
                if (shouldCaptureQueryParams) queryParams else "",
                originalRequest.method,
                response?.code ?: 0,
                TimeUnit.MILLISECONDS.toSeconds(requestSentAt),
                responseReceivedAt - requestSentAt,
                originalRequest.body?.contentLength().toFormattedLength(),
                response?.body?.contentLength().toFormattedLength(),
                if (exception != null) {
                    exception.message.orEmpty()
                } else {
                    // A response message counts as an error only for non-successful status codes;
                    // successful responses get an empty string.
                    response?.takeIf { !it.isSuccessful }?.message.orEmpty()
                },
                isFromCustomer.not(),
                elapsedTime
            )

        // The screen id is read when the coroutine runs, and the save happens off the network
        // thread so it does not delay the response.
        scope.launch(coreSdk.dispatchers.io) {
            collectionRepository.save(
                screenId = screenMemoryDataSource.getLast().id,
                dxaCollection = DXACollectionNetwork(
                    id = System.nanoTime(),
                    d = request,
                    o = elapsedTime
                )
            )
        }
    }

    /**
     * OkHttp reports an unknown body length as -1; that case and a missing body both become 0.
     */
    private fun Long?.toFormattedLength(): Long {
        return if (this == null || this == -1L) {
            0
        } else {
            this
        }
    }
}
