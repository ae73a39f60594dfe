package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The product type reference of a placed order's line item: its id and the kind of reference.
 */
@Keep
@Parcelize
data class ProductTypeV2(
    val id: String,
    val typeId: String
) : Parcelable
