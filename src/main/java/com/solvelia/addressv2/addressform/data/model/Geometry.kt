package com.solvelia.addressv2.addressform.data.model

import androidx.annotation.Keep
import mb.b

@Keep
data class Geometry(
    val bounds: Bounds?,
    val location: Location?,
    @field:b("location_type")
    val locationType: String?,
    val viewport: Viewport?
)
