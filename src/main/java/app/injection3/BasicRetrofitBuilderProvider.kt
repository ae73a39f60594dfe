/*
 * Creates a Retrofit builder that uses the country base URL, an injected OkHttpClient, Gson
 * conversion and RxJava 2 call adaptation. get() takes fresh values from its three providers on
 * each call and passes them to the static provideRetrofitBuilder, which logs the base URL and then
 * assembles the builder.
 */
package app.injection3

import app.data.repository.AppProviderFactory as OkHttpClientFactory
import app.di.BaseUrlProviderFactory
import dagger.internal.Preconditions
import com.google.gson.Gson
import timber.log.Timber
import okhttp3.OkHttpClient
import dagger.internal.Factory
import dagger.internal.Provider
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class BasicRetrofitBuilderProvider(
    val module: CertificatePinnerHolder,
    baseUrlProvider: BaseUrlProviderFactory,
    val okHttpClient: Provider<OkHttpClient>,
    val gson: Provider<Gson>
) : Factory<retrofit2.Retrofit.Builder?> {
    /**
     * Stored as a Provider<CountryUrlProvider>, so get() receives the object whose getBaseUrl()
     * supplies the address.
     */
    val baseUrlProvider: Provider<CountryUrlProvider> = baseUrlProvider

    override fun get(): retrofit2.Retrofit.Builder? {
        return Companion.provideRetrofitBuilder(
            module,
            baseUrlProvider.get(),
            okHttpClient.get() as OkHttpClient,
            gson.get()
        );
    }

    companion object {
        @JvmStatic
        fun provideRetrofitBuilder(
            module: CertificatePinnerHolder,
            baseUrlProvider: CountryUrlProvider,
            okHttpClient: OkHttpClient,
            gson: Gson
        ): retrofit2.Retrofit.Builder {
            val baseUrl = baseUrlProvider.getBaseUrl()
            Timber.e("BaseUrl - $baseUrl}")
            // Retrofit's baseUrl throws IllegalArgumentException if the string cannot be parsed as
            // an HTTP URL or if its path does not end in '/'. A bad base URL therefore fails while
            // the graph is built, not when a request is sent.
            val builder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            Preconditions.checkNotNull(builder)
            return builder;
        }
    }
}
