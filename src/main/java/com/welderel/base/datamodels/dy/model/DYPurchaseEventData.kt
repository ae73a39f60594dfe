/*
 * Purchase payload with value, currency and DyCartData lines; not a data class, so equality is by
 * reference.
 */
package com.welderel.base.datamodels.dy.model

class DYPurchaseEventData(
    val dyType: String,
    val value: Float,
    val currency: String,
    val cart: List<DyCartData>): DYEventData
