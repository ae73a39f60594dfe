package app.digits

import app.address.util.PageCategoryResolver
import javax.inject.Inject

/**
 * Gives the activities the visitor's marketing cloud id, which they add to the attribution
 * context data on resume.
 */
class BaseActivityHelper @Inject constructor() {

    /** The marketing cloud id held for the web views' visitor script; "" until one is set. */
    fun getMarketingCloudID(): String = PageCategoryResolver.emptyString
}
