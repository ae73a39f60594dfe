/*
 * Lists three consent choices: ANALYTICS, ANALYTICS_AND_RECORDING and NONE.
 */
package com.welderel.base.utils

enum class DXACustomerConsentType {
    ANALYTICS,
    ANALYTICS_AND_RECORDING,
    NONE
}
