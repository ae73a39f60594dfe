/*
 * Contract that supplies the current, non-null opt-in model, which the helper treats as the latest
 * configuration.
 */
package com.welderel.base.notification.optin

import com.welderel.base.datamodels.notification.OptInNotificationModel

interface OptInNotificationRemoteConfigHelper {
    fun getOptInNotificationModel(): OptInNotificationModel
}
