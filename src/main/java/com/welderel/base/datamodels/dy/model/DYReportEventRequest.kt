/*
 * Single-product payload with value, currency, product id and quantity; the type puts no limit on
 * quantity's sign.
 */
package com.welderel.base.datamodels.dy.model

data class DYReportEventRequest(
    val dyType: String,
    val value: Float,
    val currency: String,
    val productId: String,
    val quantity: Int): DYEventData
