package com.solvelia.evdabex.model

import mb.b

/**
 * Each entry in errors is an Error with non-null fields.
 */
data class DeliveryWindowErrorResponse(
    @b("errors")
    val errors: List<Error>
)
