package core.mobile.common.interceptors

import core.mobile.session.common.CoreUserProfileHelper
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Puts the app's common headers on every request of the core clients: the tenant's user agent,
 * x-cmref and x-channel-id, then whatever the subclass adds in getHeadersMap (a subclass entry
 * replaces a common one of the same name), and the user's session as Authorization when there is
 * one. Where the subclass asks for it, the delivery-flow values are added to the URL as query
 * parameters.
 */
abstract class CoreHttpInterceptor(
    private val coreUserProfileHelper: CoreUserProfileHelper
) : Interceptor {

    private var loggingLevel: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE

    abstract fun getHeadersMap(): Map<String, String>

    abstract fun getDeliveryFlow(): HashMap<String, String>

    abstract fun isDeliveryFlowQueryParamRequired(url: String): Boolean

    abstract fun getXChannelIdBasedOnTenant(): String

    abstract fun getHeaderXCmrefValueBasedOnTenant(): String

    abstract fun getUserAgentBasedOnTenant(): String

    /**
     * Turns on the logging of each request line and its response status.
     */
    fun setLoggingLevel() {
        loggingLevel = HttpLoggingInterceptor.Level.BASIC
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val url = if (isDeliveryFlowQueryParamRequired(original.url.toString())) {
            original.url.newBuilder().apply {
                getDeliveryFlow().forEach { (name, value) -> setQueryParameter(name, value) }
            }.build()
        } else {
            original.url
        }
        val builder = original.newBuilder()
            .url(url)
            .header(USER_AGENT, getUserAgentBasedOnTenant())
            .header(X_CMREF, getHeaderXCmrefValueBasedOnTenant())
            .header(X_CHANNEL_ID, getXChannelIdBasedOnTenant())
        getHeadersMap().forEach { (name, value) -> builder.header(name, value) }
        // The signed-in user's session, as the checkout's calls carry it (the app's catalyst interceptors do the same).
        coreUserProfileHelper.catalystSessionId().takeIf { it.isNotEmpty() }?.let { builder.header(AUTHORIZATION, it) }
        val request = builder.build()
        if (loggingLevel != HttpLoggingInterceptor.Level.NONE) {
            HttpLoggingInterceptor.Logger.DEFAULT.log("--> ${request.method} ${request.url}")
        }
        val response = chain.proceed(request)
        if (loggingLevel != HttpLoggingInterceptor.Level.NONE) {
            HttpLoggingInterceptor.Logger.DEFAULT.log("<-- ${response.code} ${request.url}")
        }
        return response
    }

    private companion object {
        const val USER_AGENT = "User-Agent"
        const val X_CMREF = "x-cmref"
        const val X_CHANNEL_ID = "x-channel-id"
        const val AUTHORIZATION = "Authorization"
    }
}
