/*
 * Holds two nullable Boolean flags, so each one can be true, false or null.
 */
package com.welderel.checkout.shipping.model

data class SoftLoginEmailConfig(
    val showOrHideMigrationSoftLoginEmailMessageText : Boolean?,
    val showElitePromotionLabel : Boolean?
)
