/*
 * Runs the order confirmation screen shown after checkout. It reads the created order from
 * navigation arguments and lists its components in a RecyclerView. On the first display it also
 * copies the remaining bundle arguments into the activity-scoped OrderConfirmationViewModel and
 * sends purchase analytics. When a soft-login email is stored and the user is not logged in, it
 * checks whether that email can register, loads consent templates and swaps in a registration row;
 * a successful registration then links the order to the new account and saves its home-delivery
 * address. Network results arrive as ResponseState LiveData that toggle the progress dialog and
 * rewrite the list held in adapterData, and a five-second timer started in onViewCreated offers an
 * opt-in notification or rating dialog unless it is cancelled first.
 */
package com.welderel.checkout.ocp.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welderel.base.notification.optin.NotificationComposableProvider
import com.welderel.base.notification.optin.OptInNotificationHelper
import com.welderel.base.utils.ZalbetiaHelper
import com.welderel.base.utils.SHOW_LOGIN_LAYOUT
import com.welderel.base.utils.bindingExtensions.nullIfEmpty
import com.welderel.base.utils.bindingExtensions.orFalse
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.analytic.CheckoutAnalyticsPageName
import com.welderel.checkout.base.helper.CheckoutAnalyticsHelper
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutNavigatorHelper
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import com.welderel.checkout.base.utils.saveLegalText
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.cart.softlogin.usermigration.view.ConsentView
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.databinding.FragmentOrderConfirmationCcBinding
import com.welderel.checkout.ocp.adapter.OrderConfirmationAdapter
import com.welderel.checkout.ocp.analytics.helper.OrderConfirmationAnalyticsHelper
import com.welderel.checkout.ocp.models.OrderConfirmationEventData
import com.welderel.checkout.ocp.navigation.OrderConfirmationNavigator
import com.welderel.checkout.payment.ui.bottomsheet.BankValidationBottomSheetFragment
import com.welderel.checkout.ocp.rating.AppUpdateHelper
import com.welderel.checkout.ocp.viewmodel.OrderConfirmationViewModel
import com.welderel.checkout.payment.ui.bottomsheet.OcpConsentBottomSheet
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import com.welderel.checkout.shipping.ShippingHelper
import com.welderel.checkout.shipping.address.DeliveryAddressViewModel
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper
import core.mobile.address.model.apirequest.ApiSaveAddress
import core.mobile.address.model.apirequest.ApiSaveAddressRequest
import core.mobile.address.model.apirequest.Data
import core.mobile.address.viewstate.FASaveAddressViewState
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.common.orEmpty
import core.mobile.order.viewstate.FAOrderConfirmationAndesTotalAndPaymentDetailsViewState
import core.mobile.order.viewstate.FAOrderConfirmationBankDetailsSavedViewState
import core.mobile.order.viewstate.FAOrderConfirmationComponentViewState
import core.mobile.order.viewstate.FAOrderConfirmationOrderDetailViewState
import core.mobile.order.viewstate.FAOrderConfirmationPageBottomViewState
import core.mobile.order.viewstate.FAOrderConfirmationPaymentDetailsViewState
import core.mobile.order.viewstate.FAOrderConfirmationShippingAddress
import core.mobile.order.viewstate.FAOrderConfirmationViewPurchasesViewState
import core.mobile.order.viewstate.FAOrderConfirmationViewUserRegistered
import core.mobile.order.viewstate.FAOrderConformationViewSoftLoginRegistrationViewState
import core.mobile.order.viewstate.FAOrderDeliveryStatusViewState
import core.mobile.payment.viewstate.CartLinesCreditCardQuotaPromotion
import core.mobile.payment.viewstate.CreateOrderResponseViewState
import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import core.mobile.session.viewstate.CatalystIsEmailExistsViewState
import core.mobile.session.viewstate.CatalystLoginVS
import core.mobile.session.viewstate.CiamPasswordValidationState
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Acts as the adapter's navigation listener and consent listener. Rows call back into the
 * OrderConfirmationNavigator and ConsentClickListener overrides below, which lets the list trigger
 * navigation, bank-detail entry and consent updates without holding the fragment itself.
 */
