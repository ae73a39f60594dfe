/*
 * Builds the Mabaya event chain in two steps. A Retrofit backend is bound to the helper's base URL
 * and then wrapped in MabayaEventApiSender. The backend must exist before the sender can be
 * provided.
 */
package com.welderel.checkout.ocp.di

import com.welderel.checkout.ocp.api.MabayaEventApiSender
import com.welderel.checkout.ocp.api.MabayaEventBackend
import com.welderel.checkout.ocp.helper.MabayaSponseredEventUtilsHelper

import okhttp3.OkHttpClient

import retrofit2.Retrofit

class MabayaEventModule {

    fun provideMabayaApiSender(mabayaEventBackend: MabayaEventBackend): MabayaEventApiSender {
        return MabayaEventApiSender(mabayaEventBackend)
    }

    /**
     * Sets the client and base URL on the Retrofit.Builder it is given, then builds the backend.
     * Retrofit rejects an unparsable base URL at this point.
     */
    fun providesMabayaEventbackend(retrofit: Retrofit.Builder, okHttpClient: OkHttpClient, maMabayaSponseredEventUtilsHelper: MabayaSponseredEventUtilsHelper): MabayaEventBackend {
        return retrofit.client(okHttpClient)
            .baseUrl(maMabayaSponseredEventUtilsHelper.getMabayaEventBaseUrl()).build()
            .create(MabayaEventBackend::class.java)
    }
}
