/*
 * Extends BaseDeliveryMethodViewModel with observable lists of receiver options and delivery
 * dates. updateDateList merges incoming dates into deliveryDateList, dropping repeated dates and
 * ensuring at least one is selected, while dateFormatter turns a year-month-day string into a
 * short Spanish label.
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
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class ExpressSameDayDeliveryViewModel(zoneManagerHelper: CheckoutZoneManagerHelper,
                                      selectedZoneDataSource: CheckoutSelectedZoneDataSourceHelper,
                                      checkoutFirebaseHelper: CheckoutFirebaseRCManager,
                                      shippingRepository: ShippingRepository,
                                      coreUserProfileHelper: CoreUserProfileHelper,
                                      checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper,
                                      checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper) : BaseDeliveryMethodViewModel(zoneManagerHelper,
        selectedZoneDataSource, checkoutFirebaseHelper, shippingRepository, coreUserProfileHelper,
        checkoutBaseUrlUtilHelper, checkoutSharedPrefsHelper) {
    val receiveInOfficeList = ObservableArrayList<DeliveryReceiverOptions>()
    var deliveryDateList: ObservableArrayList<DeliveryMonthDayTimeOptions> = ObservableArrayList()


    /**
     * Parses with a default SimpleDateFormat, which is lenient, so an out-of-range day or month
     * rolls over instead of failing, while text that does not start with a date throws
     * ParseException.
     */
    fun dateFormatter(date: String): String {
        val inputFormat: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd")
        val outputFormat: SimpleDateFormat =
            SimpleDateFormat("EEE dd/MM", Locale("es"))
        val inputDate = inputFormat.parse(date)
        // The result is the Spanish abbreviated weekday, day and month; periods are stripped and
        // the first letter is uppercased.
        return outputFormat.format(inputDate).replace(".","").capitalize()
    }

    fun updateDateList(deliveryMonthDayTime: List<DeliveryMonthDayTimeOptions>) {
        val dates = ArrayList<DeliveryMonthDayTimeOptions>()
        // Existing entries go in before incoming ones, and distinctBy keeps the first entry for
        // each date, so the current object wins: existing [A(d1)] plus incoming [B(d1), C(d2)]
        // gives [A, C].
        dates.addAll(deliveryDateList)
        dates.addAll(deliveryMonthDayTime)

        val distinctDates = dates.distinctBy { it.date }
        // Make sure one date is selected, defaulting to the first one
        if (distinctDates.none { it.isSelected })
            // This runs after distinctBy, so the default selection is made on an entry that is
            // kept.
            distinctDates.firstOrNull()?.isSelected = true

        // The merge is built in a separate list first because deliveryDateList is one of its
        // sources; clearing it earlier would lose the current entries.
        deliveryDateList.clear()
        deliveryDateList.addAll(distinctDates)
    }
}
