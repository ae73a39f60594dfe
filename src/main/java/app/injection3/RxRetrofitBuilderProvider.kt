/*
 * Supplies a Retrofit builder whose RxJava 2 call adapter subscribes calls on Schedulers.io() by
 * default. Each get() creates a plain Gson instance instead of using an injected one.
 */
package app.injection3

import app.data.repository.AppProviderFactory as OkHttpClientFactory
import app.di.BaseUrlProviderFactory
import dagger.internal.Preconditions
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import dagger.internal.Factory
import dagger.internal.Provider
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import io.reactivex.schedulers.Schedulers

class RxRetrofitBuilderProvider(
    module: CertificatePinnerHolder,
    baseUrlProvider: BaseUrlProviderFactory,
    okHttpClient: OkHttpClientFactory
) : Factory<retrofit2.Retrofit.Builder?> {
    /**
     * Stored as providers, so each get() reads the current base URL and client.
     */
    val baseUrlProvider: Provider<CountryUrlProvider> = baseUrlProvider
    val okHttpClient: Provider<OkHttpClient> = okHttpClient

    override fun get(): retrofit2.Retrofit.Builder? {
        val builder = Retrofit.Builder()
            .baseUrl(baseUrlProvider.get().getBaseUrl())
            .client(okHttpClient.get())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        // The returned builder is not retained, so each caller can add options without affecting
        // builders from other get() calls.
        Preconditions.checkNotNull(builder)
        return builder;
    }
}
