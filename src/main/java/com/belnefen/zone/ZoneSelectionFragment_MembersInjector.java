/*
 * Fills a ZoneSelectionFragment's injected fields from eight Dagger providers. create and the
 * constructor capture the providers. injectMembers then asks each provider for a value once per
 * call and hands it to a static setter that writes the matching fragment field directly. The
 * static setters can also be called on their own to set a single field.
 */
package com.belnefen.zone;

import androidx.lifecycle.ViewModelProvider;

import com.belnefen.ZoneGeofinderAnalyticsHelper;
import com.belnefen.helper.ZoneCoreUserProfileHelper;
import com.belnefen.helper.ZoneFeatureFlagHelper;
import com.belnefen.helper.ZoneFirebaseHelper;
import com.belnefen.helper.ZoneHelper;
import com.belnefen.helper.ZonePrefsHelper;

public final class ZoneSelectionFragment_MembersInjector implements dagger.MembersInjector {
    /**
     * Fields are declared alphabetically, which differs from the constructor's parameter order;
     * the constructor shows which argument fills which field.
     */
    private final dagger.internal.Provider androidInjectorProvider;
    private final dagger.internal.Provider viewModelFactoryProvider;
    private final dagger.internal.Provider zoneCoreUserProfileHelperProvider;
    private final dagger.internal.Provider zoneFeatureFlagHelperProvider;
    private final dagger.internal.Provider zoneFirebaseHelperProvider;
    private final dagger.internal.Provider zoneGeofinderAnalyticsHelperProvider;
    private final dagger.internal.Provider zonePrefsHelperProvider;
    private final dagger.internal.Provider zoneUrlHelperProvider;

    /**
     * Argument order matters: provider3 must supply the ZoneFeatureFlagHelper and provider6 the
     * ZoneHelper kept as zoneUrlHelperProvider. injectMembers casts each result to a fixed type,
     * so swapping two providers of different types throws ClassCastException.
     */
    public ZoneSelectionFragment_MembersInjector(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3, dagger.internal.Provider provider4, dagger.internal.Provider provider5, dagger.internal.Provider provider6, dagger.internal.Provider provider7, dagger.internal.Provider provider8) {
        this.androidInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.zoneFeatureFlagHelperProvider = provider3;
        this.zoneGeofinderAnalyticsHelperProvider = provider4;
        this.zonePrefsHelperProvider = provider5;
        this.zoneUrlHelperProvider = provider6;
        this.zoneCoreUserProfileHelperProvider = provider7;
        this.zoneFirebaseHelperProvider = provider8;
    }

    /**
     * Static entry point that only forwards the eight providers, in the same order, to the
     * constructor.
     */
    public static dagger.MembersInjector create(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3, dagger.internal.Provider provider4, dagger.internal.Provider provider5, dagger.internal.Provider provider6, dagger.internal.Provider provider7, dagger.internal.Provider provider8) {
        return new ZoneSelectionFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Each setter assigns the given value straight to the fragment field with no null check, so a
     * null from a provider leaves that field null.
     */
    public static void injectViewModelFactory(ZoneSelectionFragment zoneSelectionFragment, ViewModelProvider.Factory viewModelProvider$Factory) {
        zoneSelectionFragment.viewModelFactory = viewModelProvider$Factory;
    }

    public static void injectZoneCoreUserProfileHelper(ZoneSelectionFragment zoneSelectionFragment, ZoneCoreUserProfileHelper zoneCoreUserProfileHelper) {
        zoneSelectionFragment.zoneCoreUserProfileHelper = zoneCoreUserProfileHelper;
    }

    public static void injectZoneFeatureFlagHelper(ZoneSelectionFragment zoneSelectionFragment, ZoneFeatureFlagHelper zoneFeatureFlagHelper) {
        zoneSelectionFragment.zoneFeatureFlagHelper = zoneFeatureFlagHelper;
    }

    public static void injectZoneFirebaseHelper(ZoneSelectionFragment zoneSelectionFragment, ZoneFirebaseHelper zoneFirebaseHelper) {
        zoneSelectionFragment.zoneFirebaseHelper = zoneFirebaseHelper;
    }

    public static void injectZoneGeofinderAnalyticsHelper(ZoneSelectionFragment zoneSelectionFragment, ZoneGeofinderAnalyticsHelper zoneGeofinderAnalyticsHelper) {
        zoneSelectionFragment.zoneGeofinderAnalyticsHelper = zoneGeofinderAnalyticsHelper;
    }

    public static void injectZonePrefsHelper(ZoneSelectionFragment zoneSelectionFragment, ZonePrefsHelper zonePrefsHelper) {
        zoneSelectionFragment.zonePrefsHelper = zonePrefsHelper;
    }

    /**
     * The fragment field is named zoneUrlHelper but holds a ZoneHelper, matching the provider
     * field's name rather than the type.
     */
    public static void injectZoneUrlHelper(ZoneSelectionFragment zoneSelectionFragment, ZoneHelper zoneHelper) {
        zoneSelectionFragment.zoneUrlHelper = zoneHelper;
    }

    /**
     * Raw-typed entry from dagger.MembersInjector; passing anything other than a
     * ZoneSelectionFragment throws ClassCastException at the cast.
     */
    public void injectMembers(Object obj) {
        injectMembers((ZoneSelectionFragment) obj);
    }

    public void injectMembers(ZoneSelectionFragment zoneSelectionFragment) {
        // The injectAndroidInjector call with the androidInjectorProvider value runs before
        // any zone field is set. The remaining fields are set in the constructor's argument order.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(zoneSelectionFragment, (dagger.android.DispatchingAndroidInjector) this.androidInjectorProvider.get());
        // Every get call happens during this method, so providers that create objects give the
        // fragment fresh instances on each injection.
        injectViewModelFactory(zoneSelectionFragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
        injectZoneFeatureFlagHelper(zoneSelectionFragment, (ZoneFeatureFlagHelper) this.zoneFeatureFlagHelperProvider.get());
        injectZoneGeofinderAnalyticsHelper(zoneSelectionFragment, (ZoneGeofinderAnalyticsHelper) this.zoneGeofinderAnalyticsHelperProvider.get());
        injectZonePrefsHelper(zoneSelectionFragment, (ZonePrefsHelper) this.zonePrefsHelperProvider.get());
        injectZoneUrlHelper(zoneSelectionFragment, (ZoneHelper) this.zoneUrlHelperProvider.get());
        injectZoneCoreUserProfileHelper(zoneSelectionFragment, (ZoneCoreUserProfileHelper) this.zoneCoreUserProfileHelperProvider.get());
        injectZoneFirebaseHelper(zoneSelectionFragment, (ZoneFirebaseHelper) this.zoneFirebaseHelperProvider.get());
    }
}
