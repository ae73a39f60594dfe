/*
 * Declares a delivery-method view model that forwards all seven constructor dependencies unchanged
 * to BaseDeliveryMethodViewModel and adds one observable list of receiver options.
 */
package com.welderel.checkout.shipping.ui

import androidx.databinding.ObservableArrayList
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper
import com.welderel.checkout.shipping.model.DeliveryMonthDayTimeOptions
import com.welderel.checkout.shipping.model.DeliveryReceiverOptions
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.shipping.api.ShippingRepository

class DateRangeDeliveryViewModel : BaseDeliveryMethodViewModel {
  /**
   * The secondary constructor passes its arguments to super in the order it receives them, so a
   * change to either parameter list must be mirrored in the other.
   */
  constructor(checkoutZoneHelper: CheckoutZoneManagerHelper,
              selectedZoneDataSource: CheckoutSelectedZoneDataSourceHelper,
              checkoutFirebaseHelper: CheckoutFirebaseRCManager,
              shippingRepository: ShippingRepository,
              coreUserProfileHelper: CoreUserProfileHelper,
              checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper,
              checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper) : super(checkoutZoneHelper,
      selectedZoneDataSource, checkoutFirebaseHelper, shippingRepository,
      coreUserProfileHelper, checkoutBaseUrlUtilHelper, checkoutSharedPrefsHelper)

  /**
   * ObservableArrayList notifies registered listeners on each change, so bound views refresh as
   * entries are added or removed; nothing in this class writes to it.
   */
  val receiveInOfficeList = ObservableArrayList<DeliveryReceiverOptions>()
}
