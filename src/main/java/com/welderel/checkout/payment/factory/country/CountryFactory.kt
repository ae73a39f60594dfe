/*
 * Chooses the BaseCountry icon set from the session's country code and builds a new instance on
 * each call.
 */
package com.welderel.checkout.payment.factory.country

import com.welderel.checkout.payment.factory.BaseCountry
import core.mobile.session.common.CoreUserProfileHelper

class CountryFactory(private val coreUserProfileHelper: CoreUserProfileHelper) {
    fun getCountry(): BaseCountry {
        // The match is exact and case-sensitive, so any other value, such as "cl", falls through
        // to ColumbiaCountry.
        return when(coreUserProfileHelper.countryCode()) {
            "CL" -> ChileCountry()
            "PE" -> PeruCountry()
            else ->
                ColumbiaCountry()

        }
    }
}
