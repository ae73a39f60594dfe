/*
 * A parcelable id, name and slug triple for one ancestor entry.
 */
package com.solvelia.ui.categories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Ancestor(
        val id: String,
        val name: String,
        val slug: String
): Parcelable
