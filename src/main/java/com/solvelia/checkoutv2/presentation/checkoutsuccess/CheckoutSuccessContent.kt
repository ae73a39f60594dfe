/*
 * Gson model in which the JSON key "homeContent" fills checkoutsucccont, which stays null when
 * absent.
 */
package com.solvelia.checkoutv2.presentation.checkoutsuccess

import com.solvelia.checkoutv2.data.model.checkoutsuccess.CheckoutSuccessModel
import com.google.gson.annotations.SerializedName

open class CheckoutSuccessContent {

    @SerializedName("homeContent")
    var checkoutsucccont: List<CheckoutSuccessModel>? = null

    var id: Int? = null
}
