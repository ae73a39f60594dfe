package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonClass
import core.mobile.cart.model.apirequest.postdata.ZoneIdMetaData

/**
 * Request to delete an external credit card for a cart, with optional zone metadata. The nested
 * Data sets source to "CATALYST" when it is not given.
 */
@JsonClass(generateAdapter = true)
data class DeleteExternalCreditCardRequest(
    val data: Data,
    val metadata: ZoneIdMetaData? = null,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        val cartId: String,
        val source: String = "CATALYST",
    )
}
