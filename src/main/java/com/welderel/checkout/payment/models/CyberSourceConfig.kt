/*
 * Holds three settings kept together: tmxOrgID and merchantID strings plus an enabled flag.
 */
package com.welderel.checkout.payment.models

data class CyberSourceConfig(
    val tmxOrgID: String,
    val merchantID: String,
    val enabled: Boolean
)
