package com.solvelia.helpcenter.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import mb.b

/**
 * Each entry may nest more entries of the same type through children, forming a tree; every field
 * defaults to null, so any absent value stays null.
 */
@Keep
@Parcelize
data class Children(@b("id") val id: String? = null, @b("key") val key: String? = null,
    @b("description") val description: String? = null,
    @b("formEnabled") val formEnabled: String? = null,
    @b("imageUrl") val imageUrl: String? = null,
    @b("name") val name: String? = null,
    @b("parentKey") val parentKey: String? = null,
    @b("typificationId") val typificationId: String? = null,
    @b("children") val children: List<Children>? = null,
    @b("url") val url: String? = null,
    @b("typificationLevel1") val typificationLevel1: String? = null,
    @b("typificationLevel2") val typificationLevel2: String? = null,
    @b("typificationLevel3") val typificationLevel3: String? = null): Parcelable
