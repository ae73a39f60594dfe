/*
 * One day's opening entry, with every field, even isOpen, held as a string.
 */
package com.solvelia.contactpoint.model

data class TimeTable(
    val dayOfWeek: String,
    val isOpen: String,
    val openHour: String,
    val closeHour: String
)
