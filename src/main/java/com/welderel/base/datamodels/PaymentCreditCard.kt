/*
 * Same eleven-string shape as PaymentCMR, except deleteCreditCard replaces deleteCMRCard as the
 * only entry without a v2 variant.
 */
package com.welderel.base.datamodels

data class PaymentCreditCard(
    val addURL: String,
    val addURLv2: String,
    val deleteURL: String,
    val deleteURLv2: String,
    val deleteCreditCard: String,
    val getURL: String,
    val getURLv2: String,
    val iFrameURL: String,
    val iFrameURLv2: String,
    val setPreferenceURL: String,
    val setPreferenceURLv2: String
)
