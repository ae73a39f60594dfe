/*
 * Describes a pickup location, with coordinates, map, QR and store data all held as optional
 * strings; Parcelize makes it Parcelable so it can travel in Android Bundles and Intents.
 */
package core.mobile.order.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public data class PickupPoint(
    val name: String?,
    val address: String?,
    val latitude: String?,
    val longitude: String?,
    val map: String?,
    val qr: String?,
    val city: String?,
    val municipal: String?,
    val state: String?,
    val stateDescription: String?,
    val stateName: String?,
    val storeId: String?,
) : Parcelable
