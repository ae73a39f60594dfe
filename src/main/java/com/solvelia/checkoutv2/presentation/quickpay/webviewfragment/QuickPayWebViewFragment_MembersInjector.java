/*
 * Sets four injected fields on a QuickPayWebViewFragment that already exists, reading each value
 * from its own provider when injection runs. injectMembers assigns them in a fixed order:
 * view-model factory, view-model provider factory, remote config, then event tracker. The first is
 * assigned directly and the other three go through the static inject helpers. Those helpers can
 * also be called on their own to set a single field. The providers are only stored at
 * construction, so each injectMembers call fetches new values from them.
 */
package com.solvelia.checkoutv2.presentation.quickpay.webviewfragment;

import analytics2.Marker;

import dagger.MembersInjector;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

import remoteconfig.RemoteConfigManager;

public final class QuickPayWebViewFragment_MembersInjector implements MembersInjector {
    private final Provider eventTrackerProvider;
    private final Provider solveliaRemoteConfigProvider;
    private final Provider viewModelFactoryProvider;
    private final Provider viewModelProviderFactoryProvider;

    /**
     * The parameter order here differs from the order the fields are declared in, and create
     * forwards its arguments in this same order, so callers must follow this signature.
     */
    public QuickPayWebViewFragment_MembersInjector(Provider viewModelFactoryProvider, Provider viewModelProviderFactoryProvider, Provider solveliaRemoteConfigProvider, Provider eventTrackerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
        this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    public static MembersInjector create(Provider viewModelFactoryProvider, Provider viewModelProviderFactoryProvider, Provider solveliaRemoteConfigProvider, Provider eventTrackerProvider) {
        return new QuickPayWebViewFragment_MembersInjector(viewModelFactoryProvider, viewModelProviderFactoryProvider, solveliaRemoteConfigProvider, eventTrackerProvider);
    }

    /**
     * These helpers write the fragment's fields directly, so the fields must stay visible from
     * this package.
     */
    public static void injectEventTracker(QuickPayWebViewFragment quickPayWebViewFragment, Marker marker) {
        quickPayWebViewFragment.eventTracker = marker;
    }

    public static void injectSolveliaRemoteConfig(QuickPayWebViewFragment quickPayWebViewFragment, RemoteConfigManager remoteConfigManager2) {
        quickPayWebViewFragment.solveliaRemoteConfig = remoteConfigManager2;
    }

    public static void injectViewModelProviderFactory(QuickPayWebViewFragment quickPayWebViewFragment, ViewModelProvider.Factory viewModelProviderFactory) {
        quickPayWebViewFragment.viewModelProviderFactory = viewModelProviderFactory;
    }

    /**
     * Entry point for the untyped MembersInjector interface; an argument that is not a
     * QuickPayWebViewFragment throws ClassCastException.
     */
    public void injectMembers(Object o) {
        injectMembers((QuickPayWebViewFragment) o);
    }

    public void injectMembers(QuickPayWebViewFragment quickPayWebViewFragment) {
        // viewModelFactory has no static helper, so it is assigned inline; it and
        // viewModelProviderFactory come from separate providers and may hold different factories.
        quickPayWebViewFragment.viewModelFactory = (ViewModelProvider.Factory) this.viewModelFactoryProvider.get();
        injectViewModelProviderFactory(quickPayWebViewFragment, (ViewModelProvider.Factory) this.viewModelProviderFactoryProvider.get());
        injectSolveliaRemoteConfig(quickPayWebViewFragment, (RemoteConfigManager) this.solveliaRemoteConfigProvider.get());
        injectEventTracker(quickPayWebViewFragment, (Marker) this.eventTrackerProvider.get());
    }
}
