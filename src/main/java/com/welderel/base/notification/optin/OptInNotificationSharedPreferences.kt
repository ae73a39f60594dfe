package com.welderel.base.notification.optin

import com.welderel.base.datamodels.notification.OptInNotificationModel

/**
 * Stores and loads one opt-in model per preferences key. The helper uses the keys "home" and
 * "order"; a null result means nothing was saved under that key.
 */
interface OptInNotificationSharedPreferences {
    fun saveOptInNotificationModel(optInNotificationModel: OptInNotificationModel, preferencesKey:String)
    fun getOptInNotificationModel(preferencesKey: String): OptInNotificationModel?
}
