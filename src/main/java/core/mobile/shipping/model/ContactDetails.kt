/*
 * Parcelable, Moshi-readable contact fields where every string is optional and isVerified defaults
 * to false; EMPTY differs from a no-argument instance by holding empty strings instead of nulls.
 */
package core.mobile.shipping.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class ContactDetails(
    val availability: String? = null,
    val countryCode: String? = null,
    val isVerified: Boolean = false,
    val number: String? = null,
    val type: String? = null,
) : Parcelable {

    companion object {
        val EMPTY = ContactDetails(
            availability = "",
            countryCode = "",
            isVerified = false,
            number = "",
            type = "",
        )
    }
}
