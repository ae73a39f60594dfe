/*
 * Nullable geometry; every field defaults to null, so Geometry() is valid and empty.
 */
package com.welderel.base.datamodels.address.autocomplete

data class Geometry(val bounds: Bounds? = null,
                    val location: LatAndLong? = null,
                    val location_type: String? = null,
                    val viewport: Bounds? = null)
