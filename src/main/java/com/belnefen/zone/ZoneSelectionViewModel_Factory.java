/*
 * Dagger factory that builds ZoneSelectionViewModel from eleven providers. The constructor stores
 * them, and each get call pulls one value from every provider and passes them, cast to their
 * types, to newInstance, which calls the view model constructor. newInstance can also be used
 * directly when all eleven dependencies are already at hand.
 */
package com.belnefen.zone;

import com.belnefen.ZoneAddressRepository;
import com.belnefen.common.headers.ZoneHeadersHelper;
import com.belnefen.helper.ZoneCoreUserProfileHelper;
import com.belnefen.helper.ZoneFeatureFlagHelper;
import com.belnefen.helper.ZoneFirebaseHelper;
import com.belnefen.helper.ZoneHelper;
import com.belnefen.helper.ZoneNavigator;
import com.belnefen.helper.ZonePrefsHelper;
import com.belnefen.zone.api.repository.ZoneSelectionRepository;
import com.belnefen.zone.ui.data.SelectedZoneDataSource;

public final class ZoneSelectionViewModel_Factory implements dagger.internal.Factory {
    /**
     * Several field names do not match the types they supply: featureFlagManagerProvider yields
     * ZoneFeatureFlagHelper, firebaseRemoteConfigManagerProvider yields ZoneFirebaseHelper,
     * repositoryProvider yields ZoneSelectionRepository and zoneUrlHelperProvider yields
     * ZoneHelper.
     */
    private final dagger.internal.Provider addressRepositoryProvider;
    private final dagger.internal.Provider coreUserProfileHelperProvider;
    private final dagger.internal.Provider featureFlagManagerProvider;
    private final dagger.internal.Provider firebaseRemoteConfigManagerProvider;
    private final dagger.internal.Provider headersHelperProvider;
    private final dagger.internal.Provider repositoryProvider;
    private final dagger.internal.Provider selectedZoneDataSourceProvider;
    private final dagger.internal.Provider zoneManagerProvider;
    private final dagger.internal.Provider zoneNavigatorProvider;
    private final dagger.internal.Provider zonePrefsHelperProvider;
    private final dagger.internal.Provider zoneUrlHelperProvider;

    /**
     * Parameter position decides the dependency, following the view model constructor's order: the
     * first provider is the selected zone data source and the eleventh is the navigator. The
     * fields are declared alphabetically instead.
     */
    public ZoneSelectionViewModel_Factory(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3, dagger.internal.Provider provider4, dagger.internal.Provider provider5, dagger.internal.Provider provider6, dagger.internal.Provider provider7, dagger.internal.Provider provider8, dagger.internal.Provider provider9, dagger.internal.Provider provider10, dagger.internal.Provider provider11) {
        this.selectedZoneDataSourceProvider = provider;
        this.repositoryProvider = provider2;
        this.featureFlagManagerProvider = provider3;
        this.coreUserProfileHelperProvider = provider4;
        this.addressRepositoryProvider = provider5;
        this.firebaseRemoteConfigManagerProvider = provider6;
        this.zoneManagerProvider = provider7;
        this.headersHelperProvider = provider8;
        this.zonePrefsHelperProvider = provider9;
        this.zoneUrlHelperProvider = provider10;
        this.zoneNavigatorProvider = provider11;
    }

    public static ZoneSelectionViewModel_Factory create(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3, dagger.internal.Provider provider4, dagger.internal.Provider provider5, dagger.internal.Provider provider6, dagger.internal.Provider provider7, dagger.internal.Provider provider8, dagger.internal.Provider provider9, dagger.internal.Provider provider10, dagger.internal.Provider provider11) {
        return new ZoneSelectionViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Returns a new view model on every call; nothing here caches or reuses one.
     */
    public static ZoneSelectionViewModel newInstance(SelectedZoneDataSource selectedZoneDataSource, ZoneSelectionRepository zoneSelectionRepository, ZoneFeatureFlagHelper zoneFeatureFlagHelper, ZoneCoreUserProfileHelper zoneCoreUserProfileHelper, ZoneAddressRepository zoneAddressRepository, ZoneFirebaseHelper zoneFirebaseHelper, ZoneManager zoneManager, ZoneHeadersHelper zoneHeadersHelper, ZonePrefsHelper zonePrefsHelper, ZoneHelper zoneHelper, ZoneNavigator zoneNavigator) {
        return new ZoneSelectionViewModel(selectedZoneDataSource, zoneSelectionRepository, zoneFeatureFlagHelper, zoneCoreUserProfileHelper, zoneAddressRepository, zoneFirebaseHelper, zoneManager, zoneHeadersHelper, zonePrefsHelper, zoneHelper, zoneNavigator);
    }

    @Override
    public ZoneSelectionViewModel get() {
        // Java evaluates arguments left to right, so the providers are queried in constructor
        // order from selectedZoneDataSourceProvider to zoneNavigatorProvider. A provider that
        // throws stops the rest from being asked, and a wrong type from any provider throws
        // ClassCastException.
        return newInstance((SelectedZoneDataSource) this.selectedZoneDataSourceProvider.get(), (ZoneSelectionRepository) this.repositoryProvider.get(), (ZoneFeatureFlagHelper) this.featureFlagManagerProvider.get(), (ZoneCoreUserProfileHelper) this.coreUserProfileHelperProvider.get(), (ZoneAddressRepository) this.addressRepositoryProvider.get(), (ZoneFirebaseHelper) this.firebaseRemoteConfigManagerProvider.get(), (ZoneManager) this.zoneManagerProvider.get(), (ZoneHeadersHelper) this.headersHelperProvider.get(), (ZonePrefsHelper) this.zonePrefsHelperProvider.get(), (ZoneHelper) this.zoneUrlHelperProvider.get(), (ZoneNavigator) this.zoneNavigatorProvider.get());
    }
}
