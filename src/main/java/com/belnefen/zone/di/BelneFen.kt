/*
 * Builds the zone-selection and zone-address object graph for Dagger: two Retrofit service
 * interfaces, the fetchers that wrap them, view-state converters, the repositories that combine
 * fetchers, converters and helpers, a shared-preference store for the selected zone and a
 * geofinder analytics helper. Both service interfaces come from the injected Retrofit.Builder with
 * the injected OkHttpClient attached. Every binding except ZoneManager is @Reusable. The two
 * repositories take their scheduler from a static factory call instead of from the graph.
 */
package com.belnefen.zone.di

import android.content.Context
import com.belnefen.ZoneAddressApiFetcher
import com.belnefen.ZoneAddressBackend
import com.belnefen.ZoneAddressListViewStateConverter
import com.belnefen.ZoneAddressRepository
import com.belnefen.ZoneGeofinderAnalyticsHelper
import com.belnefen.common.headers.ZoneHeadersHelper
import com.belnefen.helper.ZoneAnalyticsHelper
import com.belnefen.helper.ZoneCoreUserProfileHelper
import com.belnefen.helper.ZoneFeatureFlagHelper
import com.belnefen.helper.ZoneFirebaseHelper
import com.belnefen.helper.ZoneHelper
import com.belnefen.helper.ZonePrefsHelper
import com.belnefen.rx.AndroidSchedulingStrategyFactory
import com.belnefen.zone.ZoneManager
import com.belnefen.zone.api.repository.ZoneSelectionRepository
import com.belnefen.zone.api.service.ZoneApiFetcher
import com.belnefen.zone.api.service.ZoneService
import com.belnefen.zone.converters.RegionComunaViewStateConverter
import com.belnefen.zone.converters.ZoneComunaViewStateConverter
import com.belnefen.zone.converters.ZoneProvinciaViewStateConverter
import com.belnefen.zone.converters.ZoneRegionViewStateConverter
import com.belnefen.zone.ui.data.SelectedZoneDataSource
import com.belnefen.zone.ui.data.ZoneSharedPrefRepository
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * This is a Dagger module providing the zone selection and zone address dependencies.
 */
@Module
internal class BelneFen {

    @Provides
    fun providesZoneManager(featureFlagManager: ZoneFeatureFlagHelper): ZoneManager =
            ZoneManager(featureFlagManager)

    @Provides
    @Reusable
    fun providesZoneService(retrofit: Retrofit.Builder, okHttpClient: OkHttpClient): ZoneService {
        // client() sets the HTTP client on the injected builder itself before build(), replacing
        // any client already set there; ZoneAddressBackend is built the same way.
        return retrofit
                .client(okHttpClient)
                .build()
                .create(ZoneService::class.java)
    }

    /**
     * Wraps the Retrofit service; the selection repository below depends on this fetcher, not on
     * the service directly.
     */
    @Provides
    @Reusable
    fun providesZoneApiFetcher(zoneService: ZoneService): ZoneApiFetcher {
        return ZoneApiFetcher(zoneService)
    }

    /**
     * The region, provincia and comuna converters take no dependencies, so each comes from its
     * no-argument constructor.
     */
    @Reusable
    @Provides
    fun providesZoneRegionViewStateConverter() = ZoneRegionViewStateConverter()

    @Reusable
    @Provides
    fun providesZoneProvinciaViewStateConverter() = ZoneProvinciaViewStateConverter()

    @Reusable
    @Provides
    fun providesZoneComunaViewStateConverter() = ZoneComunaViewStateConverter()

    /**
     * Unlike the other three converters, this one needs ZonePrefsHelper.
     */
    @Reusable
    @Provides
    fun providesRegionComunaViewStateConverter(zonePrefsHelper: ZonePrefsHelper) =
            RegionComunaViewStateConverter(zonePrefsHelper)

