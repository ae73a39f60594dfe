package com.pridavik.login.otp.readotp.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.pridavik.login.otp.readotp.data.remote.EnterOtpApiBackend;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds an EnterOtpApiBackend from the module and two stored sources. Nothing is cached here, so
 * every get() calls the module again.
 */
public final class EnterOtpModule_ProvidesConfirmLoginApiBackendFactory implements Factory {
    private final EnterOtpModule module;
    private final Provider okHttpClientProvider;
    private final Provider retrofitProvider;

    /**
     * Both sources have the same type Provider, so a swap still compiles. The retrofit source must come
     * before the okHttp source, or the casts in get() throw ClassCastException at run time.
     */
    public EnterOtpModule_ProvidesConfirmLoginApiBackendFactory(EnterOtpModule module, Provider retrofitProvider, Provider okHttpClientProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static EnterOtpModule_ProvidesConfirmLoginApiBackendFactory create(EnterOtpModule module, Provider retrofitProvider, Provider okHttpClientProvider) {
        return new EnterOtpModule_ProvidesConfirmLoginApiBackendFactory(module, retrofitProvider, okHttpClientProvider);
    }

    /**
     * Static, so a caller that already holds the builder and client can skip the factory. The
     * module's result still passes through Preconditions.c before it is returned.
     */
    public static EnterOtpApiBackend providesConfirmLoginApiBackend(EnterOtpModule module, Retrofit.Builder retrofit, OkHttpClient okHttpClient) {
        EnterOtpApiBackend enterOtpApiBackendProvidesConfirmLoginApiBackend = module.providesConfirmLoginApiBackend(retrofit, okHttpClient);
        Preconditions.checkNotNullFromProvides(enterOtpApiBackendProvidesConfirmLoginApiBackend);
        return enterOtpApiBackendProvidesConfirmLoginApiBackend;
    }

    @Override
    public EnterOtpApiBackend get() {
        return providesConfirmLoginApiBackend(this.module, (Retrofit.Builder) this.retrofitProvider.get(), (OkHttpClient) this.okHttpClientProvider.get());
    }
}
