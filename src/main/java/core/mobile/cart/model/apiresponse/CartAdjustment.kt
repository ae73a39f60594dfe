package core.mobile.cart.model.apiresponse

import core.mobile.totalprices.Price
import com.squareup.moshi.JsonClass

/**
* Data Class representation of JSONObject response for CartAdjustment
* */

@JsonClass(generateAdapter = true)
data class CartAdjustment(val adjustmentType : String?,val adjustmentReference : String?,
                     val adjustmentDescription :String?, val adjustmentAmount: Price?,
                     val adjustmentCampaignName :String?)