class OrderConfirmationFragment :
    BaseMvvmFragmentCC<FragmentOrderConfirmationCcBinding, OrderConfirmationViewModel>(),
    OrderConfirmationNavigator, ConsentView.ConsentClickListener {

    /**
     * The single adapter for the whole screen. Every list change here hands it a complete list
     * through setItems and then calls notifyDataSetChanged; no row is updated on its own.
     */
    @Inject
    lateinit var orderConfirmationAdapter: OrderConfirmationAdapter

    @Inject
    lateinit var checkoutNavigator: CheckoutNavigatorHelper

    @Inject
    lateinit var optInNotificationHelper: OptInNotificationHelper

    @Inject
    lateinit var orderConfirmationAnalyticsHelper: OrderConfirmationAnalyticsHelper

    @Inject
    lateinit var checkoutAnalyticsHelper: CheckoutAnalyticsHelper

    @Inject
    lateinit var shippingAnalyticsHelper: ShippingAnalyticsHelper

    @Inject
    lateinit var checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper

    @Inject
    lateinit var notificationComposableProvider: NotificationComposableProvider

    /**
     * Read and rewritten once in onViewCreated so that the checkout session records the
     * confirmation page.
     */
    @Inject
    lateinit var checkoutSessionDataRepository: CheckoutSessionDataRepositoryInterface

    /**
     * Holds the password from the most recent registration button click, so it reflects only the
     * last attempt.
     */
    private var password: String = ""

    /**
     * Activity-scoped, so isFirstCharge, mutableTemplatesList and bankAccountDataSaved survive a
     * rebuild of this fragment's view. getViewModel returns this instance.
     */
    private val orderConfirmationViewModel: OrderConfirmationViewModel by activityViewModels {
        viewModelFactory
    }

    /**
     * Fragment-scoped and used only to post the guest's shipping address after registration.
     */
    private val deliveryAddressViewModel: DeliveryAddressViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var zalbetiaHelper: ZalbetiaHelper
    /**
     * Makes the rating dialog appear at most once per fragment instance, even if
     * showAppRatingsDialog runs again.
     */
    private var isAppReviewDialogShown: Boolean = false

    /**
     * Shared with the payment screen through the activity. It supplies typeOfUser, epochValue, the
     * Fpay link flag and the two event handlers that onViewCreated collects.
     */
    private val paymentViewModel: PaymentViewModel by activityViewModels { viewModelFactory }

    /**
     * Computed on first use and then reused, so registration and order association send the same
     * header map.
     */
    private val headerMap: Map<String, String> by lazy { checkoutUtility.randomSpanIdMap }

    /**
     * Its orderResponse provides the components, the analytics components, the order number and
     * the fraud and delivery-group data used throughout.
     */
    private val args: OrderConfirmationFragmentArgs by navArgs()
    /**
     * Set only from a successful address save in setPreferredAddressForGuestUser; until then it
     * stays empty.
     */
    private var addressId: String = ""

    /**
     * The working copy of the component list. onViewCreated points it at the order's own list,
     * registration swaps in a filtered list, and the bank-detail observer edits it in place.
     */
    var adapterData = ArrayList<FAOrderConfirmationComponentViewState>()

    @Inject
    lateinit var appUpdateHelper: AppUpdateHelper

    @Inject
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    // Shows the opt-in notification or app rating dialog once the delay elapses
    private var zalbetiaSurveyTimer: CountDownTimer =
        object : CountDownTimer(5000, 1000) {
            // Ticks are ignored, so the 1000 ms interval has no visible effect; only the 5000 ms
            // end matters.
            override fun onTick(millisUntilFinished: Long) {
            }

            // Runs five seconds after start() in onViewCreated, unless onDestroyView or the
            // Zalbetia listener cancelled the timer first.
            override fun onFinish() {
                showAppDialogs()
            }

        }

    /**
     * Its result arrives through isEmailExistsViewStateData, which observeEmailExistsViewState
     * handles. A null email is sent as an empty string.
     */
    private fun checkIfEmailAlreadyRegistered(email: String?) {
        viewModel.verifyEmailRegistered(email.orEmpty())
    }

    /**
     * Copies bundle extras into the view model. onViewCreated calls it only while isFirstCharge is
     * true, so values already stored there are not overwritten when the view is rebuilt.
     */
    private fun fetchBundleArguments() {
        arguments?.getString("orderId")?.let {
            viewModel.orderId.set(it)
        }
        // getBoolean returns a non-null Boolean, so this always assigns, and the value is false
        // when the key is absent.
        arguments?.getBoolean("should_show_preferred_payment")?.let {
            viewModel.shouldShowPreferredPaymentSwitch = it
        }
        arguments?.getString("key_preferred_address")?.let {
            viewModel.preferredAddress = it
        }


        // The serialized maps are cast to their concrete HashMap types; only their presence is
        // checked here.
        arguments?.getSerializable("ARG_HEADER_HASHMAP_CC")?.let {
            viewModel.headerMapCreateOrder =
                it as HashMap<String, String>

        }

        arguments?.getString("coupon_id")?.let {
            viewModel.paymentCouponId =
                it

        }

        // The payment analytics map taken from the arguments; sentInfoPurchaseEvent later adds an
        // "infopurchase" entry to it.
        arguments?.getSerializable("ARG_ANALYTICS_HASHMAP_PAYMENT")?.let {
            viewModel.paymentAnalyticsMap = it as HashMap<String, Any>
        }

        arguments?.getString("soft_login_email_id")?.let {
            viewModel.softLoginRegisterEmail = it
        }

        arguments?.getString("soft_login_register_status")?.let {
            viewModel.softLoginRegisterStatus = it
        }

        arguments?.getString("faPartialCartId")?.let {
            viewModel.partialCartId = it
        }
        // typeOfUser comes from the activity-scoped payment view model, not from the arguments.
        orderConfirmationViewModel.typeOfUser = paymentViewModel.typeOfUser
    }

    /**
     * The safe cast yields null when the key is missing or holds another type. Generic erasure
     * means the element type is not checked.
     */
    private fun getCMRQuotaPromotionsFromArgs() = let {
        arguments?.get("cmr_quota_promotions").let {
            it as? ArrayList<CartLinesCreditCardQuotaPromotion>
        }
    }

    private fun getExtCCQuotaPromotionsFromArgs() = let {
        arguments?.get("ext_cc_quota_promotions").let {
            it as? ArrayList<CartLinesCreditCardQuotaPromotion>
        }
    }

    /**
     * Starts the guest consent flow. Each call adds a new observer on the returned LiveData, and a
     * successful response eventually leads to the soft-registration row.
     */
    private fun getConsentTemplateData() {
        orderConfirmationViewModel.getRegistrationConsentsTemplate().observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is ResponseState.Loading -> {
                    showProgressDialog()
                }
                is ResponseState.Success -> {
                    dismissProgressDialog()
                    // The templates are stored first, so that consentOptionClick later edits the
                    // same list that the adapter is about to show.
                    orderConfirmationViewModel.mutableTemplatesList = it.response
                    // The fragment is registered as the consent listener only once templates
                    // exist, and the same epoch value as the payment screen is passed on.
                    orderConfirmationAdapter.setConsentListener(this)
                    orderConfirmationAdapter.setEpochValue(paymentViewModel.epochValue)
                    setConsentData(it.response)
                }
                is ResponseState.Error -> {
                    dismissProgressDialog()
                }
                else -> Unit
            }
        }
    }

    /**
     * Reads documentType from the first ORDER_INFO component. It returns null when there is no
     * such component or when that component is not an order-detail state.
     */
    private fun getDocumentType(orderData: List<FAOrderConfirmationComponentViewState>): String? {
        val faOrderConfirmationComponentViewState =
            orderData.firstOrNull { it.type() == FAOrderConfirmationComponentViewState.Type.ORDER_INFO }

        return (faOrderConfirmationComponentViewState as? FAOrderConfirmationOrderDetailViewState?)?.documentType
    }

    /**
     * Same lookup as getDocumentType but returns paidByFavouriteCard, which getInfoPurchaseData
     * compares against the string "true".
     */
    private fun getIsFavouriteCardUsed(orderData: List<FAOrderConfirmationComponentViewState>): String? {
        val faOrderConfirmationComponentViewState =
            orderData.firstOrNull { it.type() == FAOrderConfirmationComponentViewState.Type.ORDER_INFO }

        return (faOrderConfirmationComponentViewState as? FAOrderConfirmationOrderDetailViewState?)?.paidByFavouriteCard
    }


    /** Order detail holding only the order number, used when the order response has no components. */

    private fun getOrderDetailNoViewState(
        orderResponseViewState: CreateOrderResponseViewState
    ) = FAOrderConfirmationOrderDetailViewState(
        orderResponseViewState.orderNumber,
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        false,
        "",
        "",
        null,
        false,
        "",
        "",
        false,
        null,
        "",
        "",
        "",
        ""
    )


    /**
     * Builds a pipe-separated tag from the card, coupon, deferral and document type. For example,
     * a favourite card, a coupon, CMR_CREDIT_CARD with deferred = 3, country CL and document RUT
     * give "fav|coupon|deferred|cl_rut".
     */
    private fun getInfoPurchaseData(orderData: List<FAOrderConfirmationComponentViewState>): String {

        val result = StringBuilder()
        val isFavouriteCardUsed = getIsFavouriteCardUsed(orderData)

        // Any value other than exactly "true", null included, counts as not a favourite card.
        if (isFavouriteCardUsed == "true") {
            result.append("fav")
        } else {
            result.append("not_fav")
        }

        val couponId = arguments?.getString("coupon_id")
        if (couponId.isNullOrEmpty()) {
            result.append("|not_coupon")
        } else {
            result.append("|coupon")
        }

        val cmr = arguments?.getString("CMR")

        // Only the CMR_CREDIT_CARD method has a deferral segment; every other method appends
        // "|null" as the literal text.
        if (cmr != "CMR_CREDIT_CARD")
            result.append("|null")
        else {
            // Only a positive deferred count is tagged as deferred.
            val deferred = arguments?.getInt("deferred").orEmpty()
            if (deferred > 0) result.append("|deferred")
            else result.append("|not_deferred")
        }

        val documentType = getDocumentType(orderData)

        // The country decides which pair of labels applies. Any country other than CL or PE falls
        // through to the CC check, which yields "co_cc" or "co_ce".
        val countryCode = coreUserProfileHelper.countryCode()
        val documentTypeFormat = when {
            countryCode == "CL" -> {
                if (documentType == "RUT") {
                    "cl_rut"
                } else {
                    "ar_dni"
                }
            }
            countryCode == "PE" -> {
                if (documentType == "DNI") {
                    "pe_dni"
                } else {
                    "pe_ce"
                }
            }
            documentType == "CC" -> "co_cc"
            else -> "co_ce"
        }

        // Every branch above yields a non-empty label, so only a null or empty documentType leaves
        // this last segment off.
        if (documentTypeFormat.isNotEmpty() && !documentType.isNullOrEmpty()) {
            result.append("|").append(documentTypeFormat)
        }

        return result.toString()
    }

    /**
     * Order association has no visible effect on screen; apart from toggling the progress dialog,
     * its outcome is only logged.
     */
    private fun observeAssociateOrderWithUserViewState() {
        viewModel.associateOrderViewState.observe(viewLifecycleOwner) { responseState ->
            when (responseState) {
                is ResponseState.Loading -> {
                    showProgressDialog()
                }
                is ResponseState.Success<*> -> {
                    dismissProgressDialog()
                    checkoutLoggerHelper.d(
                        "observeAssociateOrderWithUserViewState",
                        "Success" + responseState.response
                    )
                }
                is ResponseState.Error -> {
                    dismissProgressDialog()
                    checkoutLoggerHelper.d(
                        "observeAssociateOrderWithUserViewState",
                        "error" + responseState.errorBody
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * Handles the result of the availability check started by checkIfEmailAlreadyRegistered in
     * populateAdapter.
     */
    private fun observeEmailExistsViewState() {
        viewModel.isEmailExistsViewStateData.observe(viewLifecycleOwner){
            when(it){
                ResponseState.Loading -> {
                    showProgressDialog()
                }
                is ResponseState.Success ->{
                    dismissProgressDialog()
                    // Only an available email leads on to the consent templates; when available is
                    // false or null, nothing here changes the list.
                    onIsEmailExistsSuccessResponse(it)
                }
                is ResponseState.Error -> {
                    dismissProgressDialog()
                    // On a failed check the list drops both the purchases row and the soft-login
                    // registration row.
                    showRegisterViewHolderAndHidePayment()
                }
                else ->{}
            }
        }
    }

    /**
     * Handles the outcome of callEliminateGuestUserRegister. It updates the session and the screen
     * on success, and on failure shows a generic error toast.
     */
    private fun observerSessionRegistration() {

        viewModel.eliminateGuestUserRegistration.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ResponseState.Loading -> {
                    showProgressDialog()
                }
                is ResponseState.Success -> {
                    orderConfirmationAnalyticsHelper.sendEliminateRegistrationStatusOC(
                        true,
                        coreUserProfileHelper.getCartId()
                    )
                    // The profile is saved before processAfterRegistration, which then shows the
                    // welcome toast and links the order to the account.
                    saveUserProfile(it)
                    processAfterRegistration(it)
                    // The stored soft-login email and document are cleared only after
                    // processAfterRegistration has run. Later EMAIL reads then find nothing, so
                    // setConsentData stops showing the soft-registration row.
                    checkoutSharedPrefsHelper.saveStringInPreferencesCC(
                        "EMAIL",
                        null
                    )
                    checkoutSharedPrefsHelper.saveStringInPreferencesCC(
                        "DOCUMENT_ID",
                        null
                    )
                }
                is ResponseState.Error -> {
                    orderConfirmationAnalyticsHelper.sendEliminateRegistrationStatusOC(
                        false,
                        coreUserProfileHelper.getCartId()
                    )
                    dismissProgressDialog()
                    showToast(R.string.unknown_error)
                    // Logs the first error message, or an empty string when the error body has
                    // none.
                    val error = it.errorBody.firstOrNull()?.message ?: ""
                    checkoutLoggerHelper.e("Error", error)
                }
                else -> Unit
            }
        })
    }

    private fun onIsEmailExistsSuccessResponse(response: ResponseState.Success<CatalystIsEmailExistsViewState>) {
        val opt = response.response
        // Compares against true so that a null availability is treated as not available.
        if(opt.available == true){
            getConsentTemplateData()
        }
    }

    /**
     * Reached through openLegalTextEventHandler. Fetches the legal text for the template, and once
     * saveLegalText has stored it under "legal_text", the terms screen opens with the consent's
     * display text as its title.
     */
    internal fun openLegalText(consent: CatalystConsentTemplateViewState) {
        orderConfirmationViewModel.getConsentLegalText(consent.templateId).observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is ResponseState.Loading -> {
                    showProgressDialog()
                }
                is ResponseState.Error -> {
                    dismissProgressDialog()
                }
                is ResponseState.Success -> {
                    // The first callback opens the terms screen and the second does nothing.
                    saveLegalText(
                        context,
                        "legal_text",
                        it.response.legalText,
                        { openLegalTextForTnC(consent.displayText) },
                        {}
                    )
                    dismissProgressDialog()
                }
                else -> Unit
            }
        }
    }

    private fun openLegalTextForTnC(legalTextTitle: String) {
        checkoutNavigator.openLegalTextForTnC(
            requireContext(),
            legalTextTitle
        )
    }

    /**
     * Opens the system notification settings for this app. Both branches use the same action and
     * differ only in the extras they pass.
     */
    internal fun openNotificationSettings() {
        val intent = Intent()
        // From Android O the package name goes in Settings.EXTRA_APP_PACKAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = NOTIFICATION_SETTINGS_ACTION
            intent.putExtra(
                Settings.EXTRA_APP_PACKAGE, context?.packageName
            )
        } else {
            // Before Android O the settings screen is given the package name and the app uid as
            // "app_package" and "app_uid" extras.
            intent.action = NOTIFICATION_SETTINGS_ACTION
            intent.putExtra(
                NOTIFICATION_SETTINGS_APP_PACKAGE, context?.packageName
            )
            intent.putExtra(
                NOTIFICATION_SETTINGS_APP_UID, context?.applicationInfo?.uid
            )
        }
        startActivity(intent)
    }

    /**
     * Decides how the list is first shown and, on the first display only, sends analytics.
     * adapterData is what the adapter shows; analyticsData feeds the confirmation event.
     */
    private fun populateAdapter(
        adapterData: List<FAOrderConfirmationComponentViewState>,
        analyticsData: List<FAOrderConfirmationComponentViewState>
    ) {
        // Stores the order id of the last ORDER_INFO component for the later
        // associateOrderWithUser call.
        adapterData.forEach {
            if (it.type() == FAOrderConfirmationComponentViewState.Type.ORDER_INFO) {
                viewModel.ordersIdForAssociateUserDataSource = (it as FAOrderConfirmationOrderDetailViewState).orderId
            }
        }

        // A stored EMAIL marks a soft-login guest.
        var emailForSoftLogin =
            checkoutSharedPrefsHelper.getStringFromPreferencesCC("EMAIL")

        // A guest who is not logged in gets consent templates and an email check. The list is then
        // filled by those responses rather than below.
        if (!emailForSoftLogin.isNullOrEmpty() && !isUserLoggedIn()) {
            getConsentTemplateData()
            orderConfirmationAdapter.setIsGuestUser(true)
            checkIfEmailAlreadyRegistered(emailForSoftLogin)
        } else {
            // Other users see the consent bottom sheet only when remote config enables it and the
            // template list is not empty.
            if (checkoutFirebaseHelper.paymentTimeZoneConfig().displayOcpConsent) {
                orderConfirmationViewModel.getConsentTemplates().observe(viewLifecycleOwner) {
                    when (it) {
                        is ResponseState.Loading -> {
                            showProgressDialog()
                        }
                        is ResponseState.Error -> {
                            dismissProgressDialog()
                        }
                        is ResponseState.Success -> {
                            val consents = it.response
                            if (consents.isNotEmpty()) {
                                val fragment = OcpConsentBottomSheet.newInstance(consents)
                                fragment.show(childFragmentManager, "OrderConfirmationFragment")
                            }
                            dismissProgressDialog()
                        }
                        else -> Unit
                    }
                }
            }
        }

        // EMAIL is read again before deciding whether to fill the adapter directly.
        emailForSoftLogin =
            checkoutSharedPrefsHelper.getStringFromPreferencesCC("EMAIL")

        // The adapter is filled here only when no soft-login email is stored. Otherwise
        // setConsentData or showRegisterViewHolderAndHidePayment provide the list once their
        // responses arrive.
        if (emailForSoftLogin.isNullOrEmpty()) {
            orderConfirmationAdapter.setEpochValue(paymentViewModel.epochValue)
            orderConfirmationAdapter.setItems(adapterData)
            orderConfirmationAdapter.notifyDataSetChanged()
        }

        // Analytics run only on the first display of this order. sentInfoPurchaseEvent must come
        // first, because it adds "infopurchase" to the payment analytics map that
        // sendOrderConfirmationAnalytics passes on.
        if (orderConfirmationViewModel.isFirstCharge) {
            sentInfoPurchaseEvent(adapterData)
            viewModel.sendMabayaEventData(
                sendOrderConfirmationAnalytics(
                    analyticsData
                ), checkoutFirebaseHelper.getStoreHash()
            )
        }
    }

    /**
     * Finishes a successful guest registration: it shows the registered row and a welcome toast,
     * links the order to the new account, then saves the home-delivery address.
     */
    private fun processAfterRegistration(it: ResponseState.Success<CatalystLoginVS>) {
        dismissProgressDialog()
        val firstName = getString(R.string.welcome_user)
        showUserRegisteredAndPreferredPaymentViewHolder()
        saveConsetTime()
        showToast(String.format(firstName, it.response.firstName))
        // Clears the shared flag for the login layout, so that it reads false after registration.
        SHOW_LOGIN_LAYOUT = false
        // Uses the order id captured in populateAdapter and the same lazily built headers as the
        // registration call.
        viewModel.associateOrderWithUser(viewModel.ordersIdForAssociateUserDataSource, headerMap)
        // Only the two payment-detail component types are used. From each, the first preferred
        // entry with delivery method "HD" gives the shipping address, and other components are
        // skipped.
        args.orderResponse.fAOrderViewState.orderConfirmationComponentAnalyticsViewState.forEach {
            val shippingAddress = when (it) {
                is FAOrderConfirmationAndesTotalAndPaymentDetailsViewState -> it.paymentDetailsViewState.preferredList.firstOrNull { it.deliveryMethod == "HD" }?.shippingAddress
                is FAOrderConfirmationPaymentDetailsViewState -> it.preferredList.firstOrNull { it.deliveryMethod == "HD" }?.shippingAddress
                else -> return@forEach
            }
            // A null address reaches the method below and does nothing there, because its work
            // sits inside a let on the address.
            setPreferredAddressForGuestUser(shippingAddress)
        }
    }

    /**
     * The returned LiveData is observed with an empty observer, so the result is ignored. Calls
     * arrive from saveUserConsentsEventHandler.
     */
    internal fun saveConsents(consents: List<CatalystConsentTemplateViewState>) {
        orderConfirmationViewModel.saveConsents(consents).observe(viewLifecycleOwner) { }
    }

    /**
     * Saves the login response and then saves it again with isPasswordLoaded set to true.
     */
    private fun saveUserProfile(success: ResponseState.Success<CatalystLoginVS>) {
        checkoutSharedPrefsHelper.saveUserProfile(success.response)
        val userProfile = checkoutSharedPrefsHelper.getUser()
        // The flag is set on the copy read back from preferences, so the stored profile keeps
        // everything saveUserProfile wrote.
        checkoutSharedPrefsHelper.saveUserProfile(userProfile.copy(isPasswordLoaded = true))
    }

    /**
     * Sends the survey context to Zalbetia: the form name, purchase id, hashed email and national
     * id, session id, login status, page name and type, and country. A missing form name or
     * country is sent as an empty string.
     */
    private fun sendZalbetiaParameters() {
        zalbetiaHelper.setCustomParameter(
            "formIndex",
            checkoutFirebaseHelper.zalbetiaConfig?.survey?.surveyPostPurchase?.name ?: ""
        )
        zalbetiaHelper.setCustomParameter(
            "digitalData.ecom.purchaseID",
            args.orderResponse.orderNumber
        )
        zalbetiaHelper.setCustomParameter(
            "digitalData.login.emailHash",
            coreUserProfileHelper.getEmailHash()
        )
        zalbetiaHelper.setCustomParameter(
            "digitalData.page.sessionId",
            coreUserProfileHelper.catalystSessionId()
        )
        zalbetiaHelper.setCustomParameter(
            "digitalData.page.loginStatus",
            coreUserProfileHelper.isLoggedInUser().toString()
        )
        zalbetiaHelper.setCustomParameter(
            "digitalData.login.rutHash",
            coreUserProfileHelper.getNationalIdHash()
        )
        // The page name and type are fixed strings, not values taken from the order.
        zalbetiaHelper.setCustomParameter("digitalData.page.pageName", "CONFIRMATION")
        zalbetiaHelper.setCustomParameter("digitalData.page.pageType", "PAYMENT")

        zalbetiaHelper.setCustomParameter(
            "digitalData.login.country",
            coreUserProfileHelper.countryCode() ?: ""
        )
    }

    /**
     * Builds the confirmation event data from the analytics components, the bundle values, the
     * quota promotions and the order response.
     */
    private fun sendOrderConfirmationAnalytics(analyticsData: List<FAOrderConfirmationComponentViewState>): OrderConfirmationEventData {
        // isFromOnePage is true only when the hosting activity's intent has showOrderConfirmation
        // set to true; a missing extra counts as false.
        val isFromMyOrders =
            requireActivity().intent?.getBooleanExtra("showOrderConfirmation", false) == true
        return orderConfirmationAnalyticsHelper.updateAnalytics(
            list = analyticsData,
            couponId = viewModel.paymentCouponId,
            paymentAnalyticsMap = viewModel.paymentAnalyticsMap,
            orderId = viewModel.orderId.get(),
            cmrQuotaPromotion = getCMRQuotaPromotionsFromArgs(),
            extCCQuotaPromotion = getExtCCQuotaPromotionsFromArgs(),
            cartId = coreUserProfileHelper.getCartId(),
            isFromOnePage = isFromMyOrders,
            fraudPaymentStatus = args.orderResponse.fraudPaymentStatus,
            typeOfUser = orderConfirmationViewModel.typeOfUser,
            isUserLinkedWithFpay = paymentViewModel.isUserLinkedWithFpay,
            deliveryGroupsCount = args.orderResponse.deliveryGroupsCount
        )
    }

    /**
     * Writes the getInfoPurchaseData tag under "infopurchase", replacing any earlier value.
     */
    private fun sentInfoPurchaseEvent(orderData: List<FAOrderConfirmationComponentViewState>) {
        viewModel.paymentAnalyticsMap["infopurchase"] =
            getInfoPurchaseData(orderData)
    }

    /**
     * The soft-registration row appears only while a soft-login email is still stored. It is
     * therefore not shown again after the registration handler has cleared that email.
     */
    private fun setConsentData(consentData: List<CatalystConsentTemplateViewState>) {
        val emailForSoftLogin =
            checkoutSharedPrefsHelper.getStringFromPreferencesCC("EMAIL")
        if (!emailForSoftLogin.isNullOrEmpty()) {
            showSoftRegisterViewHolderAndHideNormalRegister(consentData)
        }
    }

    /**
     * Posts the address once the network is available. Its lines are shifted by one: addressLine1
     * becomes address, addressLine2 becomes addressLine1 and addressLine3 becomes addressLine2,
     * while city is sent as neighbourhood.
     */
    private fun setPreferredAddressForGuestUser(shippingAddress: FAOrderConfirmationShippingAddress?) {
        doOnNetworkConnected {
            shippingAddress?.let { address ->
                val addressLine1 = address.addressLine1
                // The optional parts go through nullIfEmpty; addressLine1, the coordinates and the
                // state fields are passed as they are.
                val addressLine2 = address.addressLine2.nullIfEmpty()
                val addressLine3 = address.addressLine3.nullIfEmpty()
                val municipal = address.municipal.nullIfEmpty()
                val municipalCode = address.municipalCode
                val latitude = address.latitude
                val longitude = address.longitude
                val stateName = address.stateName
                val stateCode = address.stateCode
                val neighbourhood = address.city.nullIfEmpty()
                val neighbourhoodCode = address.cityCode.nullIfEmpty()
                val apiSaveAddresss = ApiSaveAddress(
                    address = addressLine1,
                    countryCode = coreUserProfileHelper.countryCode(),
                    state = stateName,
                    neighbourhood = neighbourhood,
                    lat = latitude,
                    lon = longitude,
                    municipal = municipal,
                    addressLine1 = addressLine2,
                    addressLine2 = addressLine3,
                    stateCode = stateCode,
                    municipalCode = municipalCode,
                    neighbourhoodCode = neighbourhoodCode,
                    numericCountryCode = ShippingHelper.getNumericCountryCode(coreUserProfileHelper.countryCode()),
                )

                // The request wraps the address in Data and then in ApiSaveAddressRequest.
                val saveAddressRequest = ApiSaveAddressRequest(Data(apiSaveAddresss))

                deliveryAddressViewModel.saveShippingAddress(saveAddressRequest)
                    .observe(viewLifecycleOwner) {
                        when (it) {
                            is ResponseState.Loading -> {
                                showProgressDialog()
                            }

                            is ResponseState.Success -> {
                                dismissProgressDialog()
                                // The response is cast to FASaveAddressViewState to read the new
                                // address id.
                                addressId = (it.response as FASaveAddressViewState).addressId
                            }

                            is ResponseState.Error -> {
                                dismissProgressDialog()
                                shippingAnalyticsHelper.logShippingErrorAnalytics(
                                    "SHIPPING_POST_USER_ADDRESS",
                                    it.httpErrorCode,
                                    it.errorBody
                                )

                                // An unauthorized error logs in again without logging out. It then
                                // retries this same address, or goes home if the login cannot
                                // continue.
                                if (it.errorType == ErrorType.UNAUTHORIZED) {
                                    loginAndContinue(
                                        false,
                                        shouldLogOut = false,
                                        { setPreferredAddressForGuestUser(address) },
                                        { navigateHome() })
                                } else {
                                    // Any other error shows a retry dialog that calls this method
                                    // again with the same address, which makes a new request and
                                    // adds a new observer.
                                    requireContext().showErrorWithRetry(
                                        { setPreferredAddressForGuestUser(address) },
                                        cartId = coreUserProfileHelper.getCartId(),
                                        currentDateAndTime = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                                    )
                                }
                            }

                            else -> Unit
                        }
                    }
            }
        }
    }


    /**
     * Prefers the opt-in notification prompt when the helper returns its title, setting action and
     * timing; only when it returns null does the rating dialog show.
     */
    private fun showAppDialogs() {
        optInNotificationHelper.getOptInNotificationInfoInOrder()?.let {
            showOptInNotificationDialog(it.first, it.second, it.third)
        } ?: showAppRatingsDialog()
    }

    private fun showAppRatingsDialog() {
        // isAdded stops the dialog when the timer fires after the fragment has left its activity.
        if (isAdded && !isAppReviewDialogShown) {
            isAppReviewDialogShown = true
            context?.let {
                checkoutUtility.showRatingPopUp(it, appUpdateHelper)
            }
        }
    }

    private fun showOptInNotificationDialog(
        title: String,
        settingAction: String,
        promptTiming: String
    ) {
        // Draws the opt-in dialog as Compose content in the container; nothing happens when the
        // binding is gone.
        viewDataBinding?.optInDialogComposeContainer?.apply {
            setContent {
                OrderConfirmationFragmentOptInDialog(
                    title = title,
                    settingAction = settingAction,
                    promptTiming = promptTiming)
            }
        }
    }

    /**
     * The list shown without the purchases and soft-login rows. adapterData itself is not changed.
     */
    private fun showRegisterViewHolderAndHidePayment() {
        val list = arrayListOf<FAOrderConfirmationComponentViewState>()
        adapterData.forEach {
            if (it.type() == FAOrderConfirmationComponentViewState.Type.VIEW_PURCHASES ||
                it.type() == FAOrderConfirmationComponentViewState.Type.SOFT_LOGIN_REGISTER
            ) {
            } else {
                list.add(it)
            }
        }
        orderConfirmationAdapter.setItems(list)
        orderConfirmationAdapter.notifyDataSetChanged()
    }

    /**
     * Fills each SOFT_LOGIN_REGISTER row in adapterData with the stored email and the consent
     * templates, then shows every row except VIEW_PURCHASES. The edits change the row objects
     * themselves, while the filtered list is given only to the adapter.
     */
    private fun showSoftRegisterViewHolderAndHideNormalRegister(consentDataList: List<CatalystConsentTemplateViewState>) {
        for (i in adapterData.indices) {
            if (adapterData[i].type() == FAOrderConfirmationComponentViewState.Type.SOFT_LOGIN_REGISTER) {
                (adapterData[i] as FAOrderConformationViewSoftLoginRegistrationViewState).email =
                    checkoutSharedPrefsHelper.getStringFromPreferencesCC("EMAIL")
                        .toString()
                (adapterData[i] as FAOrderConformationViewSoftLoginRegistrationViewState).catalystConsentTemplateViewState =
                    consentDataList
            }
        }

        // adapterData keeps its VIEW_PURCHASES rows; only the displayed list leaves them out.
        val list = arrayListOf<FAOrderConfirmationComponentViewState>()
        adapterData.forEach {
            if (it.type() == FAOrderConfirmationComponentViewState.Type.VIEW_PURCHASES) {
            } else {
                list.add(it)
            }
        }
        orderConfirmationAdapter.setItems(list)
        orderConfirmationAdapter.notifyDataSetChanged()
    }

    /**
     * After registration, each SOFT_LOGIN_REGISTER row is replaced by a registered-user row
     * carrying the order number. Any row still of that type is then removed.
     */
    private fun showUserRegisteredAndPreferredPaymentViewHolder() {
        for (i in adapterData.indices) {
            if (adapterData[i].type() == FAOrderConfirmationComponentViewState.Type.SOFT_LOGIN_REGISTER) {
                // The replacement is made in place in adapterData before the list is filtered.
                adapterData[i] = FAOrderConfirmationViewUserRegistered(
                    args.orderResponse.orderNumber
                )
            }
        }
        val list = arrayListOf<FAOrderConfirmationComponentViewState>()
        adapterData.forEach {
            if (it.type() == FAOrderConfirmationComponentViewState.Type.SOFT_LOGIN_REGISTER) {
            } else {
                list.add(it)
            }
        }
        // Unlike the soft-register view, this result becomes the new adapterData and keeps any
        // VIEW_PURCHASES rows. Later bank-detail updates edit this list.
        adapterData = list
        orderConfirmationAdapter.setItems(adapterData)
        orderConfirmationAdapter.notifyDataSetChanged()
    }

    /**
     * Stores the partial cart id, or an empty string when there is none, and sets both cart
     * quantity counters to 0. Runs on every onViewCreated.
     */
    private fun updateCart() {
        orderConfirmationViewModel.saveCartId(viewModel.partialCartId ?: "")
        checkoutSharedPrefsHelper.saveIntInPreferencesCC(
            "CATALYST_CART_QUANTITY",
            0
        )
        checkoutSharedPrefsHelper.saveIntInPreferencesCC(
            "CART_QUANTITY",
            0
        )
    }

    override fun buildToolbar(): FragmentToolbar =
        FragmentToolbar.Builder().withType(FragmentToolbar.TITLE_ONLY_GREY_TOOLBAR).withTitle(R.string.confirmacion_orden).build()

    override fun consentOptionClick(
        consentViewState: CatalystConsentTemplateViewState,
        isChecked: Boolean
    ) {
        // Builds a new list with only the clicked template's isSwitchEnabled changed, then stores
        // it, rather than editing items in place.
        val consentList = orderConfirmationViewModel.mutableTemplatesList.map {
            if (it.templateId == consentViewState.templateId) {
                it.copy(isSwitchEnabled = isChecked)
            } else {
                it
            }
        }
        orderConfirmationViewModel.mutableTemplatesList = consentList
    }

    /**
     * Sends the link click through the payment view model's event handler. The collector in
     * onViewCreated then calls openLegalText.
     */
    override fun consentOptionLinkClick(consentViewState: CatalystConsentTemplateViewState) {
        paymentViewModel.openLegalTextEventHandler.sendEvent(consentViewState)
    }

    override fun getBindingVariable(): Int = BR.orderConfirmViewModel

    override fun getLayoutId(): Int = R.layout.fragment_order_confirmation_cc

    /**
     * Does nothing when no help-centre link is configured.
     */
    override fun navigateCustomerSupport() {
        catalystTitleConfig.OrderConfirmationHelpCenterLink?.let {
            checkoutNavigator.navigateCustomerSupport(requireContext(), it)
        }
    }

    /**
     * Opens the bank validation sheet. A save in it is reported through bankAccountDataSaved.
     */
    override fun onAddBankDetailsClicked() {
        BankValidationBottomSheetFragment.newInstance()
            .show(childFragmentManager, BankValidationBottomSheetFragment::class.java.simpleName)
    }

    /**
     * A saved refund bank account replaces the refund row with the saved-account row; closing the
     * sheet without saving (false) leaves the list as it is.
     */
    private fun observeBankAccountDataSaved() {
        // saved == true also treats a null value as not saved.
        orderConfirmationViewModel.bankAccountDataSaved.observe(viewLifecycleOwner) { saved ->
            if (saved == true) {
                for (i in adapterData.indices) {
                    if (adapterData[i].type() == FAOrderConfirmationComponentViewState.Type.ORDER_REFUND) {
                        adapterData[i] = FAOrderConfirmationBankDetailsSavedViewState()
                    }
                }
                orderConfirmationAdapter.setItems(adapterData)
                orderConfirmationAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun openServipageLink() {
        // The link comes from remote config; without one the tap does nothing.
        catalystTitleConfig.servipagStoreListLink?.let {
            checkoutNavigator.openServipageLink(requireContext(), it)
        }
    }

    /**
     * Each navigation exit below finishes the activity after starting the next screen.
     */
    override fun navigateHome() {
        checkoutNavigator.navigateToHome(requireContext())
        requireActivity().finish()
    }

    override fun navigateMyAccount() {
        checkoutNavigator.navigateMyAccount(requireContext())
        requireActivity().finish()
    }

    /**
     * isClicked is not read; the target is always the URL from getMyOrderURL.
     */
    override fun navigateMyOrders(isClicked: Boolean) {
        checkoutNavigator.navigateMyOrders(
            requireContext(),
            checkoutUtility.getMyOrderURL()
        )
        requireActivity().finish()
    }

    /**
     * Back always leads home and finishes the activity, and returns true.
     */
    override fun onBackPressed(): Boolean {
        navigateHome()
        return true
    }

    override fun getViewModel(): OrderConfirmationViewModel = orderConfirmationViewModel

    /**
     * Cancelling here keeps the timer from showing dialogs after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        zalbetiaSurveyTimer.cancel()
    }

    /**
     * Starts guest registration only when the password passes the length check. The result arrives
     * through observerSessionRegistration.
     */
    override fun onEliminateGuestUserRegistrationButtonClick(
        registrationViewState: FAOrderConformationViewSoftLoginRegistrationViewState,
        password: String,
        passwordState: CiamPasswordValidationState
    ) {
        this.password = password
        // A password that fails the check shows the check_consent message and sends no request.
        if (checkoutUtility.isPasswordLengthValid(this.password)) {
            showProgressDialog()
            viewModel.callEliminateGuestUserRegister(
                registrationViewState, this.password,
                headerMap
            )
        } else {
            showToast(R.string.check_consent)
        }
    }


    /**
     * Opens the payment terms web view with the Efecty attention places URL from remote config
     * under "select_branches".
     */
    override fun onLinkClickedEffecti(isClicked: Boolean) {
        findNavController().navigate(
            R.id.action_paymentConfirmationFragment_to_paymentTermsWebViewFragment, bundleOf(
                "select_branches" to checkoutFirebaseHelper.paymentTimeZoneConfig().efectyAttentionPlacesURL
            )
        )
    }

    /**
     * The toolbar's home button behaves like back: it goes home.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            navigateHome()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Sets up the whole screen in order: records the session page, reads arguments on the first
     * display, resets the cart, prepares the list and fills it, registers observers and event
     * collectors, clears isFirstCharge, and starts the survey timer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Update checkout session data to "Confirmation" page
        checkoutSessionDataRepository.apply {
            // copy is called with positional arguments: the first keeps currentPage and the second
            // sets the page name to CONFIRMATION.
            val sessionData = getCheckoutSessionData()
            updateCheckoutSessionData(
                sessionData.copy(
                    sessionData.currentPage,
                    CheckoutAnalyticsPageName.CONFIRMATION
                )
            )
        }

        // Must come before initRecyclerView, which passes viewModel.preferredAddress on to the
        // adapter.
        if (orderConfirmationViewModel.isFirstCharge) {
            fetchBundleArguments()
        }

        checkoutFeatureFlagHelper.setSellerExperienceToMarketplaceFlow()

        // The cart is reset on every creation of the view, not only on the first display.
        updateCart()
        initRecyclerView()

        val items =
            args.orderResponse.fAOrderViewState.orderConfirmationComponentViewState
        val paymentAnalytics =
            args.orderResponse.fAOrderViewState.orderConfirmationComponentAnalyticsViewState
        // items, adapterDataSource's value and, after the cast, adapterData all point to the same
        // list object.
        orderConfirmationViewModel.adapterDataSource.value = items

        adapterData = items as ArrayList<FAOrderConfirmationComponentViewState>

        // With no components, a fallback of order detail, empty delivery status, purchases and
        // bottom rows is shown, and analytics receive only the order detail. adapterData stays the
        // empty list in that case.
        if (items.isNotEmpty()) {
            populateAdapter(items, paymentAnalytics)
        } else {
            populateAdapter(
                mutableListOf(
                    getOrderDetailNoViewState(args.orderResponse),
                    FAOrderDeliveryStatusViewState.EMPTY,
                    FAOrderConfirmationViewPurchasesViewState(args.orderResponse.orderNumber),
                    FAOrderConfirmationPageBottomViewState()
                ),
                mutableListOf(getOrderDetailNoViewState(args.orderResponse))
            )
        }

        // The observers are registered after populateAdapter; they receive values once the view
        // lifecycle is started.
        observerSessionRegistration()

        observeEmailExistsViewState()

        observeAssociateOrderWithUserViewState()
        observeBankAccountDataSaved()

        // Both event collectors run in the view's lifecycle scope, so they stop when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            paymentViewModel.openLegalTextEventHandler.eventFlow.collect { openLegalText(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            paymentViewModel.saveUserConsentsEventHandler.eventFlow.collect {
                saveConsents(it)
            }
        }

        // Cleared only after populateAdapter, so the first display still sends analytics and every
        // later view creation skips it.
        orderConfirmationViewModel.isFirstCharge = false

        zalbetiaHelper.apply {
            // Once Zalbetia reports an event, the pending opt-in or rating dialog is cancelled.
            zalbetiaListener = {
                zalbetiaSurveyTimer.cancel()
            }
            setInterceptListener()
        }

        // Survey parameters are sent only when the Zalbetia config exists and is enabled; the
        // timer starts either way.
        if (checkoutFirebaseHelper.zalbetiaConfig?.enabled.orFalse())
            sendZalbetiaParameters()

        // Starts the five-second countdown to showAppDialogs.
        zalbetiaSurveyTimer.start()

    }

    /**
     * Sets the fragment as row listener and passes on the preferred address before the adapter is
     * attached.
     */
    private fun initRecyclerView() {
        orderConfirmationAdapter.setListener(this)
        orderConfirmationAdapter.setPreferredAddress(viewModel.preferredAddress)
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Configures the RecyclerView only when the binding exists. Item change animations are
        // turned off through SimpleItemAnimator.
        viewDataBinding?.rcVwOrderConfirmation?.apply {
            this.layoutManager = layoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = orderConfirmationAdapter
        }
    }

    /**
     * Intent action and extra names for openNotificationSettings.
     */
    companion object {
        private const val NOTIFICATION_SETTINGS_ACTION =
            "android.settings.APP_NOTIFICATION_SETTINGS"
        private const val NOTIFICATION_SETTINGS_APP_PACKAGE = "app_package"
        private const val NOTIFICATION_SETTINGS_APP_UID = "app_uid"
    }

}

/**
 * These keys match the literal names that fetchBundleArguments and the promotion getters read.
 * FIVE_SECONDS equals the 5000 ms that the survey timer is built with.
 */
const val ORDER_ID_KEY = "orderId"

const val PARTIAL_CART_ID_KEY = "faPartialCartId"

const val SHOULD_SHOW_PREFERRED_PAYMENT = "should_show_preferred_payment"

const val COUPON_ID = "coupon_id"

const val TRUE = "true"

const val SOFT_LOGIN_REGISTER_STATUS = "soft_login_register_status"

const val SOFT_LOGIN_EMAIL = "soft_login_email_id"

const val CMR_QUOTA_PROMOTIONS = "cmr_quota_promotions"
const val EXT_CC_QUOTA_PROMOTIONS = "ext_cc_quota_promotions"

const val FIVE_SECONDS = 5000L
