/*
 * Parcelable promotional image record whose parceling code Parcelize generates from the
 * constructor properties.
 */
package com.solvelia.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, and only componentName can be reassigned after construction.
 */
@Parcelize
data class PromotionalImages(
    val url: String? = null,
    val externalUrl: String? = null,
    val imageUrl: String? = null,
    val skuId: String? = null,
    var componentName: String? = null,
    val imageName: String? = null,
): Parcelable
