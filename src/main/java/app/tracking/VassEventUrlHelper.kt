/*
 * Supplies the sponsored-event base URL by returning the CountryUrlProvider's site URL.
 */
package app.tracking

import app.injection3.CountryUrlProvider
import com.welderel.checkout.ocp.helper.VassSponsoredEventUtilsHelper

class VassEventUrlHelper(val baseUrlProvider: CountryUrlProvider) : VassSponsoredEventUtilsHelper {
    override fun getVassEventBaseUrl(): String {
        return baseUrlProvider.getSiteUrl()
    }
}
