/*
 * Holds one non-null flag; unlike the neighbouring models, nothing here is optional.
 */
package com.welderel.checkout.shipping.model

data class ReservationAlertConfig(val isNavigateToCartPage: Boolean)
