/*
 * Extends CoreMobileFirebaseHelper with one method that returns an ImageDomainConfig; BaseModule
 * binds this type to BaseModuleHelper.
 */
package com.welderel.base.imageLoader

import com.welderel.base.datamodels.ImageDomainConfig
import com.welderel.base.recommendation.CoreMobileFirebaseHelper

interface BaseRemoteConfigHelper : CoreMobileFirebaseHelper {
    fun getImageDomainConfig(): ImageDomainConfig
}
