/*
 * Fills the dependency fields of an AddressOnboardingBottomSheet from eight Providers handed in by
 * Dagger. The constructor and create only store the providers, and nothing is fetched until
 * injectMembers. That method calls get() on each provider once and casts the result to the field's
 * type. Six of the fields are set through public static inject helpers, which other code can also
 * call to set one field alone. mChildFragmentInjector and viewModelFactory are assigned directly
 * because this class has no helper for them.
 */
package com.solvelia.ui.customeraddress.onboarding;

import analytics2.AnalyticsTracker;
import analytics2.AnalyticsLogger;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.geocoder.GeoCoderViewModelFactory;

import remoteconfig.RemoteConfigManager;

public final class AddressOnboardingBottomSheet_MembersInjector implements MembersInjector {
    /**
     * These are held as raw Provider, so the type each one returns is checked only by the casts in
     * injectMembers.
     */
    private final Provider addressOnboardingViewModelProvider;
    private final Provider appAnalyticsManagerProvider;
    private final Provider geoCoderViewModelFactoryProvider;
    private final Provider mChildFragmentInjectorProvider;
    private final Provider iPrefrenceHelperProvider;
    private final Provider tagsAnalyticsManagerProvider;
    private final Provider solveliaRemoteConfigProvider;
    private final Provider viewModelFactoryProvider;

    /**
     * The position of each argument decides its field: provider is mChildFragmentInjector, 2
     * viewModelFactory, 3 solveliaRemoteConfig, 4 appAnalyticsManager, 5 addressOnboardingViewModel,
     * 6 geoCoderViewModelFactory, 7 iPrefrenceHelper and 8 tagsAnalyticsManager. All eight share
     * the type Provider, so a swapped pair still compiles and only shows up at the casts in
     * injectMembers.
     */
    public AddressOnboardingBottomSheet_MembersInjector(Provider provider,
            Provider provider2,
            Provider provider3,
            Provider provider4,
            Provider provider5,
            Provider provider6,
            Provider provider7,
            Provider provider8) {
        this.mChildFragmentInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.solveliaRemoteConfigProvider = provider3;
        this.appAnalyticsManagerProvider = provider4;
        this.addressOnboardingViewModelProvider = provider5;
        this.geoCoderViewModelFactoryProvider = provider6;
        this.iPrefrenceHelperProvider = provider7;
        this.tagsAnalyticsManagerProvider = provider8;
    }

    /**
     * Takes the providers in the same order as the constructor and returns the injector typed only
     * as MembersInjector.
     */
    public static MembersInjector create(Provider provider,
            Provider provider2,
            Provider provider3,
            Provider provider4,
            Provider provider5,
            Provider provider6,
            Provider provider7,
            Provider provider8) {
        return new AddressOnboardingBottomSheet_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Each static inject helper assigns its argument straight to the bottom sheet's field with no
     * null check, so passing null leaves that field null.
     */
    public static void injectAddressOnboardingViewModel(AddressOnboardingBottomSheet addressOnboardingBottomSheet,
            AddressOnboardingViewModel addressOnboardingViewModel) {
        addressOnboardingBottomSheet.addressOnboardingViewModel = addressOnboardingViewModel;
    }

    public static void injectAppAnalyticsManager(AddressOnboardingBottomSheet addressOnboardingBottomSheet,
            AnalyticsLogger analyticsLogger) {
        addressOnboardingBottomSheet.appAnalyticsManager = analyticsLogger;
    }

    public static void injectGeoCoderViewModelFactory(AddressOnboardingBottomSheet addressOnboardingBottomSheet,
            GeoCoderViewModelFactory geoCoderViewModelFactory) {
        addressOnboardingBottomSheet.geoCoderViewModelFactory = geoCoderViewModelFactory;
    }

    public static void injectIPrefrenceHelper(AddressOnboardingBottomSheet addressOnboardingBottomSheet,
            IPrefrenceHelper iPrefrenceHelper) {
        addressOnboardingBottomSheet.iPrefrenceHelper = iPrefrenceHelper;
    }

    public static void injectTagsAnalyticsManager(AddressOnboardingBottomSheet addressOnboardingBottomSheet,
            AnalyticsTracker analyticsTracker) {
        addressOnboardingBottomSheet.tagsAnalyticsManager = analyticsTracker;
    }

    public static void injectSolveliaRemoteConfig(AddressOnboardingBottomSheet addressOnboardingBottomSheet,
            RemoteConfigManager remoteConfigManager2) {
        addressOnboardingBottomSheet.solveliaRemoteConfig = remoteConfigManager2;
    }

    /**
     * This is the untyped entry point from the MembersInjector interface. An argument that is not
     * an AddressOnboardingBottomSheet fails here with a ClassCastException before any field is
     * set.
     */
    public void injectMembers(Object o) {
        injectMembers((AddressOnboardingBottomSheet) o);
    }

    public void injectMembers(AddressOnboardingBottomSheet addressOnboardingBottomSheet) {
        // Fields are filled in this fixed order, with one get() per provider per call. If a
        // provider or cast throws partway, the fields set before it keep their new values and the
        // later ones are left as they were.
        addressOnboardingBottomSheet.mChildFragmentInjector = (DispatchingAndroidInjector) this.mChildFragmentInjectorProvider.get();
        addressOnboardingBottomSheet.viewModelFactory = (ViewModelProvider.Factory) this.viewModelFactoryProvider.get();
        // The remaining six assignments go through the static helpers, so a change to how one of
        // these fields is set belongs in its helper.
        injectSolveliaRemoteConfig(addressOnboardingBottomSheet, (RemoteConfigManager) this.solveliaRemoteConfigProvider.get());
        injectAppAnalyticsManager(addressOnboardingBottomSheet, (AnalyticsLogger) this.appAnalyticsManagerProvider.get());
        injectAddressOnboardingViewModel(addressOnboardingBottomSheet, (AddressOnboardingViewModel) this.addressOnboardingViewModelProvider.get());
        injectGeoCoderViewModelFactory(addressOnboardingBottomSheet, (GeoCoderViewModelFactory) this.geoCoderViewModelFactoryProvider.get());
        injectIPrefrenceHelper(addressOnboardingBottomSheet, (IPrefrenceHelper) this.iPrefrenceHelperProvider.get());
        // Calling injectMembers again on the same sheet fetches from every provider once more and
        // overwrites all eight fields.
        injectTagsAnalyticsManager(addressOnboardingBottomSheet, (AnalyticsTracker) this.tagsAnalyticsManagerProvider.get());
    }
}
