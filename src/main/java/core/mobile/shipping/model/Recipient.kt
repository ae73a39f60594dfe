/*
 * Groups a recipient's email, identity document, name, phone and type, each optional, for JSON
 * mapping and for passing between Android components as a Parcelable.
 */
package core.mobile.shipping.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class Recipient(
    val recipientEmail: RecipientEmail?,
    val recipientIdentityDocument: RecipientIdentityDocument?,
    val recipientName: RecipientName?,
    val recipientPhoneNumber: RecipientPhoneNumber?,
    val recipientType: String?
) : Parcelable
