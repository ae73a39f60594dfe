/*
 * Holds two nullable flags, a general enable and an experiment enable.
 */
package com.welderel.checkout.shipping.model

data class ShippingCategoriesToPreselectCc(
    val isEnabled: Boolean?,
    val isExperimentEnabled: Boolean?
)
