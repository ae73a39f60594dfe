/*
 * Describes the JSON body of a request as a data wrapper holding redirect URLs and optional
 * payment intent and email ids, plus nested address, phone, email, document and payer shapes.
 * Every class gets a Moshi-generated adapter. The address and phone types are also parcelable, so
 * they can travel in Android bundles.
 */
package core.mobile.cart.model.apirequest.postdata

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
data class CaptureIntentRequest(
    val data: RequestData,
) {
    /**
     * paymentIntentId is a var defaulting to null, so the data can be built first and the id set
     * later; null fields are left out of the JSON unless the adapter serializes nulls.
     */
    @JsonClass(generateAdapter = true)
    data class RequestData(
        val redirectUrls: RedirectUrls,
        var paymentIntentId: String? = null,
        val emailId: String? = null,
    )

    @JsonClass(generateAdapter = true)
    data class RedirectUrls(
        val successUrl: String,
        val errorUrl: String,
    )

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class BillingAddress(
        val addressLine1: String,
        val addressLine2: String,
        val addressLine3: String,
        val city: String,
        val country: String,
        val email: String,
        val latitude: String,
        val longitude: String,
        val municipal: String,
        val phoneNumber: PhoneNumber,
        val postCode: String,
        val state: String,
    ) : Parcelable {
        companion object {
            /**
             * A shared placeholder with every string empty and the phone set to PhoneNumber.EMPTY;
             * all fields are val, so it cannot be changed.
             */
            val EMPTY = BillingAddress(
                "", "", "", "", "", "", "",
                "", "", PhoneNumber.EMPTY, "", "",
            )
        }
    }

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class PhoneNumber(
        val availability: String,
        val countryCode: String,
        val isVerified: Boolean,
        val number: String,
        val type: String,
    ) : Parcelable {
        companion object {
            /**
             * All strings are empty and isVerified is false; BillingAddress.EMPTY holds this same
             * instance.
             */
            val EMPTY = PhoneNumber(
                "", "", false, "", "",
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class Email(
        val emailId: String,
        val isVerified: Boolean,
    )

    @JsonClass(generateAdapter = true)
    data class Document(
        val category: String,
        val country: String,
        val id: String,
        val isVerified: Boolean,
        val type: String,
    )

    /**
     * Payer nests Document and Email, so its adapter uses theirs for those fields.
     */
    @JsonClass(generateAdapter = true)
    data class Payer(
        val name: String,
        val document: Document,
        val country: String,
        val email: Email,
    )
}
