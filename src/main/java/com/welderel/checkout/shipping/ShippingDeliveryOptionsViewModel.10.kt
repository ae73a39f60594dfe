package com.welderel.checkout.shipping

import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper
import com.welderel.checkout.cart.softlogin.usermigration.SessionRegistrationConstants
import com.welderel.checkout.shipping.model.UserDetail
import core.mobile.shipping.model.DeliveryGroupRequest
import core.mobile.shipping.model.DeliveryMethodViewState
import core.mobile.shipping.model.Errors
import core.mobile.shipping.model.Recipient
import core.mobile.shipping.viewstate.savedelivery.FASavedDeliveryDetail
import core.mobile.shipping.viewstate.savedelivery.SavedAddress
import core.mobile.shipping.viewstate.savedelivery.SavedCustomInfo
import core.mobile.shipping.viewstate.savedelivery.SavedRecipientDetail
import core.mobile.shipping.viewstate.savedelivery.SavedRecipientDocument
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class ShippingDeliveryOptionsViewModel @Inject constructor(
    private val zoneDataSourceHelper: CheckoutSelectedZoneDataSourceHelper,
    private val deliveryEstimateErrors: List<Errors>
) : BaseViewModel<Any?>() {

    var recipientUserDetail: UserDetail? = null
    private var ccRecipientUserDetail: UserDetail? = null

    fun updateUserSelectionDetails(
        deliveryOption: DeliveryMethodViewState,
        deliveryGroupRequest: DeliveryGroupRequest,
        description: String,
        deliveryCost: String,
        recipientEmail: String,
    ) {
        val recipientViewModel =
            deliveryGroupRequest.recipient?.recipientType ?: ""
        val recipientNameViewModel =
            deliveryGroupRequest.recipient?.recipientName?.firstName ?: ""
        val recipientLastNameViewModel =
            deliveryGroupRequest.recipient?.recipientName?.lastName1 ?: ""
        val recipientCountryCodeViewModel =
            deliveryGroupRequest.recipient?.recipientPhoneNumber?.countryCode ?: ""
        val recipientEmailViewModel =
            deliveryGroupRequest.recipient?.recipientEmail?.emailId ?: ""
        val recipientNumberViewModel =
            deliveryGroupRequest.recipient?.recipientPhoneNumber?.number ?: ""
        val recipientCategoryViewModel =
            deliveryGroupRequest.recipient?.recipientIdentityDocument?.id ?: ""
        val recipientTypeViewModel =
            deliveryGroupRequest.recipient?.recipientIdentityDocument?.type ?: ""
        val recipientCountryViewModel =
            deliveryGroupRequest.recipient?.recipientIdentityDocument?.country ?: ""
        val recipientIdViewModel =
            deliveryGroupRequest.recipient?.recipientIdentityDocument?.category ?: ""
        val addressLine1 =
            deliveryGroupRequest.shippingAddress?.addressLine1 ?: ""
        val addressLine2 =
            deliveryGroupRequest.shippingAddress?.addressLine2 ?: ""
        val addressLine3 =
            deliveryGroupRequest.shippingAddress?.addressLine3 ?: ""
        val municipalName =
            deliveryGroupRequest.shippingAddress?.municipalName ?: ""
        val cityName =
            deliveryGroupRequest.shippingAddress?.cityName ?: ""
        val stateName =
            deliveryGroupRequest.shippingAddress?.stateName ?: ""
        val countryName =
            deliveryGroupRequest.shippingAddress?.countryName ?: ""
        val postCode =
            deliveryGroupRequest.shippingAddress?.postCode ?: ""
        val email =
            deliveryGroupRequest.shippingAddress?.email ?: ""
        val latitude =
            deliveryGroupRequest.shippingAddress?.latitude ?: ""
        val longitude =
            deliveryGroupRequest.shippingAddress?.longitude ?: ""
        val streetAddress =
            deliveryGroupRequest.customInfo?.novios?.name ?: ""
        val extraInformation =
            deliveryGroupRequest.customInfo?.novios?.message ?: ""
        val donorName =
            deliveryGroupRequest.customInfo?.donation?.donorName ?: ""
        val donationMessage =
            deliveryGroupRequest.customInfo?.softGood?.email ?: ""

        // Every missing field becomes an empty string, so the saved detail never holds nulls.
        // customerName, customerContactLocationCode and savedSalesMessage are always empty here.
        deliveryOption.savedDeliveryDetail = FASavedDeliveryDetail(
            savedRecipientDetail = SavedRecipientDetail(
                recipientType = recipientViewModel,
                firstName = recipientNameViewModel,
                lastName1 = recipientLastNameViewModel,
                countryCode = recipientCountryCodeViewModel,
                locationCode = recipientNumberViewModel,
                emailId = recipientEmailViewModel
            ),
            savedRecipientDocument = SavedRecipientDocument(
                id = recipientCategoryViewModel,
                type = recipientTypeViewModel,
                country = recipientCountryViewModel,
                category = recipientIdViewModel
            ),
            savedAddress = SavedAddress(
                addressLine1 = addressLine1,
                addressLine2 = addressLine2,
                addressLine3 = addressLine3,
                municipalName = municipalName,
                cityName = cityName,
                stateName = stateName,
                countryName = countryName,
                postCode = postCode,
                email = email,
                latitude = latitude,
                longitude =  longitude,
                customerName = "",
                customerContactLocationCode = ""
            ),
            savedSalesMessage = "",
            savedCustomInfo = SavedCustomInfo(
                streetAddressLine2 = streetAddress,
                extraInformation = extraInformation,
                donorName = donorName,
                donationMessage = donationMessage
            )
        )

        // With no recipient in the request, neither user detail is touched, so values from a
        // previous selection stay in place.
        deliveryGroupRequest.recipient?.let { setRecipientUserDetail(deliveryOption.deliveryType, it) }

        // Empty description or cost keeps the option's previous value. A whitespace-only value
        // still overwrites it.
        if (description.isNotEmpty()) {
            deliveryOption.deliveryDescription = description
        }
        if(deliveryCost.isNotEmpty()) {
            deliveryOption.deliveryCharge = deliveryCost
        }
        // The option is marked selected even when none of the optional values above were applied.
        deliveryOption.isSelected = true
        // isNotBlank, unlike the isNotEmpty checks above, also ignores whitespace-only emails,
        // keeping the previous one.
        if (recipientEmail.isNotBlank()) {
            deliveryOption.recipientEmail = recipientEmail
        }
    }

    /**
     * May be null when the helper has no selected address id.
     */
    fun userAppSelectedAddressId(): String? = zoneDataSourceHelper.userAppSelectedAddressId()

    fun validateDeliveryEstimateErrors(): Boolean {
        return deliveryEstimateErrors.any {
            // Locale.ROOT keeps the case-insensitive match independent of the device language. In
            // a Turkish locale, for example, "i" would uppercase to a dotted capital and never
            // match. A null code never matches, and an empty error list gives false.
            it.code?.uppercase(Locale.ROOT) == "CHECKOUT_ZONE_NOT_SUPPORTED"
        }
    }

    private fun setRecipientUserDetail(deliveryType: String, recipient: Recipient) {
        // Only the exact string "storePickUp" counts as click-and-collect. Every other delivery
        // type, including an empty one, fills recipientUserDetail.
        val isClickAndCollectDelivery = deliveryType == "storePickUp"

        if (!isClickAndCollectDelivery) {
            recipientUserDetail = UserDetail(
                firstName = recipient.recipientName?.firstName ?: "",
                lastName = recipient.recipientName?.lastName1 ?: "",
                phoneNumber = recipient.recipientPhoneNumber?.number ?:"",
                documentType = if (recipient.recipientIdentityDocument?.type?.isNotEmpty() == true) {
                    // valueOf needs an exact, case-sensitive match with a DocumentType constant. A
                    // non-empty type matching none of them throws IllegalArgumentException, which
                    // escapes updateUserSelectionDetails.
                    SessionRegistrationConstants.Companion.DocumentType.valueOf(
                        recipient.recipientIdentityDocument?.type ?: ""
                    )
                } else {
                 null
                },
                identityDocument = recipient.recipientIdentityDocument?.id ?: ""
            )
            // Each call replaces only one of the two details. The other keeps whatever an earlier
            // call stored.
            return
        }
        // Store pickup keeps the default phone number
        ccRecipientUserDetail = UserDetail(
            firstName = recipient.recipientName?.firstName ?: "",
            lastName = recipient.recipientName?.lastName1 ?: "",
            documentType = if (recipient.recipientIdentityDocument?.type?.isNotEmpty() == true) {
                SessionRegistrationConstants.Companion.DocumentType.valueOf(
                    recipient.recipientIdentityDocument?.type ?: ""
                )
            } else {
             null
            },
            identityDocument = recipient.recipientIdentityDocument?.id ?: ""
        )
    }

     fun checkErrorCode(errorCode: Int): Boolean {
        // Only 503 and 504 return true. Other 5xx codes, such as 500 or 502, return false.
        return errorCode == 503 || errorCode == 504
    }

    companion object
}
