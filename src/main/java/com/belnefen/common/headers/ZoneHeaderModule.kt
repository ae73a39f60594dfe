/*
 * Maps one BelneFenHelper onto each helper interface it implements, and builds a ZoneHeadersHelper
 * from the tenant and header-config views. The header provider takes those two interfaces rather
 * than BelneFenHelper, so a caller supplies them first, for instance from
 * providesZoneBaseTenantsHelper and providesBaseHeaderConfigHelper. The class keeps no state.
 */
package com.belnefen.common.headers

import com.belnefen.helper.ZoneAnalyticsHelper
import com.belnefen.helper.ZoneCoreUserProfileHelper
import com.belnefen.helper.ZoneFeatureFlagHelper
import com.belnefen.helper.ZoneFirebaseHelper
import com.belnefen.helper.ZoneHelper
import com.belnefen.helper.BelneFenHelper
import com.belnefen.helper.ZoneNavigator
import com.belnefen.helper.ZonePrefsHelper

/**
 * Each helper provider hands back the same BelneFenHelper argument, cast up to one interface.
 * BelneFenHelper must keep implementing every interface returned here, or these providers stop
 * compiling.
 */
class ZoneHeaderModule {

    /**
     * Returns the argument itself, not a copy or wrapper, so state changes show through every
     * interface view.
     */
    fun providesBaseHeaderConfigHelper(belneFenHelper: BelneFenHelper): ZoneBaseHeaderConfigHelper =
        belneFenHelper

    fun providesZoneAnalyticHelper(belneFenHelper: BelneFenHelper): ZoneAnalyticsHelper =
        belneFenHelper

    fun providesZoneBaseTenantsHelper(belneFenHelper: BelneFenHelper): ZoneBaseTenantsHelper =
        belneFenHelper

    fun providesZoneFeatureFlagHelper(belneFenHelper: BelneFenHelper): ZoneFeatureFlagHelper =
        belneFenHelper

    fun providesZoneFirebaseHelper(belneFenHelper: BelneFenHelper): ZoneFirebaseHelper =
        belneFenHelper

    fun providesZoneNavigatorHelper(belneFenHelper: BelneFenHelper): ZoneNavigator =
        belneFenHelper

    fun providesZonePrefsHelper(belneFenHelper: BelneFenHelper): ZonePrefsHelper =
        belneFenHelper

    fun providesZoneUrlHelper(belneFenHelper: BelneFenHelper): ZoneHelper =
        belneFenHelper

    fun providesZoneUserProfileHelper(belneFenHelper: BelneFenHelper): ZoneCoreUserProfileHelper =
        belneFenHelper

    /**
     * Creates a new ZoneHeadersHelper on every call; no instance is cached here.
     */
    fun providesZoneHeadersHelper(
        baseTenantsHelper: ZoneBaseTenantsHelper,
        baseHeaderConfigHelper: ZoneBaseHeaderConfigHelper
    ): ZoneHeadersHelper = ZoneHeadersHelper(baseTenantsHelper, baseHeaderConfigHelper)
}
