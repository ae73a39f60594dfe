package com.pridavik.login.otp.readotp.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.pridavik.login.otp.readotp.domain.converter.RequestOtpErrorConverter;
import com.pridavik.login.otp.readotp.domain.converter.RequestOtpViewStateConverter;
import com.pridavik.login.otp.readotp.domain.repository.EnterOtpRepository;
import com.pridavik.login.otp.readotp.domain.usecase.EnterOtpUseCase;

import dagger.internal.Preconditions;

/**
 * Builds an EnterOtpUseCase from the module and three sources: repository, view-state converter
 * and error converter.
 */
public final class EnterOtpModule_ProvidesConfirmLoginUseCaseFactory implements Factory {
    private final Provider enterOtpRepositoryProvider;
    private final EnterOtpModule module;
    private final Provider requestOtpErrorConverterProvider;
    private final Provider requestOtpViewStateConverterProvider;

    /**
     * All three sources share the type Provider, so the compiler cannot catch a wrong order. The order
     * must stay repository, view-state converter, error converter, matching create() and the casts
     * in get(). Swapping the two converters only fails at run time, with ClassCastException.
     */
    public EnterOtpModule_ProvidesConfirmLoginUseCaseFactory(EnterOtpModule module, Provider enterOtpRepositoryProvider, Provider requestOtpViewStateConverterProvider, Provider requestOtpErrorConverterProvider) {
        this.module = module;
        this.enterOtpRepositoryProvider = enterOtpRepositoryProvider;
        this.requestOtpViewStateConverterProvider = requestOtpViewStateConverterProvider;
        this.requestOtpErrorConverterProvider = requestOtpErrorConverterProvider;
    }

    public static EnterOtpModule_ProvidesConfirmLoginUseCaseFactory create(EnterOtpModule module, Provider enterOtpRepositoryProvider, Provider requestOtpViewStateConverterProvider, Provider requestOtpErrorConverterProvider) {
        return new EnterOtpModule_ProvidesConfirmLoginUseCaseFactory(module, enterOtpRepositoryProvider, requestOtpViewStateConverterProvider, requestOtpErrorConverterProvider);
    }

    /**
     * Static entry with already-resolved arguments. Its result passes through Preconditions.c just like the
     * get() path.
     */
    public static EnterOtpUseCase providesConfirmLoginUseCase(EnterOtpModule module, EnterOtpRepository enterOtpRepository, RequestOtpViewStateConverter requestOtpViewStateConverter, RequestOtpErrorConverter requestOtpErrorConverter) {
        EnterOtpUseCase enterOtpUseCaseProvidesConfirmLoginUseCase = module.providesConfirmLoginUseCase(enterOtpRepository, requestOtpViewStateConverter, requestOtpErrorConverter);
        Preconditions.checkNotNullFromProvides(enterOtpUseCaseProvidesConfirmLoginUseCase);
        return enterOtpUseCaseProvidesConfirmLoginUseCase;
    }

    @Override
    public EnterOtpUseCase get() {
        // The three sources are read left to right on every call, and the module builds a use case
        // from them each time.
        return providesConfirmLoginUseCase(this.module, (EnterOtpRepository) this.enterOtpRepositoryProvider.get(), (RequestOtpViewStateConverter) this.requestOtpViewStateConverterProvider.get(), (RequestOtpErrorConverter) this.requestOtpErrorConverterProvider.get());
    }
}
