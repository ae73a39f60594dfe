/*
 * Wires a PaymentMethodFailureFragment from eight Dagger providers. The constructor, reached
 * directly or through create, stores them, and injectMembers later reads each provider once and
 * writes the values into the fragment. The first two values are assigned directly and the
 * remaining six go through public static inject methods. The field declarations, constructor
 * arguments and injection steps each follow a different order, so a change to one list has to be
 * matched by name, not by position. No value is checked for null before it is stored.
 */
package com.solvelia.checkoutv2.presentation.paymentmethodfail;

import analytics2.AnalyticsTracker;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.Provider;

import app.config.ConfigRepository;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils;

import remoteconfig.RemoteConfigManager;

/**
 * Sets eight fields of a PaymentMethodFailureFragment. It receives both a RemoteConfigManager and
 * a ConfigRepository, held in separate fields, plus a PaymentUtils instance.
 */
public final class PaymentMethodFailureFragment_MembersInjector implements MembersInjector<PaymentMethodFailureFragment> {
    private final Provider<PaymentUtils> paymentsUtilsProvider;
    private final Provider<RemoteConfigManager> solveliaRemoteConfigProvider;
    private final Provider<IPrefrenceHelper> preferenceProvider;
    private final Provider<ConfigRepository> solveliaConfigurationProvider;
    private final Provider<PaymentMethodFailureVM> viewmodelPaymentMethodFailureProvider;
    private final Provider<AnalyticsTracker> tagsAnalyticsManagerProvider;
    private final Provider<DispatchingAndroidInjector> mChildFragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Argument order is child injector, view model factory, remote config, payment utils,
     * preference helper, analytics tracker, configuration, view model. All eight generic types
     * differ, so passing them in another order fails to compile instead of wiring the wrong field.
     */
    public PaymentMethodFailureFragment_MembersInjector(Provider<DispatchingAndroidInjector> provider, Provider<ViewModelProvider.Factory> provider2, Provider<RemoteConfigManager> provider4, Provider<PaymentUtils> provider5, Provider<IPrefrenceHelper> provider6,
                                                        Provider<AnalyticsTracker> provider7, Provider<ConfigRepository> provider8, Provider<PaymentMethodFailureVM> provider9) {
        this.mChildFragmentInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.solveliaRemoteConfigProvider = provider4;
        this.paymentsUtilsProvider = provider5;
        this.preferenceProvider = provider6;
        this.tagsAnalyticsManagerProvider = provider7;
        this.solveliaConfigurationProvider = provider8;
        this.viewmodelPaymentMethodFailureProvider = provider9;
    }

    /**
     * Forwards its eight arguments unchanged, in the constructor's order, and returns a new
     * injector on each call.
     */
    public static MembersInjector<PaymentMethodFailureFragment> create(Provider<DispatchingAndroidInjector> provider, Provider<ViewModelProvider.Factory> provider2, Provider<RemoteConfigManager> provider4, Provider<PaymentUtils> provider5,
                                                                       Provider<IPrefrenceHelper> provider6, Provider<AnalyticsTracker> provider7, Provider<ConfigRepository> provider8, Provider<PaymentMethodFailureVM> provider9) {
        return new PaymentMethodFailureFragment_MembersInjector(provider, provider2, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    public static void injectPaymentsUtils(PaymentMethodFailureFragment paymentMethodFailureFragment, PaymentUtils paymentUtils) {
        paymentMethodFailureFragment.paymentsUtils = paymentUtils;
    }

    public static void injectPreference(PaymentMethodFailureFragment paymentMethodFailureFragment, IPrefrenceHelper iPrefrenceHelper) {
        paymentMethodFailureFragment.preference = iPrefrenceHelper;
    }

    public static void injectTagsAnalyticsManager(PaymentMethodFailureFragment paymentMethodFailureFragment, AnalyticsTracker analyticsTracker) {
        paymentMethodFailureFragment.tagsAnalyticsManager = analyticsTracker;
    }

    /**
     * Writes only solveliaConfiguration. solveliaRemoteConfig is set by its own method, so setting
     * one never clears or changes the other.
     */
    public static void injectSolveliaConfiguration(PaymentMethodFailureFragment paymentMethodFailureFragment, ConfigRepository configRepository) {
        paymentMethodFailureFragment.solveliaConfiguration = configRepository;
    }

    public static void injectSolveliaRemoteConfig(PaymentMethodFailureFragment paymentMethodFailureFragment, RemoteConfigManager remoteConfigManager2) {
        paymentMethodFailureFragment.solveliaRemoteConfig = remoteConfigManager2;
    }

    public static void injectViewmodelPaymentMethodFailure(PaymentMethodFailureFragment paymentMethodFailureFragment, PaymentMethodFailureVM paymentMethodFailureVM) {
        paymentMethodFailureFragment.viewmodelPaymentMethodFailure = paymentMethodFailureVM;
    }

    /**
     * The writes follow the constructor's argument order, not the field list. No line here reads a
     * field written by another, so the fragment ends up with the same eight values whatever order
     * the setters run in.
     */
    public void injectMembers(PaymentMethodFailureFragment paymentMethodFailureFragment) {
        // The base fields come first and are assigned directly, not through a static setter.
        paymentMethodFailureFragment.mChildFragmentInjector = this.mChildFragmentInjectorProvider.get();
        paymentMethodFailureFragment.viewModelFactory = this.viewModelFactoryProvider.get();
        injectSolveliaRemoteConfig(paymentMethodFailureFragment, this.solveliaRemoteConfigProvider.get());
        injectPaymentsUtils(paymentMethodFailureFragment, this.paymentsUtilsProvider.get());
        injectPreference(paymentMethodFailureFragment, this.preferenceProvider.get());
        injectTagsAnalyticsManager(paymentMethodFailureFragment, this.tagsAnalyticsManagerProvider.get());
        injectSolveliaConfiguration(paymentMethodFailureFragment, this.solveliaConfigurationProvider.get());
        // The view model is set last, after every other dependency of the fragment has been
        // stored.
        injectViewmodelPaymentMethodFailure(paymentMethodFailureFragment, this.viewmodelPaymentMethodFailureProvider.get());
    }
}
