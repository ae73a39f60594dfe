/*
 * Builds the Vass event chain in two steps. A Retrofit backend is bound to the helper's base URL
 * and then wrapped in VassEventApiSender. The backend is created first and fed to the sender.
 */
package com.welderel.checkout.ocp.di

import com.welderel.checkout.ocp.api.VassEventApiSender
import com.welderel.checkout.ocp.api.VassEventBackend
import com.welderel.checkout.ocp.helper.VassSponsoredEventUtilsHelper

import okhttp3.OkHttpClient

import retrofit2.Retrofit

class VassEventModule {

    fun provideVassApiSender(vassEventBackend: VassEventBackend): VassEventApiSender {
        return VassEventApiSender(vassEventBackend)
    }

    fun providesVassEventbackend(retrofit: Retrofit.Builder, okHttpClient: OkHttpClient, vassSponsoredEventUtilsHelper: VassSponsoredEventUtilsHelper): VassEventBackend {
        // Calls client and baseUrl on the given builder before build, so the backend uses this
        // OkHttp client and the base URL from the Vass helper.
        return retrofit.client(okHttpClient).baseUrl(vassSponsoredEventUtilsHelper.getVassEventBaseUrl()).build()
            .create(VassEventBackend::class.java)
    }
}
