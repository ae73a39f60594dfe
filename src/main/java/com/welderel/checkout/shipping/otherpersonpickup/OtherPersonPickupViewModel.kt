/*
 * Holds form state and formats document numbers for the pickup form. selectedDocumentType, which
 * starts at RUT, decides which CheckoutUtility formatter formatDocumentNumber uses, while RUT
 * values go through formatRUTChile instead. Field validity is exposed through a LiveData of Event
 * objects that starts at false and is updated by postEventIsAllFieldsValid.
 */
package com.welderel.checkout.shipping.otherpersonpickup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welderel.base.utils.Event
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.cart.softlogin.usermigration.SessionRegistrationConstants
import com.welderel.checkout.cart.softlogin.usermigration.SessionRegistrationConstants.Companion.DocumentType

class OtherPersonPickupViewModel(
    private val checkoutUtility: CheckoutUtility,
    checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper,
    checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
) : BaseViewModel<Any>(
    checkoutSharedPrefsHelper, checkoutBaseUrlUtilHelper
) {
    // Emits whether all the form fields are valid
    private val eventIsAllFieldsValid = MutableLiveData<Event<Boolean>>(Event(false))

    // Read-only access to the field validation event
    fun eventIsAllFieldsValidLiveData(): LiveData<Event<Boolean>> = eventIsAllFieldsValid

    /**
     * formatDocumentNumber reads this on every call, so change it before formatting text for a new
     * type.
     */
    var selectedDocumentType: SessionRegistrationConstants.Companion.DocumentType =
        SessionRegistrationConstants.Companion.DocumentType.RUT

    var isDocumentTypeChanged = false

    var isScreenVisitFirstTime = false

    fun formatDocumentNumber(documentNumber: String): String {
       // DNI, CARNET_DE_EXTRANJERIA, CC and CE each map to their own formatter. RUT and any other
       // type return the input unchanged.
       return  when (selectedDocumentType) {
            DocumentType.DNI -> {
                checkoutUtility.formatDNINumber(documentNumber)
            }
            DocumentType.CARNET_DE_EXTRANJERIA -> {
                checkoutUtility.formatCENumber(documentNumber)
            }
            DocumentType.CC -> {
                checkoutUtility.formatCCNumber(documentNumber)
            }
            DocumentType.CE -> {
                checkoutUtility.formatCENumberColombia(documentNumber)
            }
            else -> documentNumber
        }
    }



    // Method to format Rut
    fun formatRUTChile(rutValue: String): String {
        // Dots are removed and a lowercase k becomes K before formatting, so "12.345.678-k"
        // reaches the formatter as "12345678-K".
        return checkoutUtility.formatRUTChile(rutValue.replace(".", "").replace("k", "K"))
    }

    // Method to post valid field status
    fun postEventIsAllFieldsValid(isAllFieldsValid: Boolean = false) {
        // postValue can be called from any thread. Observers receive the value later on the main
        // thread, and if several posts come before it runs, only the last one is delivered.
        eventIsAllFieldsValid.postValue(Event(isAllFieldsValid))
    }

}
