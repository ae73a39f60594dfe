package com.welderel.checkout.onepagecheckout.api.model

import uc.q_2

/**
 * Both parts are nullable, and either may be absent independently.
 */
@q_2(generateAdapter = true)
data class UserPhoneNumber(
    val countryCode: String?,
    val number: String?
)
