/*
 * Supplies a RequestOtpViewStateConverter that the module builds from no arguments. The factory
 * stores just the module, and get() routes through the static method, so both entry points run the
 * same null check.
 */
package com.pridavik.login.otp.readotp.presentation.di;

import dagger.internal.Factory;

import com.pridavik.login.otp.readotp.domain.converter.RequestOtpViewStateConverter;

import dagger.internal.Preconditions;

public final class EnterOtpModule_ProvidesRequestOtpViewStateConverterFactory implements Factory {
    private final EnterOtpModule module;

    public EnterOtpModule_ProvidesRequestOtpViewStateConverterFactory(EnterOtpModule module) {
        this.module = module;
    }

    public static EnterOtpModule_ProvidesRequestOtpViewStateConverterFactory create(EnterOtpModule module) {
        return new EnterOtpModule_ProvidesRequestOtpViewStateConverterFactory(module);
    }

    /**
     * Static, so it needs no factory instance. The module's result passes through Preconditions.c before
     * being returned.
     */
    public static RequestOtpViewStateConverter providesRequestOtpViewStateConverter(EnterOtpModule module) {
        RequestOtpViewStateConverter requestOtpViewStateConverterProvidesRequestOtpViewStateConverter = module.providesRequestOtpViewStateConverter();
        // Throws NullPointerException here if the module hands back null.
        Preconditions.checkNotNullFromProvides(requestOtpViewStateConverterProvidesRequestOtpViewStateConverter);
        return requestOtpViewStateConverterProvidesRequestOtpViewStateConverter;
    }

    @Override
    public RequestOtpViewStateConverter get() {
        // No caching: every call re-enters the module method, so two get() calls return whatever
        // two separate module calls return.
        return providesRequestOtpViewStateConverter(this.module);
    }
}
