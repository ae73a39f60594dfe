/*
 * Shows a bottom-sheet form where a checkout guest fills in name, document, phone and consents,
 * plus either an email or a password, and enables the accept button only when the form validates.
 * The arguments built by newInstance choose the mode. In migration mode the sheet loads the stored
 * user from the shared PaymentViewModel, blanks any fields flagged as malformed, and locks itself
 * so that the back key finishes the activity. Otherwise it starts from the cached guest user and
 * the stored email. Compose views inside the data-bound layout draw the document, phone, consent
 * and optional header sections, and all of them read and write state on that view model. On accept
 * the sheet checks mandatory consents, dismisses itself, then asks the view model to attach the
 * user or to register and redirect.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.core.widget.NestedScrollView
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.welderel.base.utils.bindingExtensions.isNotNull
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseBottomSheetDialogFragment
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutFirebaseCrashlyticsHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.CheckoutUtilHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.cart.CartActivity
import com.welderel.checkout.cart.softlogin.usermigration.SessionRegistrationConstants
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.databinding.GuestUserFormBottomSheetCcBinding
import com.welderel.checkout.payment.models.GuestUser
import com.welderel.checkout.payment.util.convertToGuestUser
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import core.mobile.common.ErrorBody
import core.mobile.common.ResponseState
import core.mobile.common.orFalse
import core.mobile.payment.viewstate.SimplePaymentOption
import core.mobile.session.common.CoreUserProfileHelper
import app.alert.AddressFieldSpec
import com.welderel.checkout.consent.SwitchableConsents
import com.welderel.checkout.payment.ui.compose.bottomsheet.DocumentDetailsView
import com.welderel.checkout.payment.ui.compose.bottomsheet.PhoneNumberField
import app.checkout.theme.AppTheme
import theme.Store

/**
 * The data-binding layout and the PaymentViewModel type are fixed by the base class generics.
 * getViewModel, getLayoutId, getTheme and getBindingVariable below tell the base class which
 * instances and resources to use.
 */
class GuestUserFormBottomSheet : BaseBottomSheetDialogFragment<GuestUserFormBottomSheetCcBinding, PaymentViewModel>() {

    /**
     * These helpers are lateinit and are never assigned in this class. They must be set before
     * onCreate runs, because clearNames already uses the crashlytics helper there. Reading any of
     * them unset throws UninitializedPropertyAccessException.
     */
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    lateinit var checkoutFirebaseCrashlyticsHelper: CheckoutFirebaseCrashlyticsHelper

    lateinit var store: Store

    lateinit var checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper

    lateinit var checkoutUtil: CheckoutUtilHelper

    lateinit var checkoutFirebaseHelper: CheckoutFirebaseRCManager

    lateinit var checkoutUtility: CheckoutUtility

    lateinit var userProfileHelper: CoreUserProfileHelper

    /**
     * Starts false and becomes true only when the IS_MIGRATION_REQUIRED argument is set, in
     * onViewCreated. It selects the soft-login observer, triggers the server fetch, makes the
     * sheet non-hideable and turns the back key into finishing the activity.
     */
    private var shouldUserUpdateData: Boolean = false

    /**
     * Scoped to the host activity, so this sheet shares the instance with the payment screen
     * behind it. Flags such as isPhoneNumberMalformed, and the guest user data, therefore outlive
     * the dismissal of the sheet.
     */
    internal val paymentViewModel: PaymentViewModel by activityViewModels {
        viewModelFactory
    }

