package com.solvelia.ui.registration

import com.solvelia.customer.model.Consents
import com.solvelia.model.BaseResponseModel

import json.JsonKey

/**
 * Kotlin code cannot reassign text and consents, but status and cmrSubscriptionStatus stay
 * writable.
 */
class RegistrationResponseModel : BaseResponseModel() {
    val text: String? = null
    val consents: Consents? = null
    var status: String? = null

    @JsonKey("cmrSubscriptionStatus")
    var cmrSubscriptionStatus: String? = null
}
