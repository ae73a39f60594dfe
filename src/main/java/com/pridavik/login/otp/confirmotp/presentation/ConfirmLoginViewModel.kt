/*
 * Holds the page name and type for the OTP choice screen and sends each tracked action, together
 * with them, to the analytics helper.
 */
package com.pridavik.login.otp.confirmotp.presentation

import com.pridavik.login.base.BaseViewModel
import com.pridavik.login.base.helpers.LoginModuleAnalyticsHelper
import com.pridavik.login.base.helpers.LoginModuleUrlHelper
import com.pridavik.login.base.utils.LoginModuleEventType

class ConfirmLoginViewModel(
    private val loginModuleUrlHelper: LoginModuleUrlHelper,
    private val loginModuleAnalyticsHelper: LoginModuleAnalyticsHelper
) : BaseViewModel(loginModuleUrlHelper) {

    private var pageName = ""
    private var pageType = ""

    fun onPageNameUpdated(newValue: String) {
        pageName = newValue
    }

    fun onPageTypeUpdated(newValue: String) {
        pageType = newValue
    }

    /**
     * The lowercased enum name serves as both the action name and the single key of the attribute
     * map; for example, CLOSEDEVICEOTPMODAL becomes closedeviceotpmodal mapped to 1.
     */
    fun trackAction(eventType: LoginModuleEventType) {
        val eventTypeName = eventType.name.lowercase()
        loginModuleAnalyticsHelper.trackOtpPageAction(pageName, pageType, eventTypeName, hashMapOf(eventTypeName to 1))
    }
}
