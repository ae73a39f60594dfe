/*
 * Parcelable holder for one optional selected tab name, read from JSON by Moshi.
 */
package core.mobile.shipping.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class CfgDelivery(val selectedTab: String?) : Parcelable
