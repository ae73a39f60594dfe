/*
 * Bundles endpoint and base settings, two config URLs and optional flags; the nullable fields have
 * no defaults and must be passed explicitly, while welderelEvidenceVersion can be omitted.
 */
package com.welderel.base.datamodels

import androidx.annotation.Keep

@Keep
data class ProfileConfigData (
    val apiEndPoints: ApiEndPoints,
    val base: Base,
    val configUrl: String,
    val newConfigUrl: String,
    val isPhoneNumberEditable: Boolean?,
    val offerNewsletterCheckboxEnabled: Boolean?,
    val isMoreMenuLoyaltyViewEnabled: Boolean?,
    val welderelEvidenceVersion: String  = "",
    val needToShowModalConsents: Boolean?,
    val lapseDayShowThirdPartyConsent: Int?,
    val isNewMenuHomeEnabled: Boolean?
)
