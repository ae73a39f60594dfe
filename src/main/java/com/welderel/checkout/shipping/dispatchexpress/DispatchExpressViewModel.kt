/*
 * Holds the state for the dispatch express receiver screen. Its seven constructor dependencies
 * pass unchanged to BaseDeliveryMethodViewModel. It adds two observable strings, which
 * DispatchExpressReceiverFragment fills from deliveryMethod during fillData and the data-bound
 * layout displays.
 */
package com.welderel.checkout.shipping.dispatchexpress

import androidx.databinding.ObservableField
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper
import com.welderel.checkout.shipping.ui.BaseDeliveryMethodViewModel
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.shipping.api.ShippingRepository

class DispatchExpressViewModel(
    zoneManagerHelper: CheckoutZoneManagerHelper,
    selectedZoneDataSource: CheckoutSelectedZoneDataSourceHelper,
    checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    shippingRepository: ShippingRepository,
    coreUserProfileHelper: CoreUserProfileHelper,
    checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper,
    checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper
) : BaseDeliveryMethodViewModel(
    zoneManagerHelper,
    selectedZoneDataSource,
    checkoutFirebaseHelper,
    shippingRepository,
    coreUserProfileHelper,
    checkoutBaseUrlUtilHelper,
    checkoutSharedPrefsHelper
) {
    /**
     * Stays empty until the fragment sets it, and each set notifies the bound views.
     */
    val deliveryCharge = ObservableField<String>()
    val deliveryDescription = ObservableField<String>()
}
