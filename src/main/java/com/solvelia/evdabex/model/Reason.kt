/*
 * Parcelable pair of a reason code and its message, both non-null.
 */
package com.solvelia.evdabex.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Reason(
    val code: String,

    val message: String
): Parcelable
