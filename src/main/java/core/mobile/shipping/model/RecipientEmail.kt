package core.mobile.shipping.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uc.q_2

/**
 * The defaults are used when the JSON leaves out emailId or isVerified.
 */
@q_2(generateAdapter = true)
@Parcelize
data class RecipientEmail(
    val emailId: String = "",
    val isVerified: Boolean = false
) : Parcelable