    /**
     * Returns true, and has already shown the back-to-cart dialog, when any error in the list
     * carries one of the codes below. For example, a list holding codes "FOO" and
     * "CHECKOUT_CART_IS_EMPTY" matches on the second. Callers use the result to skip their own
     * generic error dialog.
     */
    private fun checkForMalformedCartError(errorBody: List<ErrorBody>): Boolean {
        if (errorBody.isEmpty()) return false

        if (errorBody.any {
                it.code == "CHECKOUT_MALFORMED_CART" ||
                        it.code == "CHECKOUT_CART_IS_MODIFIED" ||
                        it.code == "CHECKOUT_CART_IS_EMPTY" ||
                        it.code == "CHECKOUT_RESERVATION_IS_MISSING" ||
                        it.code == "CHECKOUT_DELIVERY_IS_MISSING" ||
                        it.code == "CHECKOUT_ORDER_NUMBER_IS_MISSING" ||
                        it.code == "RESOURCE_NOT_EXISTS" ||
                        it.code == "CHECKOUT_GHOST_ORDER_DELETED" ||
                        it.code == "SHIPPING_AGGREGATOR_PROMISE_NOT_FOUND" ||
                        it.code == "CHECKOUT_CONFIRM_RESERVATION_FAILED" ||
                        it.code == "REQUEST_FORBIDDEN"
            }) {
            showPaymentRedirectionToCartDialog()
            return true
        }
        return false
    }

    companion object {

        /**
         * Each flag is stored under its own string key, which onViewCreated reads back with the
         * same key. Note that shouldUserUpdateData travels as "IS_MIGRATION_REQUIRED". Every
         * parameter has a default, so a bare newInstance() opens the plain guest form with no
         * redirect after saving.
         */
        fun newInstance(
            isInvalidDni: Boolean = false,
            shouldUserUpdateData: Boolean = false,
            shouldGoToAddCard: Boolean = false,
            shouldGoToWebPay: Boolean = false,
            isFromYapeFlow: Boolean = false,
            paymentOption: SimplePaymentOption? = null
        ): GuestUserFormBottomSheet {
            val args = Bundle()
            args.putBoolean("IS_MIGRATION_REQUIRED", shouldUserUpdateData)
            args.putBoolean("IS_INVALID_DNI", isInvalidDni)
            args.putBoolean("IS_FROM_YAPE_FLOW", isFromYapeFlow)
            // A null payment option is stored as null. The Yape-flow branch on accept then skips
            // the external payment selection, because getParcelable gives back null.
            args.putParcelable("PAYMENT_OPTION", paymentOption)
            args.putBoolean("SHOULD_REGISTER_AND_GO_TO_ADD_CARD", shouldGoToAddCard)
            args.putBoolean("SHOULD_REGISTER_AND_GO_TO_WEB_PAY", shouldGoToWebPay)

            val guestUserFormBottomSheet = GuestUserFormBottomSheet()
            guestUserFormBottomSheet.arguments = args
            return guestUserFormBottomSheet
        }

    }

    /**
     * Empties the view model's names only when they were flagged as malformed, so the form asks
     * for them again. Any exception goes to crashlytics instead of stopping fragment creation.
     */
    private fun clearNames() {
        try {
            if (paymentViewModel.isNameMalformed) {
                paymentViewModel.clearNames()
            }
        } catch (e: Exception) {
            checkoutFirebaseCrashlyticsHelper.recordException(e)
        }
    }

    override fun getViewModel(): PaymentViewModel = paymentViewModel

    override fun getLayoutId(): Int {
        return R.layout.guest_user_form_bottom_sheet_cc
    }

    override fun getTheme(): Int {
        return R.style.PaymentBottomSheetStyle
    }

