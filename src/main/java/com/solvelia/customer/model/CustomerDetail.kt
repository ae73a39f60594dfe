/*
 * Holds a customer's profile, contact, document, address, loyalty and consent fields as one
 * serializable value, with a default for each field, so an instance can be built with no
 * arguments.
 */
package com.solvelia.customer.model

import androidx.annotation.Keep
import com.solvelia.addressv2.addressmap.data.model.AddressResponseV2
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import java.io.Serializable

@Keep
data class CustomerDetail(
    val id: String = "",
    val title: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var phone: String? = null,
    var email: String? = null,
    var gender: String? = null,
    var addresses: List<AddressResponseV2>? = null,
    var addressListViewState: List<AddressViewState>? = null,
    var documentType: String? = null,
    var documentNumber: String? = null,
    var dateOfBirth: String? = null,
    var roles: List<String>? = null,
    val subscribedToCmr: Boolean = false,
    val cmrPoints: CmrPuntosInfo? = null,
    val subscribedToFazilPlus: Boolean? = null,
    val fazilPlusExpireOn: String? = null,
    val isMigratedToCiam: Boolean? = null,
    val isCiamTnCAccepted: Boolean? = null,
    var referralCode: String? = null,
    val message: String? = null,
    val isPhoneValidated: Boolean? = null,
    val isFazilConsentsAccepted: Boolean? = false,
    val results: Results? = null,
    val consents: Consents? = null,
    val text: String? = null,
    var isAuthenticatedByFazil: Boolean? = null,
    var isPhoneValidationRequired: Boolean? = null,
) : Serializable
