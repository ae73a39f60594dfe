/*
 * Nullable latitude and longitude pair; both default to null when omitted.
 */
package com.welderel.base.datamodels.address.autocomplete

data class LatAndLong(val lat: Double? = null,
                      val lng: Double? = null)
