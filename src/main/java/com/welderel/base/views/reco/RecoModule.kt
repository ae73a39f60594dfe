/*
 * Assembles the recommendation stack by hand: a price converter feeds both product converters,
 * those converters join a fetcher and headers helper in the repository, and the fetcher wraps a
 * Retrofit backend. The backend runs on an OkHttp client with 40-second timeouts, a cookie jar
 * backed by BaseRecoModuleHelper, a RecoNetworkInterceptor and lenient Gson parsing. Callers must
 * build dependencies in that order, since each method takes the earlier results as arguments.
 */
package com.welderel.base.views.reco

import com.welderel.base.common.RecoApiVersioningNetworkUtil
import com.welderel.base.common.RecoNetworkInterceptor
import com.welderel.base.di.CommonUtilHelper
import com.welderel.base.imageLoader.ImageUrlFormatter
import com.welderel.base.recommendation.CoreMobileFirebaseHelper
import com.welderel.base.recommendation.api.RecoApiFetcher
import com.welderel.base.recommendation.api.RecoBackend
import com.welderel.base.recommendation.converter.NonAndesRecommendedProductConverter
import com.welderel.base.recommendation.converter.RecoPriceConverter
import com.welderel.base.recommendation.converter.RecommendedProductConverter
import com.welderel.base.recommendation.repository.RecoRepository
import com.welderel.base.recommendation.util.RecoConfigHelper
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.base.views.reco.viewholder.DefaultRecoViewHolderComponentsFactory
import com.welderel.base.views.reco.viewholder.RecoViewHolderComponentsFactory
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import java.util.concurrent.TimeUnit
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RecoModule {


    /**
     * Returns a fresh DefaultRecoViewHolderComponentsFactory on each call, so callers needing one
     * shared instance must hold it themselves.
     */
    fun provideRecoViewHolderComponentsFactory(): RecoViewHolderComponentsFactory {
        return DefaultRecoViewHolderComponentsFactory()
    }


    fun getRecoPriceConverter(commonUtilHelper: CommonUtilHelper): RecoPriceConverter {
        return RecoPriceConverter(commonUtilHelper)
    }

    fun getRecoProductConverter(
        recoPriceConverter: RecoPriceConverter,
        coreMobileFirebaseHelper: CoreMobileFirebaseHelper,
        imageUrlFormatter: ImageUrlFormatter,
        recoConfigHelper: RecoConfigHelper
    ): RecommendedProductConverter {
        return RecommendedProductConverter(
            recoPriceConverter, coreMobileFirebaseHelper, imageUrlFormatter, recoConfigHelper
        )
    }

    fun getNonAndesRecoProductConverter(
        recoPriceConverter: RecoPriceConverter,
        imageUrlFormatter: ImageUrlFormatter,
        commonUtilHelper: CommonUtilHelper
    ): NonAndesRecommendedProductConverter {
        return NonAndesRecommendedProductConverter(
            recoPriceConverter,
            imageUrlFormatter,
            commonUtilHelper
        )
    }

    fun getRecoRepository(
        recommendedProductConverter: RecommendedProductConverter,
        headersHelper: HeadersHelper, recoApiFetcher: RecoApiFetcher,
        nonAndesRecommendedProductConverter: NonAndesRecommendedProductConverter
    ): RecoRepository {
        // The constructor takes the fetcher first and the headers helper second, which differs
        // from this method's parameter order, so keep the named mapping in step when adding
        // arguments.
        return RecoRepository(
            recoApiFetcher,
            headersHelper,
            recommendedProductConverter,
            nonAndesRecommendedProductConverter
        )
    }

    fun getRecoApiFetcher(recoBackend: RecoBackend): RecoApiFetcher {
        return RecoApiFetcher(recoBackend)
    }

    /**
     * Every call builds a new OkHttp client, cookie jar and Retrofit instance; connection pools
     * are not shared between returned backends.
     */
    fun getRecoBackend(
        baseRecoModuleHelper: BaseRecoModuleHelper,
        recoApiVersioningNetworkUtil: RecoApiVersioningNetworkUtil
    ): RecoBackend {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.HEADERS

        val cookieJar: CookieJar = object : CookieJar {
            private val cookieStore: MutableMap<String, List<Cookie>> = HashMap()
            override fun saveFromResponse(url: HttpUrl, cookiesList: List<Cookie>) {
                for (cookie in cookiesList) {
                    // Cookies are saved through baseRecoModuleHelper one at a time, keyed by host
                    // and cookie name, so a later cookie with the same name overwrites the earlier
                    // one for that host.
                    baseRecoModuleHelper.saveCookieInPreferences(
                        url.host, cookie.name, cookie
                    )
                }
                cookieStore[url.host] = cookiesList
            }

            // Cookies are read back through the helper by host only, and a null result becomes an
            // empty list so OkHttp sends no Cookie header.
            override fun loadForRequest(url: HttpUrl): List<Cookie> {
                val cookiesList = baseRecoModuleHelper.getCookies(url.host)
                return cookiesList ?: emptyList()
            }
        }

        val client = OkHttpClient.Builder().readTimeout(40, TimeUnit.SECONDS)
            .connectTimeout(40, TimeUnit.SECONDS)
            .cookieJar(cookieJar)
            .addInterceptor(
                RecoNetworkInterceptor(
                    baseRecoModuleHelper, recoApiVersioningNetworkUtil
                )
            )
            .build()

        val gsonBuilder = GsonBuilder()
        // Lenient strictness makes Gson accept input such as unquoted names or single-quoted
        // strings instead of failing the call.
        gsonBuilder.setStrictness(Strictness.LENIENT)
        val gson = gsonBuilder.create()

        // The base URL comes from a system property with a fallback. Retrofit uses the first
        // converter that accepts a type, so String and primitive bodies go to the scalars
        // converter and other types go to Gson.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("host.www.retail.example", "https://www.retail.example"))
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(RecoBackend::class.java)
    }


}
