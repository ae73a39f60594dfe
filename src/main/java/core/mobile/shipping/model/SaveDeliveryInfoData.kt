/*
 * Request body carrying the delivery groups to save, parcelable for Android Bundles and serialized
 * to JSON through Moshi.
 */
package core.mobile.shipping.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SaveDeliveryInfoData(
    @Json(name = "deliveryGroups") val deliveryGroups: List<DeliveryGroupRequest>
): Parcelable
