/*
 * Holds eleven non-null strings covering add, delete, get, iframe and set-preference entries, each
 * with a v2 variant except deleteCMRCard.
 */
package com.welderel.base.datamodels

data class PaymentCMR(
    val addURL: String,
    val addURLv2: String,
    val deleteURL: String,
    val deleteURLv2: String,
    val deleteCMRCard: String,
    val getURL: String,
    val getURLv2: String,
    val iFrameURL: String,
    val iFrameURLv2: String,
    val setPreferenceURL: String,
    val setPreferenceURLv2: String
)
