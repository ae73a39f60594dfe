package core.mobile.shipping.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uc.q_2

/**
 * selectedTab has no default, so every construction must pass it, even as null.
 */
@Parcelize
@q_2(generateAdapter = true)
data class CfgDelivery(val selectedTab: String?) : Parcelable
