/*
 * Builds the enter-OTP chain by hand. A Retrofit backend is made from a shared builder and an
 * OkHttp client, a fetcher wraps that backend, and a repository pairs the fetcher with an IO
 * dispatcher. A use case then joins the repository with a view-state converter and an error
 * converter. No method here calls another, so a caller must create the pieces in that order and
 * pass each result into the next.
 */
package com.pridavik.login.otp.readotp.presentation.di

import com.pridavik.login.di.IoDispatcher
import com.pridavik.login.otp.readotp.data.remote.EnterOtpApiBackend
import com.pridavik.login.otp.readotp.data.remote.EnterOtpApiFetcher
import com.pridavik.login.otp.readotp.data.repository.EnterOtpApiRepository
import com.pridavik.login.otp.readotp.domain.converter.RequestOtpErrorConverter
import com.pridavik.login.otp.readotp.domain.converter.RequestOtpViewStateConverter
import com.pridavik.login.otp.readotp.domain.repository.EnterOtpRepository
import com.pridavik.login.otp.readotp.domain.usecase.EnterOtpUseCase
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class EnterOtpModule {

    fun providesRequestOtpViewStateConverter():RequestOtpViewStateConverter{
        return RequestOtpViewStateConverter()
    }

    fun providesRequestOtpErrorConverter():RequestOtpErrorConverter{
        return RequestOtpErrorConverter()
    }

    fun providesConfirmLoginUseCase(
        enterOtpRepository:EnterOtpRepository,
        requestOtpViewStateConverter: RequestOtpViewStateConverter,
        requestOtpErrorConverter: RequestOtpErrorConverter,
    ): EnterOtpUseCase{
        // Arguments are passed by name, so the order of the three constructor parameters does not
        // matter here.
        return EnterOtpUseCase(enterOtpRepository = enterOtpRepository,
            requestOtpViewStateConverter = requestOtpViewStateConverter,
            requestOtpErrorConverter = requestOtpErrorConverter)

    }

    fun providesEnterOtpRepository(
        enterOtpApiFetcher: EnterOtpApiFetcher,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ):EnterOtpRepository{
        // The return type is the domain interface, while the object built is the API-backed
        // implementation, which gets the fetcher and dispatcher positionally.
        return EnterOtpApiRepository(enterOtpApiFetcher,ioDispatcher)

    }

    /**
     * Retrofit.Builder.client changes the passed builder itself, so that shared builder keeps this
     * client for later builds. A new Retrofit instance is then built and asked for an
     * implementation of the backend interface.
     */
    fun providesConfirmLoginApiBackend(retrofit: Retrofit.Builder, okHttpClient: OkHttpClient):EnterOtpApiBackend {
        return retrofit
            .client(okHttpClient)
            .build()
            .create(EnterOtpApiBackend::class.java)
    }

    fun providesConfirmLoginApiFetcher(
        enterOtpApiBackend: EnterOtpApiBackend
    ):EnterOtpApiFetcher {
        return EnterOtpApiFetcher(enterOtpApiBackend)
    }

}
