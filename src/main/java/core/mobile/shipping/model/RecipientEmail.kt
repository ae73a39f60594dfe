/*
 * Holds an email address and its verified flag, defaulting to empty text and false.
 */
package core.mobile.shipping.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class RecipientEmail(
    val emailId: String = "",
    val isVerified: Boolean = false
) : Parcelable
