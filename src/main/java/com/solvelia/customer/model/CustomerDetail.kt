package com.solvelia.customer.model

import androidx.annotation.Keep
import com.solvelia.addressv2.addressmap.data.model.AddressResponseV2
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import java.io.Serializable

@Keep
data class CustomerDetail(
    val id: String,
    val title: String?,
    var firstName: String?,
    var lastName: String?,
    var phone: String? = null,
    var email: String?,
    var gender: String?,
    var addresses: List<AddressResponseV2>?,
    var addressListViewState: List<AddressViewState>?,
    var documentType: String?,
    var documentNumber: String?,
    var dateOfBirth: String?,
    var roles: List<String>?,
    val subscribedToCmr: Boolean,
    val cmrPoints: CmrPuntosInfo? = null,
    val subscribedToFazilPlus: Boolean? = null,
    val fazilPlusExpireOn: String?,
    val isMigratedToCiam: Boolean? = null,
    val isCiamTnCAccepted: Boolean? = null,
    var referralCode: String?,
    val message: String? = null,
    val isPhoneValidated: Boolean? = null,
    val isFazilConsentsAccepted: Boolean? = false,
    val results: Results? = null,
    val consents: Consents? = null,
    val text: String? = null,
    var isAuthenticatedByFazil: Boolean? = null,
    var isPhoneValidationRequired: Boolean? = null,
) : Serializable
