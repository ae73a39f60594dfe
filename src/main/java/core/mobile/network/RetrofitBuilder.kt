/*
 * Builds Retrofit service instances for the app's backends. Every public getter runs the same
 * private builder, so each call creates its own OkHttp client, cookie jar and Moshi instance, and
 * nothing is shared between two services or two calls, including stored cookies. Requests pass
 * through three interceptors, and JSON is converted by Moshi with one custom adapter added.
 * Services return RxJava 2 types.
 */
package core.mobile.network

import com.welderel.base.utils.headers.BaseHeaderConfigHelper
import core.mobile.address.ShippingAddressBackend
import core.mobile.cart.api.CartBackend
import core.mobile.common.interceptors.CloudflareErrorInterceptor
import core.mobile.common.interceptors.CoreHttpInterceptor
import core.mobile.common.interceptors.CoreNetworkInterceptor
import core.mobile.order.api.OrderConfirmationBackend
import core.mobile.payment.api.PaymentBackend
import core.mobile.profile.api.ProfileBackend
import core.mobile.session.SessionResponseInterceptor
import core.mobile.session.api.AnalyticsInfoAdapter
import core.mobile.session.api.CatalystAuthBackend
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.common.FeatureFlagHelper
import core.mobile.shipping.api.DeliveryBackend
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import com.squareup.moshi.Moshi

/**
 * Seconds, used for both the read and the write timeout, so a call fails once a single read or
 * write waits this long.
 */
private const val NETWORK_TIMEOUT = 60L

class RetrofitBuilder {

    /**
     * Assembles one Retrofit bound to baseUrl; the three helper objects go to the interceptors,
     * and all of them share the same CoreUserProfileHelper instance.
     */
    private fun buildRetrofitWithSessionInterceptor(
            baseUrl: String,
            coreUserProfileHelper: CoreUserProfileHelper,
            featureFlagHelper: FeatureFlagHelper,
            baseHeaderConfigHelper: BaseHeaderConfigHelper
    ): Retrofit {
        // A new jar per call, so cookies set by one service's responses are never sent by another
        // service's requests.
        val cookieJar = CustomCookieJar()
        val coreHttpInterceptor: CoreHttpInterceptor =
                CoreNetworkInterceptor(coreUserProfileHelper, featureFlagHelper, baseHeaderConfigHelper)

        val cloudflareErrorInterceptor = CloudflareErrorInterceptor(coreUserProfileHelper)

        coreHttpInterceptor.setLoggingLevel()

        // Application interceptors run in the order added on the way out and in reverse on the way
        // back, so the core interceptor sees the request first and the response last, after the
        // Cloudflare and session interceptors. Retries on connection failure are off, so a failed
        // POST is not sent again without the caller knowing.
        val client = OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .addInterceptor(coreHttpInterceptor)
                .addInterceptor(cloudflareErrorInterceptor)
                .addInterceptor(SessionResponseInterceptor(coreUserProfileHelper))
                .readTimeout(NETWORK_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(NETWORK_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build()

        // Adapters added to the builder are consulted before Moshi's built-in ones, so
        // AnalyticsInfoAdapter's conversions apply to every service created from this instance.
        val jsonBuilder = Moshi.Builder()
        jsonBuilder.add(AnalyticsInfoAdapter())
        val moshi = jsonBuilder.build()

        // Retrofit rejects a baseUrl whose path does not end in a slash; relative @Url arguments
        // in service methods are resolved against it.
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    /**
     * The getters differ only in the interface passed to create; Retrofit builds a proxy from that
     * interface's annotations, and calling two getters yields two separate clients.
     */
    fun getAddressBackend(baseUrl: String, coreUserProfileHelper: CoreUserProfileHelper, featureFlagHelper: FeatureFlagHelper, baseHeaderConfigHelper: BaseHeaderConfigHelper): ShippingAddressBackend {
        return buildRetrofitWithSessionInterceptor(baseUrl, coreUserProfileHelper, featureFlagHelper, baseHeaderConfigHelper).create(ShippingAddressBackend::class.java)
    }

    fun getCartBackend(baseUrl: String, coreUserProfileHelper: CoreUserProfileHelper, featureFlagHelper: FeatureFlagHelper, baseHeaderConfigHelper: BaseHeaderConfigHelper): CartBackend {
        return buildRetrofitWithSessionInterceptor(baseUrl, coreUserProfileHelper, featureFlagHelper, baseHeaderConfigHelper).create(CartBackend::class.java)
    }

    fun getDeliveryBackend(baseUrl: String, coreUserProfileHelper: CoreUserProfileHelper, featureFlagHelper: FeatureFlagHelper, baseHeaderConfigHelper: BaseHeaderConfigHelper): DeliveryBackend {
        return buildRetrofitWithSessionInterceptor(baseUrl, coreUserProfileHelper, featureFlagHelper, baseHeaderConfigHelper).create(DeliveryBackend::class.java)
    }

    fun getOrderConfirmationBackend(baseUrl: String, coreUserProfileHelper: CoreUserProfileHelper, featureFlagHelper: FeatureFlagHelper, baseHeaderConfigHelper: BaseHeaderConfigHelper): OrderConfirmationBackend {
        return buildRetrofitWithSessionInterceptor(baseUrl, coreUserProfileHelper, featureFlagHelper, baseHeaderConfigHelper).create(OrderConfirmationBackend::class.java)
    }

    fun getPaymentBackend(baseUrl: String, coreUserProfileHelper: CoreUserProfileHelper, featureFlagHelper: FeatureFlagHelper, baseHeaderConfigHelper: BaseHeaderConfigHelper): PaymentBackend {
        return buildRetrofitWithSessionInterceptor(baseUrl, coreUserProfileHelper, featureFlagHelper, baseHeaderConfigHelper).create(PaymentBackend::class.java)
    }

    fun getProfileBackend(baseUrl: String, coreUserProfileHelper: CoreUserProfileHelper, featureFlagHelper: FeatureFlagHelper, baseHeaderConfigHelper: BaseHeaderConfigHelper): ProfileBackend {
        return buildRetrofitWithSessionInterceptor(baseUrl, coreUserProfileHelper, featureFlagHelper, baseHeaderConfigHelper).create(ProfileBackend::class.java)
    }

    fun getSessionBackend(baseUrl: String, coreUserProfileHelper: CoreUserProfileHelper, featureFlagHelper: FeatureFlagHelper, baseHeaderConfigHelper: BaseHeaderConfigHelper): CatalystAuthBackend {
        return buildRetrofitWithSessionInterceptor(baseUrl, coreUserProfileHelper, featureFlagHelper, baseHeaderConfigHelper).create(CatalystAuthBackend::class.java)
    }
}
