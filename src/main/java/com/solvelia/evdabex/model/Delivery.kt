/*
 * Holds two delivery flags as a value.
 */
package com.solvelia.evdabex.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; Serializable is also implemented.
 */
@Parcelize
data class Delivery(val eligible: Boolean, val available: Boolean) : Serializable,
    Parcelable