    /**
     * Gathers the fetcher, all four converters and the remote config, feature flag and URL helpers
     * into one repository.
     */
    @Provides
    @Reusable
    fun providesZoneSelectionRepository(
            zoneApiFetcher: ZoneApiFetcher,
            zoneRegionViewStateConverter: ZoneRegionViewStateConverter,
            zoneProvinciaViewStateConverter: ZoneProvinciaViewStateConverter,
            zoneComunaViewStateConverter: ZoneComunaViewStateConverter,
            regionComunaViewStateConverter: RegionComunaViewStateConverter,
            firebaseRemoteConfigManager: ZoneFirebaseHelper,
            featureFlagManager: ZoneFeatureFlagHelper,
            zoneUrlHelper: ZoneHelper
    ): ZoneSelectionRepository {

        // The scheduling strategy comes from a static call, not a parameter, so the graph cannot
        // substitute a different one.
        return ZoneSelectionRepository(
                zoneApiFetcher,
                zoneRegionViewStateConverter,
                zoneProvinciaViewStateConverter,
                zoneComunaViewStateConverter,
                regionComunaViewStateConverter,
                AndroidSchedulingStrategyFactory.io(),
                firebaseRemoteConfigManager,
                featureFlagManager,
                zoneUrlHelper
        )
    }

    /**
     * Built through the repository's create factory from the injected Context.
     */
    @Reusable
    @Provides
    fun providesZoneSharedPrefRepository(context: Context): ZoneSharedPrefRepository {
        return ZoneSharedPrefRepository.create(context)
    }

    /**
     * Layers the selected-zone data source over the shared-pref repository.
     */
    @Reusable
    @Provides
    fun providesSelectedZoneDataSource(
            zoneSharedPrefRepository: ZoneSharedPrefRepository
    ): SelectedZoneDataSource {
        return SelectedZoneDataSource(zoneSharedPrefRepository)
    }

    /**
     * Same construction as ZoneService, giving the address endpoints their own Retrofit interface.
     */
    @Reusable
    @Provides
    fun providesZoneAddressBackend(
            retrofitBuilder: Retrofit.Builder,
            okHttpClient: OkHttpClient
    ): ZoneAddressBackend = retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(ZoneAddressBackend::class.java)

    @Reusable
    @Provides
    fun providesZoneAddressApiFetcher(addressBackend: ZoneAddressBackend) =
            ZoneAddressApiFetcher(addressBackend)


    /**
     * Pairs the address fetcher and converter with the headers helper and, like the selection
     * repository, uses AndroidSchedulingStrategyFactory.io().
     */
    @Reusable
    @Provides
    fun providesZoneAddressRepository(
            zoneAddressApiFetcher: ZoneAddressApiFetcher,
            addressListViewStateConverter: ZoneAddressListViewStateConverter,
            headersHelper: ZoneHeadersHelper,
    ) = ZoneAddressRepository(
            zoneAddressApiFetcher,
            addressListViewStateConverter,
            headersHelper,
            AndroidSchedulingStrategyFactory.io()

    )

    /**
     * Supplies the converter that providesZoneAddressRepository consumes; it needs the user
     * profile helper.
     */
    @Reusable
    @Provides
    fun providesZoneAddressConverter(
            coreUserProfileHelper: ZoneCoreUserProfileHelper
    ): ZoneAddressListViewStateConverter {
        return ZoneAddressListViewStateConverter(coreUserProfileHelper)
    }

    /**
     * Combines the profile, preferences and analytics helpers.
     */
    @Reusable
    @Provides
    fun providesZoneGeofinderAnalyticsHelper(
            coreUserProfileHelper: ZoneCoreUserProfileHelper,
            zonePrefsHelper: ZonePrefsHelper,
            zoneAnalyticsHelper: ZoneAnalyticsHelper
    ):ZoneGeofinderAnalyticsHelper {
        return ZoneGeofinderAnalyticsHelper(
                coreUserProfileHelper,
                zonePrefsHelper,
                zoneAnalyticsHelper
        )
    }
}
