/*
 * Pairs an integer amount with a weekday and string start and end times.
 */
package com.solvelia.evdabex.model

data class PriceX(
    val amount: Int,
    val dayOfWeek: Int,
    val endTime: String,
    val startTime: String
)
