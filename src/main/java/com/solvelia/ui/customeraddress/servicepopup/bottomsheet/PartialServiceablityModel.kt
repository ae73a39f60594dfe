package com.solvelia.ui.customeraddress.servicepopup.bottomsheet

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * Both fields default to a new ServiceableModel when the constructor gets no arguments.
 */
@Keep
data class PartialServiceablityModel(
    @field:JsonKey("OnlyFazilServiceable")
    val onlyFazilServiceable: ServiceableModel = ServiceableModel(),
    @field:JsonKey("OnlySolveliaWebServiceable")
    val onlySolveliaWebServiceable: ServiceableModel = ServiceableModel()
)
