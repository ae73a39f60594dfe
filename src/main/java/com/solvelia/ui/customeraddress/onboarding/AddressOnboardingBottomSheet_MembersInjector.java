package com.solvelia.ui.customeraddress.onboarding;

import analytics2.AnalyticsTracker;
import analytics2.AnalyticsLogger;

import Ll.a_2;

import Ml.d_2;

import Nl.c_2;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.geocoder.GeoCoderViewModelFactory;

import app.remoteconfig.RemoteConfigManager2;

/**
 * Fills eight fields of an AddressOnboardingBottomSheet from providers. Each injectMembers call
 * asks every provider for a value again, so one injector can serve many sheets.
 */
public final class AddressOnboardingBottomSheet_MembersInjector implements a_2 {
    private final c_2 addressOnboardingViewModelProvider;
    private final c_2 appAnalyticsManagerProvider;
    private final c_2 geoCoderViewModelFactoryProvider;
    private final c_2 mChildFragmentInjectorProvider;
    private final c_2 iPrefrenceHelperProvider;
    private final c_2 tagsAnalyticsManagerProvider;
    private final c_2 solveliaRemoteConfigProvider;
    private final c_2 viewModelFactoryProvider;

    /**
     * The position of each argument decides its field: provider is mChildFragmentInjector, 2
     * viewModelFactory, 3 solveliaRemoteConfig, 4 appAnalyticsManager, 5 addressOnboardingViewModel,
     * 6 geoCoderViewModelFactory, 7 iPrefrenceHelper and 8 tagsAnalyticsManager. All eight share
     * the type c_2, so a swapped pair still compiles and only shows up at the casts in
     * injectMembers.
     */
    public AddressOnboardingBottomSheet_MembersInjector(c_2 provider,
            c_2 provider2,
            c_2 provider3,
            c_2 provider4,
            c_2 provider5,
            c_2 provider6,
            c_2 provider7,
            c_2 provider8) {
        this.mChildFragmentInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.solveliaRemoteConfigProvider = provider3;
        this.appAnalyticsManagerProvider = provider4;
        this.addressOnboardingViewModelProvider = provider5;
        this.geoCoderViewModelFactoryProvider = provider6;
        this.iPrefrenceHelperProvider = provider7;
        this.tagsAnalyticsManagerProvider = provider8;
    }

    public static a_2 create(c_2 provider,
            c_2 provider2,
            c_2 provider3,
            c_2 provider4,
            c_2 provider5,
            c_2 provider6,
            c_2 provider7,
            c_2 provider8) {
        return new AddressOnboardingBottomSheet_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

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
            RemoteConfigManager2 remoteConfigManager2) {
        addressOnboardingBottomSheet.solveliaRemoteConfig = remoteConfigManager2;
    }

    /**
     * An argument that is not an AddressOnboardingBottomSheet throws ClassCastException here. A
     * null argument passes the cast and fails on the first field write.
     */
    public void injectMembers(Object o) {
        injectMembers((AddressOnboardingBottomSheet) o);
    }

    /**
     * mChildFragmentInjector and viewModelFactory are written directly. The other six fields go
     * through the public static inject methods, which can also set a single field on their own.
     */
    public void injectMembers(AddressOnboardingBottomSheet addressOnboardingBottomSheet) {
        addressOnboardingBottomSheet.mChildFragmentInjector = (d_2) this.mChildFragmentInjectorProvider.get();
        addressOnboardingBottomSheet.viewModelFactory = (ViewModelProvider.Factory) this.viewModelFactoryProvider.get();
        injectSolveliaRemoteConfig(addressOnboardingBottomSheet, (RemoteConfigManager2) this.solveliaRemoteConfigProvider.get());
        injectAppAnalyticsManager(addressOnboardingBottomSheet, (AnalyticsLogger) this.appAnalyticsManagerProvider.get());
        injectAddressOnboardingViewModel(addressOnboardingBottomSheet, (AddressOnboardingViewModel) this.addressOnboardingViewModelProvider.get());
        injectGeoCoderViewModelFactory(addressOnboardingBottomSheet, (GeoCoderViewModelFactory) this.geoCoderViewModelFactoryProvider.get());
        injectIPrefrenceHelper(addressOnboardingBottomSheet, (IPrefrenceHelper) this.iPrefrenceHelperProvider.get());
        injectTagsAnalyticsManager(addressOnboardingBottomSheet, (AnalyticsTracker) this.tagsAnalyticsManagerProvider.get());
    }
}
