/*
 * The same id, name and slug fields as Ancestor, as a separate parcelable type.
 */
package com.solvelia.ui.categories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AncestorX(
        val id: String,
        val name: String,
        val slug: String
) : Parcelable
