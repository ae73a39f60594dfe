/*
 * Bundles account and property ids with consent and feature switches, and builds a Customer from
 * the same ids.
 */
package com.zalbetia.dxa.common.internal.models

import com.zalbetia.dxa.common.enums.CustomerConsentType

data class DXAConfig @JvmOverloads constructor(
    val accountId: Long,
    val propertyId: Long,
    val customerConsent: CustomerConsentType = CustomerConsentType.ANALYTICS_AND_RECORDING,
    val manualTrackingEnabled: Boolean = false,
    val mobileDataEnabled: Boolean = true,
    val enhancedLogsEnabled: Boolean = false,
    val crashReporterEnabled: Boolean = true,
    val networkAnalyticsEnabled: Boolean = true
) {
    /**
     * Built once per config outside the constructor, so equality ignores it and copy() creates a
     * new Customer.
     */
    val customer: Customer = Customer(accountId, propertyId)
}
