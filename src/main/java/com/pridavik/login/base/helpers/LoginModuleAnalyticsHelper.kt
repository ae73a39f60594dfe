/*
 * Reports OTP page actions with their context data, and failed requests, to analytics.
 */
package com.pridavik.login.base.helpers

import com.pridavik.login.otp.readotp.data.model.ApiError

interface LoginModuleAnalyticsHelper {
    fun trackOtpPageAction(pageName: String, pageType: String, actionName: String, contextData: HashMap<String, Any>)
    /**
     * The endpoint, the HTTP code and the API error list are nullable, so an error can be reported
     * without them.
     */
    fun errorAnalytics(pageName: String, pageType: String, endpoint: String?, httpCode: Int?,
                       errorBody: List<ApiError>?)
}
