/*
 * Holds the state for the special-products delivery step: two observable product lists and two
 * validity flags for bound views, plus helpers that read and format a product's event code, choose
 * the recipient email and check a sender name. All constructor dependencies go to
 * BaseDeliveryMethodViewModel. The user profile helper is also kept here as a property, for the
 * email fallback.
 */
package com.welderel.checkout.shipping.specialproducts.ui

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableArrayList
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper
import com.welderel.checkout.shipping.ui.BaseDeliveryMethodViewModel
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.shipping.api.ShippingRepository
import core.mobile.shipping.model.ShippingProductViewState
import com.welderel.checkout.shipping.specialproducts.model.SpecialProduct
import kotlin.text.Regex

class SpecialProductViewModel(
    zoneManagerHelper: CheckoutZoneManagerHelper,
    selectedZoneDataSource: CheckoutSelectedZoneDataSourceHelper,
    firebaseRemoteConfigManager: CheckoutFirebaseRCManager,
    shippingRepository: ShippingRepository,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper,
    checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper
) : BaseDeliveryMethodViewModel(
    zoneManagerHelper,
    selectedZoneDataSource,
    firebaseRemoteConfigManager,
    shippingRepository,
    coreUserProfileHelper,
    checkoutBaseUrlUtilHelper,
    checkoutSharedPrefsHelper
)
{

    /**
     * Observable lists, so views bound through data binding update when items are added or
     * removed.
     */
    val specialProductNovios = ObservableArrayList<SpecialProduct>()
    val specialProductIntagibles = ObservableArrayList<SpecialProduct>()

    /**
     * Both flags start true, so any bound error state stays off until something sets them false.
     */
    val isNameValid = ObservableBoolean(true)

    val isDonateEmailValid = ObservableBoolean(true)

    private fun getNoviosEventCode(productViewState: ShippingProductViewState) : String {
        // Takes the first value of the first custom-info entry named EVENT_CODE, and returns an
        // empty string when there is no such entry or its values are null or empty.
        return productViewState.customInfo.find { customInfo -> customInfo.name == EVENT_CODE }?.values?.firstOrNull().orEmpty()
    }

    fun getFormattedNoviosEventCode(productViewState: ShippingProductViewState) : String {
        val noviosEventCode = getNoviosEventCode(productViewState)
        // Puts a hyphen before the last two characters, so "ABC123" becomes "ABC1-23". Codes of
        // length two or less, including an empty code, are returned unchanged.
        if (noviosEventCode.length > 2) {
            val lastChar = noviosEventCode.substring(noviosEventCode.length - 2)
            val first = noviosEventCode.substring(0, noviosEventCode.length - 2)
            return "$first-$lastChar"
        }
        return noviosEventCode
    }

    fun getRecipientEmail(): String {
        // A recipient email that is empty or only whitespace counts as absent. The profile email
        // is used only for a logged-in user, and otherwise the result is an empty string.
        val recipientEmail =  deliveryMethod.recipientEmail.ifBlank { null }
        return recipientEmail ?:
        with(coreUserProfileHelper) {
            email().takeIf { isLoggedInUser() }.orEmpty()
        }
    }

    fun isValidSenderName(enteredText: String): Boolean {
        // Accepts ASCII letters, the Spanish accented vowels, ñ and ü in both cases, comma, '#',
        // hyphen and space. Because of '*', an empty string also matches. The pattern is compiled
        // on every call.
        return Regex("^[a-zA-Z\u00e1\u00e9\u00ed\u00f1\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u00d3\u00da\u00dc,#\\- ]*$")
            .matches(enteredText)
    }

    companion object {
        /**
         * Key matched against each custom-info name.
         */
        private const val EVENT_CODE = "eventCode"
    }
}
