/*
 * Holds one category record as a Parcelable data class, so Parcelize can write it into a Parcel
 * and rebuild it from one.
 */
package com.solvelia.ui.categories

import android.os.Parcelable
import com.solvelia.model.DashBoardModel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * The RawValue list is written with generic Parcel value writing, so its elements must be types a
 * Parcel can hold at runtime; isSelected is the only var and, as a constructor property, changes
 * equals and hashCode.
 */
@Parcelize
data class CategoriesModel constructor(
    val ancestors: MutableList<Ancestor>?,
    val assets: @RawValue List<Any>?,
    val children: MutableList<Children>,
    val color: String,
    val createdAt: String,
    val id: String,
    val commercetoolsId: String?,
    val image: String,
    val key: String,
    val lastModifiedAt: String,
    val name: String,
    val orderHint: String,
    val parent: Parent,
    val pinned: Boolean,
    val slug: String,
    val hasChildren: Boolean,
    val version: Int,
    val displayFormat: String = "",
    val defaultSortBy: String = "",
    val carouselBanner: List<DashBoardModel>?,
    val timeout: Int,
    var isSelected:Boolean
) :Parcelable
