/*
 * Supplies a RequestOtpErrorConverter that the module builds with no inputs. The factory keeps
 * only the module, and get() forwards it to the static method. That method calls the module and
 * throws NullPointerException if the result is null.
 */
package com.pridavik.login.otp.readotp.presentation.di;

import dagger.internal.Factory;

import com.pridavik.login.otp.readotp.domain.converter.RequestOtpErrorConverter;

import dagger.internal.Preconditions;

public final class EnterOtpModule_ProvidesRequestOtpErrorConverterFactory implements Factory {
    private final EnterOtpModule module;

    public EnterOtpModule_ProvidesRequestOtpErrorConverterFactory(EnterOtpModule module) {
        this.module = module;
    }

    public static EnterOtpModule_ProvidesRequestOtpErrorConverterFactory create(EnterOtpModule module) {
        return new EnterOtpModule_ProvidesRequestOtpErrorConverterFactory(module);
    }

    /**
     * Static, so it works with no factory instance. The result still passes through Preconditions.c.
     */
    public static RequestOtpErrorConverter providesRequestOtpErrorConverter(EnterOtpModule module) {
        RequestOtpErrorConverter requestOtpErrorConverterProvidesRequestOtpErrorConverter = module.providesRequestOtpErrorConverter();
        Preconditions.checkNotNullFromProvides(requestOtpErrorConverterProvidesRequestOtpErrorConverter);
        return requestOtpErrorConverterProvidesRequestOtpErrorConverter;
    }

    @Override
    public RequestOtpErrorConverter get() {
        // Calls the module anew on each get(). This factory keeps no converter between calls, so
        // any reuse of one instance must come from the module or from the caller.
        return providesRequestOtpErrorConverter(this.module);
    }
}
