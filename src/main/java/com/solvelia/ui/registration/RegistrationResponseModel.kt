/*
 * Registration reply read from JSON on top of BaseResponseModel; each added field stays null when
 * its key is absent.
 */
package com.solvelia.ui.registration

import com.solvelia.customer.model.Consents
import com.solvelia.model.BaseResponseModel

import com.google.gson.annotations.SerializedName

class RegistrationResponseModel : BaseResponseModel() {
    val text: String? = null
    val consents: Consents? = null
    var status: String? = null

    @SerializedName("cmrSubscriptionStatus")
    var cmrSubscriptionStatus: String? = null
}
