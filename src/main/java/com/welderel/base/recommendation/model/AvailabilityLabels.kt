/*
 * Holds three nullable shipping texts; the converter reports which are non-blank.
 */
package com.welderel.base.recommendation.model

data class AvailabilityLabels(
        val expressShipping: String?,
        val homeDeliveryShipping: String?,
        val pickUpFromStoreShipping: String?,
)
