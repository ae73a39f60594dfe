/*
 * Bundles an index, the delivery window response and an optional result and window list into a
 * Parcelable. Parcelable lets it be passed through an Intent or Bundle; result and
 * deliveryWindowList start as null and can be set later.
 */
package com.solvelia.checkoutv2.data.model.deliverywindow

import android.os.Parcelable
import com.solvelia.evdabex.model.AddDeliveryResponse
import com.solvelia.evdabex.model.DeliveryStoreResponseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SolveliaDeliveryWindowActivityData(
    val index: Int,
    val deliveryWindow: AddDeliveryResponse?,
    var result: AddDeliveryResponse? = null,
    var deliveryWindowList: List<DeliveryStoreResponseModel>? = null
) : Parcelable
