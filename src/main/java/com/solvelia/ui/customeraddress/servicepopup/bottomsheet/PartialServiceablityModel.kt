/*
 * Popup texts for the two partial-coverage cases, read through Gson's SerializedName keys. Each
 * one defaults to an empty ServiceableModel, and @Keep stops shrinking from removing it.
 */
package com.solvelia.ui.customeraddress.servicepopup.bottomsheet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PartialServiceablityModel(
    @field:SerializedName("OnlyFazilServiceable")
    val onlyFazilServiceable: ServiceableModel = ServiceableModel(),
    @field:SerializedName("OnlySolveliaWebServiceable")
    val onlySolveliaWebServiceable: ServiceableModel = ServiceableModel()
)