    /**
     * The generated binding id under which the base class binds the view model into the layout.
     * onViewCreated also sets it directly before calling super.
     */
    override fun getBindingVariable(): Int = com.welderel.checkout.BR.paymentViewModel

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    /**
     * Runs only with a network connection, and otherwise just shows a toast. It observes
     * guestUserDataState for the view's lifetime. Loading shows the progress dialog, Error and
     * Success hide it, and Idle is only logged.
     */
    private fun getGuestUserFormData() {
        doOnNetworkConnected {
            paymentViewModel.guestUserDataState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ResponseState.Idle -> {
                        checkoutFirebaseCrashlyticsHelper.log("getGuestUserData: ResponseState.Idle")
                    }
                    is ResponseState.Error -> {
                        dismissProgressDialog()
                        // A 404 whose first error code is RESOURCE_NOT_EXISTS leaves for the cart
                        // at once. The check below still runs on the whole list, and that code is
                        // also one of the cart-level codes.
                        if (state.httpErrorCode == 404) {
                            if (state.errorBody.firstOrNull()?.code == "RESOURCE_NOT_EXISTS") {
                                navigateToCart()
                            }
                        }

                        // Only errors that are not cart-level get the generic retry dialog. Its
                        // retry calls this method again, which repeats the network check and
                        // observes the state once more.
                        if (!checkForMalformedCartError(state.errorBody)) {
                            showErrorWithRetry(
                                context = requireContext(),
                                retryCallBack = { getGuestUserFormData() },
                                message = R.string.error_update_payment_method,
                                closeButtonCallBack = {},
                                cartId = userProfileHelper.getCartId(),
                                currentDateAndTime = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                            )
                        }

                        handleErrorViewState(state)
                    }
                    is ResponseState.Loading -> {
                        showProgressDialog()
                    }
                    is ResponseState.Success -> {
                        // Malformed fields are blanked on the converted user so that validateForm
                        // keeps the button disabled until the guest re-enters them. For example,
                        // with isNameMalformed true, first and last names become "" here.
                        val guestUser = state.response.convertToGuestUser()
                        viewDataBinding?.header?.txtGuestEmail?.text = guestUser.email

                        if (paymentViewModel.isRutMalformed) {
                            guestUser.rutNumber = ""
                        }
                        if (paymentViewModel.isPhoneNumberMalformed.get()) {
                            guestUser.phoneNumber = ""
                        }
                        if (paymentViewModel.isNameMalformed) {
                            guestUser.firstName = ""
                            guestUser.lastName = ""
                        }
                        // The phone is read from the raw response rather than from guestUser, so
                        // it keeps the server value even when guestUser.phoneNumber was just
                        // blanked.
                        val phoneNumber = state.response.data.user.primaryPhone.number
                        if (paymentViewModel.isPhoneNumberMalformed.get()) {
                            paymentViewModel.onGuestPhoneNumberChanged("")
                        } else {
                            paymentViewModel.onGuestPhoneNumberChanged(phoneNumber)
                        }

                        // This is true whenever the server phone is empty, the phone is
                        // malformed or the guest phone is empty. For example, server phone "555" and
                        // guest phone "555" with no malformed flag gives false.
                        paymentViewModel.isMalformedGuestPhoneNumber = phoneNumber.isEmpty() || paymentViewModel.isPhoneNumberMalformed.get() || guestUser.phoneNumber.isEmpty()

                        // The same user is pushed into both the LiveData and the observable field.
                        // The Compose document view and the soft-login path read the observable
                        // field; guestUserData observers read the LiveData.
                        paymentViewModel.guestUserData.value = guestUser
                        paymentViewModel.guestUser.set(guestUser)
                        // When the stored document type is not recognised, getDocumentType gives
                        // null, so the selected type stays the same and the number is not
                        // reformatted.
                        paymentViewModel.getDocumentType(guestUser.documentType)?.let {
                            paymentViewModel.setDocumentType(it)
                            setFormattedDocumentView(guestUser.rutNumber)
                        }
                        // The migration flow does not ask for a password, so the password block is
                        // hidden. The scroll view's bottom margin is reset to 0 so the form fills
                        // the freed space.
                        viewDataBinding?.apply {
                            eliminatePasswordLayout.root.visibility = View.GONE
                            scrollview.apply {
                                this.layoutParams = (this.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                    bottomMargin = 0
                                }
                            }
                        }

                        dismissProgressDialog()
                    }
                }
            }
        }
    }

    /**
     * Chooses which user stream drives the accept button. In migration mode it is the soft-login
     * user; otherwise it is the guest user held in guestUserData.
     */
    private fun handleGuestFormData() {
        if (shouldUserUpdateData) {
            initSoftLoginObserver()
        } else {
            initGuestUserObserver()
        }
    }

    /**
     * The email fields are hidden and the password block is shown. The stored email is copied onto
     * the cached guest user before it is published, so validateForm's email check can pass. If no
     * guest user is cached, null is published and the observer ignores it.
     */
    private fun initGuestUserObserver() {
        viewDataBinding?.apply {
            layoutEmail.visibility = View.GONE
            txtEmail.visibility = View.GONE
            eliminatePasswordLayout.root.visibility = View.VISIBLE
        }
        (paymentViewModel.guestUser.get() as GuestUser?)?.email =
            checkoutSharedPrefsHelper.getStringFromPreferencesCC("EMAIL")
                .toString()
        paymentViewModel.guestUserData.value = (paymentViewModel.guestUser.get() as GuestUser?)

        // The button state is recomputed on every emission, so each edit that updates
        // guestUserData can enable or disable it.
        paymentViewModel.guestUserData.observe(viewLifecycleOwner) {
            it?.let { user ->
                shouldEnabledPaymentButton(validateForm(user))
            }
        }
    }

    /**
     * Colours the five password rule labels on each validation update. A satisfied rule shows the
     * valid colour and an unsatisfied one shows the error colour.
     */
    private fun initObserver() {
        paymentViewModel.validatePasswordLabelLiveData.observe(viewLifecycleOwner) { viewState ->
            viewDataBinding?.eliminatePasswordLayout?.apply {
                val setValidationColor = { textView: TextView? ->
                    textView?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.password_valid
                        )
                    )
                }
                val setErrorColor = { textView: TextView? ->
                    textView?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.error_security_passsowrd_red
                        )
                    )
                }

                if (viewState.containsNumber) setValidationColor(txtOneNumber)
                else setErrorColor(txtOneNumber)
                if (viewState.containsUppercase) setValidationColor(txtOneUppercase)
                else setErrorColor(txtOneUppercase)
                if (viewState.containsLowercase) setValidationColor(txtOneLowercase)
                else setErrorColor(txtOneLowercase)
                if (viewState.containsMinimumDigits) setValidationColor(txtMin8Char)
                else setErrorColor(txtMin8Char)
                // The no-space label combines two rules. A password with no blank but one
                // disallowed symbol, for example, still shows the error colour.
                if (!viewState.containsBlankSpace && !viewState.containsIncorrectSymbols) setValidationColor(txtNoSpace)
                else setErrorColor(txtNoSpace)
            }
        }
    }

    /**
     * Same layout changes as the guest path, but the button follows guestUserSoftLogin. The
     * initial user comes from that stream, not from the stored email.
     */
    private fun initSoftLoginObserver() {
        viewDataBinding?.apply {
            layoutEmail.visibility = View.GONE
            txtEmail.visibility = View.GONE
            eliminatePasswordLayout.root.visibility = View.VISIBLE
        }
        paymentViewModel.guestUserSoftLogin.observe(viewLifecycleOwner) {
            it?.let { user ->
                shouldEnabledPaymentButton(validateForm(user))
            }
        }
    }

    /**
     * Formats the raw number to match the selected document type. For example, DNI goes through
     * formatDNINumber and CC through formatCCNumber; any type not listed passes through unchanged.
     * The result then replaces the view model's document number.
     */
    private fun setFormattedDocumentView(value: String) {
        val formm: String = when (paymentViewModel.documentType) {
            SessionRegistrationConstants.Companion.DocumentType.DNI -> {
                checkoutUtility.formatDNINumber(value)
            }
            SessionRegistrationConstants.Companion.DocumentType.CARNET_DE_EXTRANJERIA -> {
                checkoutUtility.formatCENumber(value)
            }
            SessionRegistrationConstants.Companion.DocumentType.RUT -> {
                checkoutUtility.formatRUTChile(value)
            }
            SessionRegistrationConstants.Companion.DocumentType.CE -> {
                checkoutUtility.formatCENumberColombia(value)
            }
            SessionRegistrationConstants.Companion.DocumentType.CC -> {
                checkoutUtility.formatCCNumber(value)
            }
            else -> value
        }
        paymentViewModel.onDocumentNumberChanged(formm)
    }

    private fun shouldEnabledPaymentButton(shouldButtonBeEnabled: Boolean) {
        viewDataBinding?.btnAccept?.isEnabled = shouldButtonBeEnabled
    }

    /**
     * The button label comes from remote config when set, otherwise from the string resource. The
     * only action navigates to the cart, and the dialog carries the cart id and a timestamp.
     */
    private fun showPaymentRedirectionToCartDialog() {
        val context = requireContext()
        val backToCart = checkoutFirebaseHelper.catalystTitleConfig.backToCart
            ?: getString(R.string.payment_moving_to_cart_button_text)
        showErrorWithRetry(
            context,
            { navigateToCart() },
            backToCart,
            R.string.payment_moving_to_cart_title,
            R.string.payment_moving_to_cart,
            null,
            false,
            false,
            cartId = userProfileHelper.getCartId(),
            currentDateAndTime = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
        )
    }

    /**
     * CLEAR_TOP brings an existing CartActivity forward and removes activities above it; the
     * current activity is finished too, so back does not return to payment.
     */
    private fun navigateToCart() {
        val cartActivityIntent = Intent(requireActivity(), CartActivity::class.java)
        cartActivityIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(cartActivityIntent)
        activity?.finish()
    }

    private fun handleErrorViewState(viewState: ResponseState.Error) {
    }

    /**
     * Requires non-empty first name, last name, document and phone, plus satisfied mandatory
     * consents. When consents are shown as disabled, that last check is treated as met here and is
     * enforced at click time instead. For example, a user with every field filled but an empty
     * password passes only when the soft-login flow is off and the email is set.
     */
    private fun validateForm(data: GuestUser): Boolean {
        val areConsentsSatisfiedValue = if (checkoutFeatureFlagHelper.showMandatoryConsentsAsDisabled()) {
            true
        } else {
            paymentViewModel.areMandatoryConsentsSatisfied.value as Boolean
        }
        val isValid = data.firstName.isNotEmpty() &&
                data.lastName.isNotEmpty() &&
                data.rutNumber.isNotEmpty() &&
                data.phoneNumber.isNotEmpty() &&
                areConsentsSatisfiedValue
        // The soft-login flag, evaluated on the current cart products, decides whether the form
        // asks for a password or an email.
        return if (checkoutFeatureFlagHelper.isSoftLoginFlowEnabled(paymentViewModel.mutableListOfCartProducts.value)) {
            isValid && data.password.isNotEmpty()
        } else {
            isValid && data.email.isNotEmpty()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so names flagged as malformed are already empty when the
        // form first binds.
        clearNames()
    }

    /**
     * The action runs only when there is a connection. Otherwise a toast is shown and the action
     * is dropped, not queued.
     */
    fun doOnNetworkConnected(action: () -> Unit) {
        if (checkoutUtil.hasInternet()) {
            action()
        } else {
            showToast(R.string.no_internet_connection)
        }
    }

    /**
     * The view model is bound before super so the base setup sees it. Phone and document are then
     * reset and their selectors set to country defaults, so a reopened sheet does not show values
     * left on the shared view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewDataBinding?.setPaymentViewModel(paymentViewModel)
        super.onViewCreated(view, savedInstanceState)
        paymentViewModel.onGuestPhoneNumberChanged("")
        paymentViewModel.onDocumentNumberChanged("")
        paymentViewModel.selectedCallingCodeState = paymentViewModel.fetchDefaultCellCode()
        paymentViewModel.selectedDocumentTypeState = paymentViewModel.fetchDefaultDocumentTypeState()
        paymentViewModel.documentNumberKeyboardType = paymentViewModel.fetchDefaultKeyboardType()
        val scrollView = viewDataBinding?.scrollview
        viewDataBinding?.documentDetailView?.setContent {
            val documentState = paymentViewModel.isRutMalformed
            val documentFieldState = paymentViewModel.documentCurrentState
            val isMandatory = (paymentViewModel.guestUser.get() as GuestUser?)?.rutNumber?.isEmpty().orFalse()
            // The derived state is rebuilt only when either key changes; it is true when the
            // document is missing from the guest data or flagged as malformed.
            val isRequiredVisibleState = remember(isMandatory, documentState) {
                derivedStateOf { isMandatory || documentState }
            }
            // The document field is valid unless the country is Chile without the Argentina DNI flag
            val isDniEnabled = !(userProfileHelper.countryCode() == "CL" && !paymentViewModel.isArgentinaDNIEnabled())
            // Runs again whenever the required flag or the field state changes, so the field moves
            // between editable and locked as those change.
            LaunchedEffect(key1 = isRequiredVisibleState.value, key2 = documentFieldState) {
                documentStateEffect(documentFieldState, isRequiredVisibleState)
            }
            AppTheme(store = store) {
                documentDetailView(
                    isPayInStorePaymentActive = false,
                    documentViewState = documentFieldState,
                    isFieldValid = isDniEnabled,
                    openLink = {})
            }
        }
        // The tooltip-open state lives only in this composition, and LaunchedEffect(Unit) starts
        // the scroll effect once for it.
        viewDataBinding?.consentsComposeView?.setContent {
            val isConsentSectionOpened = remember {
                mutableStateOf(false)
            }
            LaunchedEffect(Unit) {
                scrollEffect(scrollView, isConsentSectionOpened)
            }
            AppTheme(store = store) {
                consentsContent(isConsentSectionOpened)
            }
        }
        viewDataBinding?.phoneNumberView?.setContent {
            AppTheme(store = store) {
                phoneNumberContent()
            }
        }
        // An invalid-DNI launch puts the document field in ERROR with its message.
        // documentStateEffect then leaves that state unchanged.
        arguments?.apply {
            if (getBoolean("IS_INVALID_DNI")) {
                paymentViewModel.documentErrorMsg = this@GuestUserFormBottomSheet.getString(R.string.add_a_valid_dni)
                paymentViewModel.setDocumentViewState(AddressFieldSpec.ERROR)
            }
            if (getBoolean("IS_MIGRATION_REQUIRED")) {
                shouldUserUpdateData = true
            }
        }
        // Missing arguments read as false, and a missing payment option reads as null.
        val shouldRegisterAndGoToWebPay = arguments?.getBoolean("SHOULD_REGISTER_AND_GO_TO_WEB_PAY") ?: false
        val shouldRegisterAndGoToAddCard = arguments?.getBoolean("SHOULD_REGISTER_AND_GO_TO_ADD_CARD") ?: false
        val isFromYape = arguments?.getBoolean("IS_FROM_YAPE_FLOW").orFalse()
        val selectedPaymentOption = arguments?.getParcelable<SimplePaymentOption>("PAYMENT_OPTION")

        // The IS_FROM_YAPE_FLOW argument switches the button label to continue and shows the extra
        // Compose header; otherwise the label is save and the header stays hidden.
        if (isFromYape) {
            viewDataBinding?.btnAccept?.text = getString(R.string.text_continue)
            viewDataBinding?.yapeHeaderView?.setContent {
                AppTheme(store = store) {
                    yapeHeaderContent()
                }
            }
            viewDataBinding?.yapeHeaderView?.visibility = View.VISIBLE
        } else {
            viewDataBinding?.btnAccept?.text = getString(R.string.save)
            viewDataBinding?.yapeHeaderView?.visibility = View.GONE
        }
        // The stored email is shown first. In migration mode a successful fetch then replaces it
        // with the server email.
        viewDataBinding?.header?.txtGuestEmail?.text = checkoutSharedPrefsHelper.getStringFromPreferencesCC("EMAIL")
        initObserver()
        // The button starts disabled and is enabled only by the observers that handleGuestFormData
        // attaches.
        shouldEnabledPaymentButton(false)
        handleGuestFormData()
        if (shouldUserUpdateData) {
            getGuestUserFormData()
        }

        // wasGuestUserFormSaved is set even when consent checks stop the click below. With
        // consents shown as disabled, unmet consents raise the tooltip; otherwise the click is
        // silently ignored.
        viewDataBinding?.btnAccept?.clickWithDebounce {
            paymentViewModel.wasGuestUserFormSaved = true
            if (paymentViewModel.showMandatoryConsentsAsDisabled) {
                if (!(paymentViewModel.areMandatoryConsentsSatisfied.value as Boolean)) {
                    paymentViewModel.showConsentTooltip()
                    return@clickWithDebounce
                }
            } else if (!(paymentViewModel.areMandatoryConsentsSatisfied.value as Boolean)) {
                return@clickWithDebounce
            }

            // The sheet is dismissed before the view model actions run. Those actions therefore
            // must not depend on this sheet's views.
            dismiss()
            if (isFromYape && selectedPaymentOption.isNotNull()) {
                selectedPaymentOption?.let {
                    paymentViewModel.selectExternalYapePaymentOption(
                        it
                    )
                }
            }

            // Only the first matching mode acts: migration first, then web-pay, then add-card
            // registration. With none of them set, a save only dismisses, and also selects the
            // payment option in the Yape flow.
            if (shouldUserUpdateData) {
                paymentViewModel.attachUserAndRestartPaymentOptions()
            } else if (shouldRegisterAndGoToWebPay) {
                paymentViewModel.registerUser(
                    redirectToWebPay = true,
                    redirectToAddCardFragment = false,
                    onSuccessCallback = {},
                    onErrorCallback = {}
                )
            } else if (shouldRegisterAndGoToAddCard) {
                paymentViewModel.registerUser(
                    redirectToWebPay = false,
                    redirectToAddCardFragment = true,
                    onSuccessCallback = {},
                    onErrorCallback = {}
                )
            }
        }
        // The sheet is fixed at 80% of the screen height; for example, on a 2000 px screen it is
        // 1600 px.
        val deviceHeight = resources.displayMetrics.heightPixels
        val fixHeight = (deviceHeight * 0.80).toInt()
        dialog?.let {
            it.window?.let { window ->
                window.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let { bottomSheet ->
                        val bottomSheetBehaviour =
                            BottomSheetBehavior.from<FrameLayout>(bottomSheet)
                        bottomSheet.layoutParams.height = fixHeight
                        // In migration mode the sheet cannot be hidden by dragging, so the guest
                        // cannot skip the required update that way.
                        bottomSheetBehaviour.isHideable = shouldUserUpdateData.not()
                    }
            }
        }

        // Touch outside no longer cancels the sheet, and the back key finishes the whole activity
        // and is consumed. Other keys pass through, because the listener returns false for them.
        if (shouldUserUpdateData) {
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    activity?.finish()
                    return@OnKeyListener true
                }
                false
            })
        }
        viewDataBinding?.edittextFirstname?.requestFocus()
    }

    /**
     * Asks the view model for the legal text of the tapped consent template, at the catalyst base
     * URL joined with the configured legal-text path.
     */
    private fun openLink(templateId: String) {
        paymentViewModel.getConsentLegalText(templateId, viewModel.catalystBaseUrl + viewModel.catalystConfigData.consentLegalText)
    }


    /** Scrolls the form to the consents and shows their tooltip on each scroll-to-consents signal. */
    private suspend fun scrollEffect(scrollView: NestedScrollView?, showTooltip: MutableState<Boolean>) {
        scrollView?.let { ScrollToConsentsSuspend(this, it, showTooltip).run() }
    }

    /** The Yape header of the form, drawn by YapeHeaderContent. */
    @Composable
    private fun yapeHeaderContent() {
        YapeHeaderContent(this).invoke(currentComposer, 0)
    }

    /**
     * Sets the document field's look: editable while the document is required (empty in the
     * stored guest data, or malformed), not editable otherwise. A field marked as wrong stays so.
     */
    private fun documentStateEffect(documentFieldState: AddressFieldSpec, isRequiredVisibleState: State<Boolean>) {
        if (documentFieldState == AddressFieldSpec.ERROR) {
            return
        }
        paymentViewModel.setDocumentViewState(
            if (isRequiredVisibleState.value) AddressFieldSpec.DEFAULT else AddressFieldSpec.DISABLED
        )
    }

    /**
     * Document type and number of the guest: the type list is the country's, a chosen type is
     * stored before the view model hears of it, and clearing sends an empty number.
     */
    @Composable
    private fun documentDetailView(
        isPayInStorePaymentActive: Boolean,
        documentViewState: AddressFieldSpec,
        isFieldValid: Boolean,
        openLink: (String) -> Unit
    ) {
        DocumentDetailsView(
            documentTypeList = paymentViewModel.getGuestDocumentTypeList(),
            selectedType = paymentViewModel.selectedDocumentTypeState,
            enabled = isFieldValid,
            currentState = documentViewState,
            documentNumber = paymentViewModel.documentNumber,
            documentErrorMsg = paymentViewModel.documentErrorMsg,
            keyboardType = paymentViewModel.documentNumberKeyboardType,
            onDocumentTypeSelected = { selectedType ->
                paymentViewModel.selectedDocumentTypeState = selectedType
                paymentViewModel.onDocumentTypeSelected(selectedType)
            },
            onDocumentValueChange = { input -> paymentViewModel.onGuestDocumentValueChanged(input) },
            onClearDocumentField = { paymentViewModel.onDocumentNumberChanged("") }
        )
    }

    /**
     * The consents of the form. Switching or dismissing hides the mandatory-consent tooltip when
     * mandatory consents are shown as disabled; a link opens the consent's legal text.
     */
    @Composable
    private fun consentsContent(showTooltip: MutableState<Boolean>) {
        SwitchableConsents(
            templates = paymentViewModel.consentsTemplateList.value,
            onConsentClick = { _, templateId -> openLink(templateId) },
            onSwitch = { templates, isSwitchOn ->
                paymentViewModel.onConsentSwitchChanged(templates, isSwitchOn)
                if (paymentViewModel.showMandatoryConsentsAsDisabled) {
                    showTooltip.value = false
                    paymentViewModel.dismissConsentTooltip()
                }
            },
            onTooltipDismiss = {
                if (paymentViewModel.showMandatoryConsentsAsDisabled) {
                    showTooltip.value = false
                    paymentViewModel.dismissConsentTooltip()
                }
            },
            showTooltip = showTooltip.value,
            showMandatoryConsentsAsDisabled = paymentViewModel.showMandatoryConsentsAsDisabled
        )
    }

    /**
     * The guest's phone number with its calling code. The codes follow the document type; the
     * code list opens only for an Argentine DNI. A well-formed number is not editable, a malformed
     * one is. Choosing a code converts it and empties the typed number.
     */
    @Composable
    private fun phoneNumberContent() {
        val documentType = paymentViewModel.documentType
        val callingCodes = remember(documentType) {
            derivedStateOf { paymentViewModel.getCallingCodesCountrySpecific() }
        }
        // Recomputes when the flag or the document type it reads changes; the phone field is
        // editable only when both allow an Argentine DNI.
        val isArgentinaDni = remember {
            derivedStateOf {
                paymentViewModel.isArgentinaDNIEnabled() &&
                    paymentViewModel.documentType == SessionRegistrationConstants.Companion.DocumentType.ARGENTINA_DNI
            }
        }
        val isMalformedGuestPhoneNumber = paymentViewModel.isMalformedGuestPhoneNumber
        // Reruns each time the malformed flag changes. A well-formed stored number locks the
        // field, and a malformed or missing one reopens it for input.
        LaunchedEffect(isMalformedGuestPhoneNumber) {
            paymentViewModel.setGuestPhoneNumberState(
                if (!isMalformedGuestPhoneNumber) AddressFieldSpec.DISABLED else AddressFieldSpec.DEFAULT
            )
        }
        PhoneNumberField(
            phoneNumber = paymentViewModel.guestUserPhoneNumber,
            isPhoneFieldEnabled = isArgentinaDni.value,
            callingCodes = callingCodes.value,
            selectedCode = paymentViewModel.selectedCallingCodeState,
            phoneNoErrorMsg = paymentViewModel.guestPhoneNumberErrorMsg,
            currentState = paymentViewModel.guestPhoneCurrentState,
            onCallingCodeSelected = { selected ->
                paymentViewModel.selectedCallingCodeState = checkoutUtility.getCountryCellCode(selected)
                paymentViewModel.onGuestPhoneNumberChanged("")
            },
            onPhoneNoValueChange = { input -> paymentViewModel.onGuestPhoneNumberValueChange(input) },
            onClearPhoneField = { paymentViewModel.onGuestPhoneNumberChanged("") }
        )
    }
}
