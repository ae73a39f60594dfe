/*
 * Gson target for an error body: the "errors" array becomes a list of Error entries.
 */
package com.solvelia.evdabex.model

import com.google.gson.annotations.SerializedName

data class DeliveryWindowErrorResponse(
    @SerializedName("errors")
    val errors: List<Error>
)
