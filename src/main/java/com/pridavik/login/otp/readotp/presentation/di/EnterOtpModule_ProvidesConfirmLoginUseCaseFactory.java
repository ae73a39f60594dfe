package com.pridavik.login.otp.readotp.presentation.di;

import Nl.b;
import Nl.c_2;

import com.pridavik.login.otp.readotp.domain.converter.RequestOtpErrorConverter;
import com.pridavik.login.otp.readotp.domain.converter.RequestOtpViewStateConverter;
import com.pridavik.login.otp.readotp.domain.repository.EnterOtpRepository;
import com.pridavik.login.otp.readotp.domain.usecase.EnterOtpUseCase;

import app.ui5.g6_2;

/**
 * Builds an EnterOtpUseCase from the module and three sources: repository, view-state converter
 * and error converter.
 */
public final class EnterOtpModule_ProvidesConfirmLoginUseCaseFactory implements b {
    private final c_2 enterOtpRepositoryProvider;
    private final EnterOtpModule module;
    private final c_2 requestOtpErrorConverterProvider;
    private final c_2 requestOtpViewStateConverterProvider;

    /**
     * All three sources share the type c_2, so the compiler cannot catch a wrong order. The order
     * must stay repository, view-state converter, error converter, matching create() and the casts
     * in get(). Swapping the two converters only fails at run time, with ClassCastException.
     */
    public EnterOtpModule_ProvidesConfirmLoginUseCaseFactory(EnterOtpModule module, c_2 enterOtpRepositoryProvider, c_2 requestOtpViewStateConverterProvider, c_2 requestOtpErrorConverterProvider) {
        this.module = module;
        this.enterOtpRepositoryProvider = enterOtpRepositoryProvider;
        this.requestOtpViewStateConverterProvider = requestOtpViewStateConverterProvider;
        this.requestOtpErrorConverterProvider = requestOtpErrorConverterProvider;
    }

    public static EnterOtpModule_ProvidesConfirmLoginUseCaseFactory create(EnterOtpModule module, c_2 enterOtpRepositoryProvider, c_2 requestOtpViewStateConverterProvider, c_2 requestOtpErrorConverterProvider) {
        return new EnterOtpModule_ProvidesConfirmLoginUseCaseFactory(module, enterOtpRepositoryProvider, requestOtpViewStateConverterProvider, requestOtpErrorConverterProvider);
    }

    /**
     * Static entry with already-resolved arguments. Its result passes through g6_2.c just like the
     * get() path.
     */
    public static EnterOtpUseCase providesConfirmLoginUseCase(EnterOtpModule module, EnterOtpRepository enterOtpRepository, RequestOtpViewStateConverter requestOtpViewStateConverter, RequestOtpErrorConverter requestOtpErrorConverter) {
        EnterOtpUseCase enterOtpUseCaseProvidesConfirmLoginUseCase = module.providesConfirmLoginUseCase(enterOtpRepository, requestOtpViewStateConverter, requestOtpErrorConverter);
        g6_2.c(enterOtpUseCaseProvidesConfirmLoginUseCase);
        return enterOtpUseCaseProvidesConfirmLoginUseCase;
    }

    @Override
    public EnterOtpUseCase get() {
        // The three sources are read left to right on every call, and the module builds a use case
        // from them each time.
        return providesConfirmLoginUseCase(this.module, (EnterOtpRepository) this.enterOtpRepositoryProvider.get(), (RequestOtpViewStateConverter) this.requestOtpViewStateConverterProvider.get(), (RequestOtpErrorConverter) this.requestOtpErrorConverterProvider.get());
    }
}
