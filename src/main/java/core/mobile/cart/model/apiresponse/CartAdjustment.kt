package core.mobile.cart.model.apiresponse

import core.mobile.totalprices.Price
import uc.q_2

/**
* Data Class representation of JSONObject response for CartAdjustment
* */

@q_2(generateAdapter = true)
data class CartAdjustment(val adjustmentType : String?,val adjustmentReference : String?,
                     val adjustmentDescription :String?, val adjustmentAmount: Price?,
                     val adjustmentCampaignName :String?)
