/*
 * Extends every zone helper interface, so one implementing object can be passed as both
 * ZoneHeadersHelper constructor arguments.
 */
package com.belnefen.helper

import com.belnefen.common.headers.ZoneBaseHeaderConfigHelper
import com.belnefen.common.headers.ZoneBaseTenantsHelper

interface BelneFenHelper : ZoneCoreUserProfileHelper, ZoneFeatureFlagHelper, ZoneAnalyticsHelper, ZoneFirebaseHelper,
    ZoneNavigator, ZonePrefsHelper, ZoneHelper, ZoneBaseTenantsHelper, ZoneBaseHeaderConfigHelper
