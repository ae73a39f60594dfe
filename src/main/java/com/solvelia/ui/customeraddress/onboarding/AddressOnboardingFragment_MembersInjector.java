/*
 * Fills the dependency fields of an AddressOnboardingFragment from six Providers. It follows the
 * same pattern as the bottom sheet injector but has no mChildFragmentInjector or iPrefrenceHelper.
 * The providers are only stored at construction, and injectMembers later calls get() on each one
 * once, casts the result and assigns it. viewModelFactory is set directly, while the other five
 * fields go through static inject helpers that other code can also call on their own.
 */
package com.solvelia.ui.customeraddress.onboarding;

import analytics2.AnalyticsTracker;
import analytics2.AnalyticsLogger;

import dagger.MembersInjector;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.geocoder.GeoCoderViewModelFactory;

import remoteconfig.RemoteConfigManager;

public final class AddressOnboardingFragment_MembersInjector implements MembersInjector {
    /**
     * These are raw Provider fields, so a provider that returns the wrong type is caught only by
     * the matching cast in injectMembers.
     */
    private final Provider addressOnboardingViewModelProvider;
    private final Provider appAnalyticsManagerProvider;
    private final Provider geoCoderViewModelFactoryProvider;
    private final Provider tagsAnalyticsManagerProvider;
    private final Provider solveliaRemoteConfigProvider;
    private final Provider viewModelFactoryProvider;

    /**
     * The position of each argument decides its field: provider is viewModelFactory, 2
     * solveliaRemoteConfig, 3 appAnalyticsManager, 4 addressOnboardingViewModel, 5
     * geoCoderViewModelFactory and 6 tagsAnalyticsManager. Because every parameter is a Provider, a
     * misordered call compiles and fails only at the casts in injectMembers.
     */
    public AddressOnboardingFragment_MembersInjector(Provider provider,
            Provider provider2,
            Provider provider3,
            Provider provider4,
            Provider provider5,
            Provider provider6) {
        this.viewModelFactoryProvider = provider;
        this.solveliaRemoteConfigProvider = provider2;
        this.appAnalyticsManagerProvider = provider3;
        this.addressOnboardingViewModelProvider = provider4;
        this.geoCoderViewModelFactoryProvider = provider5;
        this.tagsAnalyticsManagerProvider = provider6;
    }

    /**
     * Takes the same argument order as the constructor and returns the injector typed only as
     * MembersInjector.
     */
    public static MembersInjector create(Provider provider,
            Provider provider2,
            Provider provider3,
            Provider provider4,
            Provider provider5,
            Provider provider6) {
        return new AddressOnboardingFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Assigns the view model with no null check, so the fragment's field takes whatever is passed.
     */
    public static void injectAddressOnboardingViewModel(AddressOnboardingFragment addressOnboardingFragment,
            AddressOnboardingViewModel addressOnboardingViewModel) {
        addressOnboardingFragment.addressOnboardingViewModel = addressOnboardingViewModel;
    }

    public static void injectAppAnalyticsManager(AddressOnboardingFragment addressOnboardingFragment,
            AnalyticsLogger analyticsLogger) {
        addressOnboardingFragment.appAnalyticsManager = analyticsLogger;
    }

    public static void injectGeoCoderViewModelFactory(AddressOnboardingFragment addressOnboardingFragment,
            GeoCoderViewModelFactory geoCoderViewModelFactory) {
        addressOnboardingFragment.geoCoderViewModelFactory = geoCoderViewModelFactory;
    }

    public static void injectTagsAnalyticsManager(AddressOnboardingFragment addressOnboardingFragment,
            AnalyticsTracker analyticsTracker) {
        addressOnboardingFragment.tagsAnalyticsManager = analyticsTracker;
    }

    public static void injectSolveliaRemoteConfig(AddressOnboardingFragment addressOnboardingFragment,
            RemoteConfigManager remoteConfigManager2) {
        addressOnboardingFragment.solveliaRemoteConfig = remoteConfigManager2;
    }

    /**
     * This is the interface entry point. An argument that is not an AddressOnboardingFragment
     * throws ClassCastException before any field is touched.
     */
    public void injectMembers(Object o) {
        injectMembers((AddressOnboardingFragment) o);
    }

    public void injectMembers(AddressOnboardingFragment addressOnboardingFragment) {
        // The order is fixed: viewModelFactory first, then the helpers. If a get() or cast throws,
        // earlier fields keep their new values and later ones stay unchanged.
        addressOnboardingFragment.viewModelFactory = (ViewModelProvider.Factory) this.viewModelFactoryProvider.get();
        injectSolveliaRemoteConfig(addressOnboardingFragment, (RemoteConfigManager) this.solveliaRemoteConfigProvider.get());
        injectAppAnalyticsManager(addressOnboardingFragment, (AnalyticsLogger) this.appAnalyticsManagerProvider.get());
        injectAddressOnboardingViewModel(addressOnboardingFragment, (AddressOnboardingViewModel) this.addressOnboardingViewModelProvider.get());
        injectGeoCoderViewModelFactory(addressOnboardingFragment, (GeoCoderViewModelFactory) this.geoCoderViewModelFactoryProvider.get());
        // Each injectMembers call repeats every get(), so a second call on the same fragment
        // overwrites all six fields.
        injectTagsAnalyticsManager(addressOnboardingFragment, (AnalyticsTracker) this.tagsAnalyticsManagerProvider.get());
    }
}
