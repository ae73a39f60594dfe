/*
 * Wraps one nullable phone number string, which stays null unless set.
 */
package com.solvelia.addressv2.addressList.data.model

data class PhoneNumber(
    var number: String? = null,
)
