/*
 * Fills a PaymentMethodFailureBottomSheet from four Dagger providers captured when the injector is
 * built through the constructor or create. On each injectMembers call, the child fragment injector
 * and view model factory are written straight into the sheet. The payment-failure view model and
 * the remote configuration then pass through their static inject methods. Each provider is asked
 * once per call, and its result is stored unchecked.
 */
package com.solvelia.checkoutv2.presentation.paymentmethodfail;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

import remoteconfig.RemoteConfigManager;

/**
 * Sets four fields of a PaymentMethodFailureBottomSheet. Its remote configuration comes from
 * RemoteConfigManager, and it gets no analytics tracker or preference helper.
 */
public final class PaymentMethodFailureBottomSheet_MembersInjector implements MembersInjector<PaymentMethodFailureBottomSheet> {
    private final Provider<DispatchingAndroidInjector> mChildFragmentInjectorProvider;
    private final Provider<PaymentMethodFailureBottomSheetVM> paymentMethodFailureBottomSheetVMProvider;
    private final Provider<RemoteConfigManager> solveliaRemoteConfigProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The parameter order is injector, factory, view model, remote config, which differs from the
     * field declaration order; create relies on the same sequence.
     */
    public PaymentMethodFailureBottomSheet_MembersInjector(Provider<DispatchingAndroidInjector> provider, Provider<ViewModelProvider.Factory> provider2, Provider<PaymentMethodFailureBottomSheetVM> provider3, Provider<RemoteConfigManager> provider4) {
        this.mChildFragmentInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.paymentMethodFailureBottomSheetVMProvider = provider3;
        this.solveliaRemoteConfigProvider = provider4;
    }

    public static MembersInjector<PaymentMethodFailureBottomSheet> create(Provider<DispatchingAndroidInjector> provider, Provider<ViewModelProvider.Factory> provider2, Provider<PaymentMethodFailureBottomSheetVM> provider3, Provider<RemoteConfigManager> provider4) {
        return new PaymentMethodFailureBottomSheet_MembersInjector(provider, provider2, provider3, provider4);
    }

    public static void injectPaymentMethodFailureBottomSheetVM(PaymentMethodFailureBottomSheet paymentMethodFailureBottomSheet, PaymentMethodFailureBottomSheetVM paymentMethodFailureBottomSheetVM) {
        paymentMethodFailureBottomSheet.paymentMethodFailureBottomSheetVM = paymentMethodFailureBottomSheetVM;
    }

    /**
     * Replaces any earlier value in solveliaRemoteConfig. Being static, it can be called without
     * an injector instance.
     */
    public static void injectSolveliaRemoteConfig(PaymentMethodFailureBottomSheet paymentMethodFailureBottomSheet, RemoteConfigManager remoteConfigManager2) {
        paymentMethodFailureBottomSheet.solveliaRemoteConfig = remoteConfigManager2;
    }

    /**
     * Calling this twice on one sheet re-reads all four providers and overwrites every field.
     */
    public void injectMembers(PaymentMethodFailureBottomSheet paymentMethodFailureBottomSheet) {
        paymentMethodFailureBottomSheet.mChildFragmentInjector = this.mChildFragmentInjectorProvider.get();
        paymentMethodFailureBottomSheet.viewModelFactory = this.viewModelFactoryProvider.get();
        injectPaymentMethodFailureBottomSheetVM(paymentMethodFailureBottomSheet, this.paymentMethodFailureBottomSheetVMProvider.get());
        injectSolveliaRemoteConfig(paymentMethodFailureBottomSheet, this.solveliaRemoteConfigProvider.get());
    }
}
