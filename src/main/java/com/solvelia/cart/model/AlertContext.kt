/*
 * Holds an alert's context string and its key list; it can be parcelled and also serialized.
 */
package com.solvelia.cart.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class AlertContext(val context: String, val keyIn: List<String>): Parcelable, Serializable
