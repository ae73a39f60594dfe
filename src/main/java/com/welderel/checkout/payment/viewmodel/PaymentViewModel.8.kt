package com.welderel.checkout.payment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welderel.base.datamodels.ApplyCouponErrorConfig
import com.welderel.base.utils.bindingExtensions.printStackTraceInDebug
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.cart.softlogin.usermigration.SessionRegistrationConstants.Companion.DocumentType
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper
import com.welderel.checkout.payment.repositories.PaymentsRepositoryInterface
import com.welderel.checkout.payment.util.DateUtilFormatter
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.payment.viewstate.Installment
import com.welderel.checkout.shipping.ShippingUtils.getDateWithMonth
import core.mobile.address.model.ui.GeoData
import core.mobile.cart.model.apirequest.payment.GetCmrInstallmentAmountRequest
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.viewstate.CatalystAnalyticsInfoViewState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class PaymentViewModel @Inject constructor(
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val checkoutUtility: CheckoutUtility,
    private val checkoutAnalyticsHelper: PaymentAnalyticsHelper,
    private val headersHelper: HeadersHelper,
    private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    private val paymentsRepository: PaymentsRepositoryInterface
) : BaseViewModel<PaymentNavigator>() {

    private var consentLegalTextLiveData: MutableLiveData<ResponseState<*>> = MutableLiveData()

    private fun getCouponRedemptionValuesFromConfig(couponErrorConfig: ApplyCouponErrorConfig): Pair<String, String> {
        // This takes the first entry whose backend code matches. A null list or no match gives an
        // empty title and message.
        val orderErrorObject = couponErrorConfig.orderApiErrors?.find { it?.backendErrorCode.equals(
            "CHECKOUT_PAYMENT_ERROR"
        ) }
        val couponRedemptionDialogTitle: String = orderErrorObject?.alertTitle ?: ""
        val couponRedemptionDialogMessage: String = orderErrorObject?.alertMessage ?: ""
        return Pair(couponRedemptionDialogTitle, couponRedemptionDialogMessage)
    }

    private fun getCmrInstallmentAmount(
        installment: Installment,
        deferredOption: Int,
        source: String,
        cardId: String
    ) {
        // The work runs in viewModelScope, so it is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            val paymentHeaders: Map<String, String> = headersHelper.getHeaders(Experience.PAYMENT)

            // The path template's placeholder is filled with the current payment intent id before
            // the base URL is prepended.
            val urlCatalyst: String =
                "s/checkout/v1/payments/payment-intents/{paymentIntentId}/cmr-credit-cards/installment-amount"
                    .replace("{paymentIntentId}", getPaymentIntentId())

            // urlCatalyst has no leading slash, so the base URL must end with "/" for the path to
            // join correctly.
            val url = getCatalystBaseUrl() + urlCatalyst

            // Guest users send the card as account number, logged-in users as sotId
            val cmrInstallmentAmountRequest = GetCmrInstallmentAmountRequest(
                GetCmrInstallmentAmountRequest.GetCmrInstallmentAmountRequestData(
                    accountNumber =
                    if (coreUserProfileHelper.isLoggedInUser()) null else cardId,
                    sotId =
                    if (coreUserProfileHelper.isLoggedInUser()) cardId else null,
                    installmentNumber = installment.installment,
                    deferredOptionsCount = deferredOption.run {
                        // The run receiver goes unused. An index that is out of range or negative
                        // makes getOrNull return null, so the request sends 0 deferred months.
                        installment.deferred.getOrNull(deferredOption)?.month ?: 0
                    },
                    source = source
                )

            )

            paymentsRepository.getCMRInstallmentAmountForSelectedOptions(
                url,
                paymentHeaders,
                cmrInstallmentAmountRequest
            ).collect { responseState ->
                when (responseState) {
                    is ResponseState.Success -> {
                        // Changing a field inside the held value does not notify LiveData
                        // observers. The state is passed back to updateViewState after the fee is
                        // written.
                        shippingSummaryViewState.value?.cmrInstallment?.installmentFee =
                            responseState.response.installmentAmount
                        shippingRepository.updateViewState(
                            shippingSummaryViewState,
                            shippingSummaryViewState.value
                        )

                        val installmentOption = listOf(
                            installment.installment
                        )
                        // Analytics keeps only the digits of the label, so "3 meses" becomes "3".
                        // The toInt/toString round trip drops leading zeros ("03" becomes "3"). A
                        // missing deferred option reports "0".
                        val deferredOption = listOf(
                            installment.deferred
                                .getOrNull(deferredOption)?.displayText?.filter {
                                    it.isDigit()
                                }?.toInt()
                                ?.run {toString()} ?: "0"
                        )
                        // The card type comes from the label map, keyed by the selected option's
                        // collectionConfigurable. If there is no label, an empty card type is
                        // sent.
                        checkoutAnalyticsHelper.paymentOptionSelected(
                            cardType = paymentRepository.labelResponseViewState.value?.get(
                                paymentRepository.selectedPaymentOptionViewState.value?.collectionConfigurable
                                    ?: ""
                            ).orEmpty(),
                            installmentOption = installmentOption,
                            deferredOption = deferredOption
                        )
                    }
                    is ResponseState.Loading -> {
                        // Loading shows the loader. Every state other than Success and Loading
                        // hides it.
                        shippingRepository.updateLoader(true)
                    }
                    else -> {
                        shippingRepository.updateLoader(false)
                    }
                }
            }
        }
    }

    private fun getDeliveryDate(
        deliveryDetail: String,
        shippingType: String,
        selectedDate: String,
        selectedEndDate: String
    ): String {
        val stringDatesFormatMonthSpanish = getDeliveryDateInFormat(selectedDate)
        when (shippingType) {
            "storePickUp" -> {
                // The prefix is lowercased with the default locale. The suffix is the selected
                // date as day plus short Spanish month.
                return if (DateUtilFormatter(coreUserProfileHelper).isToday(selectedDate)) {
                    "Retira " + "Hoy".lowercase(Locale.getDefault()) + ", $stringDatesFormatMonthSpanish"
                } else if (DateUtilFormatter(coreUserProfileHelper).isTomorrow(selectedDate)) {
                    "Retira " + "Mañana".lowercase(Locale.getDefault()) + ", $stringDatesFormatMonthSpanish"
                } else {
                    "Retira el " + getDeliveryDateInFormat(
                        selectedDate,
                        "EEEE dd 'de' MMM"
                    )
                }
            }
            "homeDeliverySpecificDateTime" -> {
                return if (DateUtilFormatter(coreUserProfileHelper).isToday(selectedDate)) {
                    "Llega " + "Hoy".lowercase(Locale.getDefault()) + ", $stringDatesFormatMonthSpanish"
                } else if (DateUtilFormatter(coreUserProfileHelper).isTomorrow(selectedDate)) {
                    "Llega " + "Mañana".lowercase(Locale.getDefault()) + ", $stringDatesFormatMonthSpanish"
                } else {
                    "Llega el, " + deliveryDetail
                }
            }
            "expressSameDayDelivery" -> {
                return if (DateUtilFormatter(coreUserProfileHelper).isToday(selectedDate)) {
                    "Llega " + "Hoy".lowercase(Locale.getDefault()) + ", $deliveryDetail"
                } else if (DateUtilFormatter(coreUserProfileHelper).isTomorrow(selectedDate)) {
                    "Llega " + "Mañana".lowercase(Locale.getDefault()) + ", $deliveryDetail"
                } else {
                    "Llega el, " + deliveryDetail
                }
            }
            "homeDeliveryDateRange" -> {
                // The result holds <b> tags, so the view must render it as HTML. The start date
                // drops its month only when both dates fall in the same month (see
                // getFromDateFormatter).
                return "Llega entre <b> " + "${
                    getFromDateFormatter(
                        selectedDate,
                        selectedEndDate
                    ).getDateWithMonth(selectedDate)
                } y ${"EEEE dd 'de' MMM".getDateWithMonth(selectedEndDate)}</b>"
            }
            else -> return ""
        }
    }

    private fun getDeliveryDateInFormat(
        selectedDate: String,
        format: String = "dd 'de' MMM"
    ): String {
        return try {
            // A new SimpleDateFormat is built on every call because the class is not thread-safe.
            // The input must be yyyy-MM-dd. Unparseable input or any exception returns "".
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("es"))
            val date = dateFormat.parse(selectedDate)
            date?.let { SimpleDateFormat(format, Locale("es")).format(it) } ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    private fun getDocumentArrayCountrySpecific(): Array<String> {
        val countryCode = coreUserProfileHelper.countryCode()
        // Only PE and CO have document lists. Every other country gets an empty array.
        return when (countryCode) {
            "PE" -> {
                arrayOf("DNI", "Carnet de Extranjería")
            }
            "CO" -> {
                arrayOf("Cédula de Ciudadanía", "Cédula de Extranjería")
            }
            else -> arrayOf()
        }
    }

    private fun getDocumentEmptyErrorMsg(): String {
        // This when is an expression with no else branch, so adding a DocumentType value stops
        // compilation until it gets a message here and in getDocumentInvalidErrorMsg.
        return when (documentType) {
            DocumentType.DNI -> {
                checkoutUtility.getString(R.string.registration_empty_error_dni)
            }
            DocumentType.CARNET_DE_EXTRANJERIA -> {
                checkoutUtility.getString(R.string.registration_empty_error_ce)
            }
            DocumentType.CE -> {
                checkoutUtility.getString(R.string.registration_enter_ce_details_error)
            }
            DocumentType.CC -> {
                checkoutUtility.getString(R.string.registration_enter_cc_details_error)
            }
            DocumentType.RUT -> {
                checkoutUtility.getString(R.string.enter_a_rut_document)
            }
            DocumentType.ARGENTINA_DNI -> {
                checkoutUtility.getString(R.string.registration_empty_error_dni)
            }
        }
    }

    private fun getDocumentInvalidErrorMsg(): String {
        return when (documentType) {
            DocumentType.DNI -> {
                checkoutUtility.getString(R.string.registration_invalid_error_dni)
            }
            DocumentType.CARNET_DE_EXTRANJERIA -> {
                checkoutUtility.getString(R.string.registration_invalid_error_ce)
            }
            DocumentType.CE -> {
                checkoutUtility.getString(R.string.enter_a_valid_document_number)
            }
            DocumentType.CC -> {
                checkoutUtility.getString(R.string.enter_atleast_five_characters)
            }
            DocumentType.RUT -> {
                checkoutUtility.getString(R.string.enter_valid_rut_document)
            }
            DocumentType.ARGENTINA_DNI -> {
                checkoutUtility.getString(R.string.registration_invalid_error_dni)
            }
        }
    }

    /**
     * Only ARGENTINA_DNI passes through unchanged. Every other document type, DNI included, is run
     * through formatRUTChile.
     */
    private fun formatArgentineOrChileanDocument(personID: String): String {
        return if (documentType == DocumentType.ARGENTINA_DNI)
            personID
        else
            checkoutUtility.formatRUTChile(personID)
    }

    private fun formatOtherDocument(personID: String): String {
        // Types without a dedicated formatter, such as RUT and ARGENTINA_DNI, are returned
        // unchanged.
        return when (documentType) {
            DocumentType.DNI -> {
                checkoutUtility.formatDNINumber(personID)
            }
            DocumentType.CARNET_DE_EXTRANJERIA -> {
                checkoutUtility.formatCENumber(personID)
            }
            DocumentType.CE -> {
                checkoutUtility.formatCENumberColombia(personID)
            }
            DocumentType.CC -> {
                checkoutUtility.formatCCNumber(personID)
            }
            else -> {
                personID
            }
        }
    }

    private fun getFromDateFormatter(selectedDate: String, selectedEndDate: String): String {
        // The month is left off the start date of a range that ends in the same month, so the
        // month shows only once after "y".
        return if (getMonthFromDate(selectedDate) == getMonthFromDate(selectedEndDate)) {
            "EEEE dd"
        } else {
            "EEEE dd 'de' MMM"
        }
    }

    private fun saveAnalyticsInfo(
        checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
        response: ResponseState<CatalystAnalyticsInfoViewState>,
        coreUserProfileHelper: CoreUserProfileHelper
    ) {
        // Non-success responses save nothing, including the migration flag.
        if (response is ResponseState.Success<CatalystAnalyticsInfoViewState>) {
            checkoutSharedPrefsHelper.saveBooleanInPreferencesCC(
                "IS_MIGRATION_DONE_FOR_ANALYTICS_INFO", true
            )
            checkoutSharedPrefsHelper.saveStringInPreferencesCC(
                "CATALYST_EMAIL_HASH", response.response.emailHash
            )
            checkoutSharedPrefsHelper.saveStringInPreferencesCC(
                "CATALYST_RUT_HASH", response.response.rutHash
            )
            checkoutSharedPrefsHelper.saveStringInPreferencesCC(
                "CATALYST_CLIENT_ID", response.response.clienteID
            )
            // A null session id is stored as an empty string.
            checkoutSharedPrefsHelper.saveStringInPreferencesCC(
                "CATALYST_ANALYTICS_SESSIONID", response.response.sessionId ?: ""
            )
            // The guest session id and its expiry are stored only for users who are not logged in.
            if (!coreUserProfileHelper.isLoggedInUser()) {
                val sessionIdParts = response.response.sessionId?.split("-")
                // split always returns at least one element, so only a null session id skips this
                // block.
                if (sessionIdParts != null && sessionIdParts.isNotEmpty()) {
                    // The last part of a guest session id holds its time in milliseconds
                    val timeContainingPart: String = sessionIdParts.last()
                    val calendar = Calendar.getInstance()
                    // A last segment that is not a number throws NumberFormatException here, and
                    // nothing in this method catches it.
                    calendar.timeInMillis = timeContainingPart.toLong()
                    // This uses the device's default locale and the default time zone of
                    // Calendar.getInstance, so the stored text differs between devices.
                    val dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault())
                    val formattedDateTime = dateFormat.format(calendar.time)
                    checkoutSharedPrefsHelper.saveStringInPreferencesCC(
                        "CATALYST_GUSET_SESSIONID", response.response.sessionId
                    )
                    checkoutSharedPrefsHelper.saveStringInPreferencesCC(
                        "CATALYST_SESSION_EXPIRED_TIME", formattedDateTime
                    )
                }
            }
        }
    }

    private fun handleCardCaptureIntentResult(
        currentSelectedPaymentOptionCase: String,
        cardCaptureIntentResultLiveData: MutableLiveData<ResponseState<*>>,
        paymentViewModel: PaymentViewModel,
        responseStateCardCapture: ResponseState<*>
    ) {
        // postValue can be called from any thread. Several posts made before the main thread runs
        // keep only the last value.
        cardCaptureIntentResultLiveData.postValue(responseStateCardCapture)
        if (responseStateCardCapture is ResponseState.Error<*>) {
            // Errors are also reported to analytics under the selected payment option's case name.
            paymentViewModel.checkoutAnalyticsHelper.errorAnalytics(
                currentSelectedPaymentOptionCase,
                responseStateCardCapture.httpErrorCode,
                responseStateCardCapture.errorBody
            )
        }
    }

    private fun handleConsentLegalTextResult(
        paymentViewModel: PaymentViewModel,
        responseState: ResponseState<*>
    ) {
        // setValue must run on the main thread, unlike postValue used in the other handlers.
        paymentViewModel.consentLegalTextLiveData.value = responseState
    }

    // region storeAndCityDropDownData
    private fun handleDropDownDataResult(
        geoDataMutableLiveData: MutableLiveData<ResponseState<List<GeoData>>>,
        responseState: ResponseState<*>?
    ) {
        geoDataMutableLiveData.value = responseState as ResponseState<List<GeoData>>
    }

    private fun handleDropDownDataErrorConsumer(
        geoDataMutableLiveData: MutableLiveData<ResponseState<List<GeoData>>>,
        throwableTObj: Throwable
    ) {
        // Every throwable becomes a generic UNKNOWN error. The stack trace is printed only in
        // debug.
        geoDataMutableLiveData.value = ResponseState.Error(ErrorType.UNKNOWN)
        printStackTraceInDebug(throwableTObj)
    }
    // endregion

    private fun handleDeletePaymentIntentResult(
        deletePaymentIntentResultLiveData: MutableLiveData<ResponseState<*>>,
        paymentViewModel: PaymentViewModel,
        responseState: ResponseState<*>
    ) {
        deletePaymentIntentResultLiveData.postValue(responseState)
        if (responseState is ResponseState.Error<*>) {
            // Delete failures are tagged with the fixed case "PAYMENT_DELETE_PIM".
            paymentViewModel.checkoutAnalyticsHelper.errorAnalytics(
                "PAYMENT_DELETE_PIM",
                responseState.httpErrorCode,
                responseState.errorBody
            )
        }
    }

    private fun saveAnalyticsInfoErrorConsumer(throwableTObj: Throwable) {
        printStackTraceInDebug(throwableTObj)
    }

    private fun handleConsentLegalTextErrorConsumer(paymentViewModel: PaymentViewModel, throwableTObj: Throwable) {
        // The throwable is discarded and observers only see a generic UNKNOWN error.
        paymentViewModel.consentLegalTextLiveData.value = ResponseState.Error(ErrorType.UNKNOWN)
    }

    private fun documentTypeArrayFor(paymentViewModel: PaymentViewModel): Array<String> {
        return paymentViewModel.getDocumentArrayCountrySpecific()
    }

}
