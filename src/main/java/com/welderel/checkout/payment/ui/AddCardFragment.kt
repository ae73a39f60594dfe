/*
 * Hosts the screen for adding a new card or gift card, backed by a `PaymentViewModel` shared at
 * activity scope. `onViewCreated` renders a Compose `PaymentOptionsList` whose inputs are state
 * objects taken from that view model. The same method starts collectors for the capture-intent,
 * save-card and save-gift-card results, and for selection and navigation events. Each result flow
 * drives a progress dialog, navigation, a login prompt or an error dialog. The capture-intent
 * error path is split out into `handleCaptureIntentError`, whose retry button re-creates the
 * capture intent.
 */
package com.welderel.checkout.payment.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.core.os.bundleOf
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.utils.safeNavigateUp
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.databinding.FragmentAddCardBinding
import com.welderel.checkout.payment.ui.bottomsheet.AddGiftCardBottomSheet
import com.welderel.checkout.payment.util.PaymentUtil
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.common.ErrorType
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.SimplePaymentOption
import designsystem.FaTheme
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment
import app.checkout.theme.AppTheme
import theme.Store

/**
 * Gets its binding and view model from the base class through the three overrides below, so the
 * layout id, binding variable and view model instance must stay consistent with each other.
 */
class AddCardFragment :
    BaseMvvmFragmentCC<FragmentAddCardBinding, PaymentViewModel>() {

    /**
     * Read inside the Compose content when the first composition runs, so it has to be assigned
     * before `onViewCreated` sets that content or an UninitializedPropertyAccessException is
     * thrown.
     */
    lateinit var store: Store

    /**
     * Scoped to the activity, so the card list, bottom-sheet flags and response flows observed
     * here are the same instances other fragments of that activity use.
     */
    private val paymentViewModel: PaymentViewModel by activityViewModels { viewModelFactory }

    override fun getViewModel(): PaymentViewModel {
        return paymentViewModel
    }

    override fun getBindingVariable(): Int {
        // Binds the shared view model to the layout variable of the same name in
        // `fragment_add_card`.
        return BR.paymentViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_card
    }

    override fun buildToolbar(): FragmentToolbar {
        // Uses the remotely configured title when it is non-null and non-empty, and otherwise
        // falls back to the bundled `add_new_card` string; both branches build the same toolbar
        // type.
        val catalystTitle = checkoutFirebaseHelper.catalystTitleConfig
        return if (catalystTitle.addNewCardOrGiftcard.isNullOrEmpty().not()) {
            FragmentToolbar.Builder()
                .withType(7)
                .withTitle(catalystTitle.addNewCardOrGiftcard ?: "")
                .build()
        } else {
            FragmentToolbar.Builder().withType(7)
                .withTitle(R.string.add_new_card)
                .build()
        }
    }

    override fun onBackPressed(): Boolean {
        // Asks the view model to hide the add-card bottom sheets before the base class handles
        // back, then returns the base result unchanged.
        viewModel.hideAddCardBottomSheets()
        return super.onBackPressed()
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no payment options there is nothing to list, so the fragment pops itself off the
        // back stack.
        if (paymentViewModel.paymentOptionsWithCards.value.isEmpty()) {
            NavHostFragment.findNavController(this).popBackStack()
        }
        viewDataBinding?.paymentOptionsList?.setContent {
            // Each `remember` keeps the state object the view model exposes, so recomposition
            // reads the live view-model value instead of a copy.
            val list by remember { paymentViewModel.paymentOptionsWithCards }

            val shouldShowTokenizationErrorDialog by remember {
                paymentViewModel.shouldShowTokenizationErrorDialog
            }

            // Declared with `var` so the dismiss callback below can write false through this
            // delegate into the view model's own state object.
            var showAddDebitCardBottomSheet by remember {
                paymentViewModel.showAddDebitCardBottomSheet
            }

            val paymentOptionForDebitCardBottomSheet by remember {
                paymentViewModel.paymentOptionForDebitCardBottomSheet
            }

            var showAddCardBottomSheet by remember { paymentViewModel.showAddCardBottomSheet }

            val paymentOptionForCardBottomSheet by remember {
                paymentViewModel.paymentOptionForCardBottomSheet
            }

            val captureIntentId by remember { paymentViewModel.captureIntentId }
            val captureIntentUrl by remember { paymentViewModel.captureIntentUrl }

            // Unlike the remembered states, this one is a flow collected into Compose state,
            // starting from Idle until the first emission.
            val createCaptureIntentResponseState by paymentViewModel
                .createCaptureIntentResponseState
                .collectAsState(PaymentsResponseState.Idle)

            AppTheme(
                store = store,
                content = {
                    FaTheme(faThemeFactory, null, null, null) {
                        PaymentOptionsList(
                            cardList = list,
                            isEmbedded = false,
                            showTokenizeError = shouldShowTokenizationErrorDialog,
                            showAddDebitCardBottomSheet = showAddDebitCardBottomSheet,
                            paymentOptionForDebitCardBottomSheet = paymentOptionForDebitCardBottomSheet,
                            showAddCardBottomSheet = showAddCardBottomSheet,
                            paymentOptionForCardBottomSheet = paymentOptionForCardBottomSheet,
                            captureIntentId = captureIntentId,
                            captureIntentUrl = captureIntentUrl,
                            successUrl = paymentViewModel.successUrl,
                            failureUrl = paymentViewModel.failureUrl,
                            coreUserProfileHelper = coreUserProfileHelper,
                            onCardSelected = {
                                paymentViewModel.setShowAddCardBottomSheet(
                                    showBottomSheet = true,
                                    simplePaymentOption = it,
                                )
                            },
                            onError = {},
                            onAddDebitCardBottomSheetDismiss = { showAddDebitCardBottomSheet = false },
                            onAddCardBottomSheetDismiss = { showAddCardBottomSheet = false },
                            showProgress = ::showProgressDialog,
                            dismissProgress = ::dismissProgressDialog,
                            onDebitCaptureIntentComplete = { response, paymentOption ->
                                lifecycleScope.launch {
                                    // A null response skips `run`, and the elvis branch shows the
                                    // tokenization error dialog instead of saving a card.
                                    response?.run {
                                        val externalCreditPaymentOption =
                                            if (paymentOption.type == PaymentOptionType.REDCOMPRA_DEBIT_CARD_EXTERNAL_CREDIT) {
                                                // REDCOMPRA_DEBIT_CARD_EXTERNAL_CREDIT can come from the debit card
                                                // bottom sheet or from the add-card bottom sheet
                                                val paymentOptionForDebitCardSheet =
                                                    paymentViewModel.paymentOptionForDebitCardBottomSheet
                                                        .value
                                                // A non-null option stored for the debit-card sheet
                                                // means the result came from that sheet, so the
                                                // stored option is saved instead of the callback's
                                                // option.
                                                if (paymentOptionForDebitCardSheet == null) {
                                                    paymentOption // from add-card bottom sheet
                                                } else {
                                                    paymentOptionForDebitCardSheet
                                                }
                                            } else {
                                                paymentOption
                                            }

                                        // The public token comes from the capture-intent response,
                                        // as the receiver of `run`.
                                        paymentViewModel.saveCard(
                                            publicToken = publicToken,
                                            paymentOption = externalCreditPaymentOption,
                                        )
                                    } ?: paymentViewModel.setShouldShowTokenizationErrorDialog(true)
                                }
                            },
                            onCardAdded = {},
                            onErrorVisibilityChanged = {},
                        )
                    }
                },
            )
            // Keyed on the response state, so the effect restarts each time a new capture-intent
            // state arrives; Loading and Idle do nothing.
            LaunchedEffect(createCaptureIntentResponseState) {
                when (val state = createCaptureIntentResponseState) {
                    is PaymentsResponseState.Success -> {
                        // Success is acted on only while the card bottom sheet holds an option.
                        // The sheet is closed, then that option (`this` inside `run`) is selected
                        // with the 3DS flow bypassed.
                        paymentOptionForCardBottomSheet?.run {
                            paymentViewModel.setShowAddCardBottomSheet(
                                showBottomSheet = false,
                                simplePaymentOption = null,
                            )
                            paymentViewModel.onCardSelected(
                                simplePaymentOption = this,
                                shouldBypass3DsFlow = true,
                            )
                        }
                    }

                    is PaymentsResponseState.Error -> {
                        // Errors are also ignored when no sheet option is held, since the retry in
                        // the handler needs that option to re-create the intent.
                        paymentOptionForCardBottomSheet?.let {
                            handleCaptureIntentError(state, it)
                        }
                    }

                    else -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects selection events only while the view is RESUMED. Collection is cancelled on
            // pause and restarted on resume, so events emitted while paused are not handled here.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                paymentViewModel.selectPaymentOptionEvent.collect {
                    when (it.type) {
                        PaymentOptionType.GIFT_CARD -> {
                            // The gift card sheet is shown for every country code except "PE".
                            // Other option types are ignored.
                            if (coreUserProfileHelper.countryCode() != "PE"
                            ) {
                                AddGiftCardBottomSheet.newInstance()
                                    .show(childFragmentManager, "ADD_GIFT_CARD_BOTTOM_SHEET")
                            }
                        }
                        else -> {
                            //No action
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Every emitted payment option is passed under the "paymentOptionV2" key to the
            // save-external-credit destination.
            paymentViewModel.addWebPayDebitCardFromBottomSheetHandlerV2.eventFlow.collect {
                val bundle = bundleOf("paymentOptionV2" to it)
                NavHostFragment.findNavController(this@AddCardFragment)
                    .navigate(R.id.action_addCardFragment_to_saveExternalCreditFragment, bundle, null)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // This collector, and the save-card one below, run from view creation until the view
            // lifecycle is destroyed, not just while resumed.
            paymentViewModel.saveGiftCardResponseState.collect {
                when (it) {
                    is PaymentsResponseState.Loading -> {
                        showProgressDialog()
                    }

                    is PaymentsResponseState.Error -> {
                        dismissProgressDialog()
                        // An unauthorized error starts a login. On success the user goes to the
                        // cart, and if the login is closed the user goes home; no error dialog
                        // follows.
                        if (it.errorType == ErrorType.UNAUTHORIZED) {
                            loginAndContinue(
                                loginSuccessCallback = {
                                    navigateToCart()
                                },
                                loginClosedCallback = {
                                    navigateToHome()
                                },
                            )
                            return@collect
                        }

                        // Only the first error entry is checked, so a RESOURCE_NOT_EXISTS code in
                        // a later entry does not trigger the cart navigation.
                        if (it.httpCode == 404) {
                            val resourceNotExists = it.errorBody.firstOrNull()

                            if (resourceNotExists?.code == "RESOURCE_NOT_EXISTS") {
                                navigateToCart()
                            }
                        }

                        // A checkout-disallowed payment error shows the redirect-to-cart dialog
                        // and stops handling this emission.
                        if (paymentViewModel.isCheckoutDisAllowedPaymentErrorExist(it.errorBody)) {
                            showPaymentRedirectionToCartDialogAndes()
                            return@collect
                        }

                        // Defaults used when no known gift-card code appears in the error body.
                        var errorTitle = R.string.error_we_are_sorry
                        var errorMessage = R.string.error_adding_gift_card

                        if (it.errorBody.any { it.code == "PAYMENTS_GIFT_CARD_INVALID_SECURITY_CODE" }) {
                            errorTitle = R.string.gift_card_title
                            errorMessage = R.string.gift_card_security_error
                        }

                        // Checked after the security-code case, so a body holding both codes ends
                        // with the insufficient-balance title and message.
                        if (it.errorBody.any { it.code == "PAYMENTS_GIFT_CARD_INSUFFICIENT_BALANCE" }) {
                            errorTitle = R.string.gift_card_title
                            errorMessage = R.string.insufficient_gc_balance_try_another_payment
                        }

                        // The generic dialog is shown only when `checkForMalformedCartError`
                        // returns false for the error body. Both dialog callbacks are empty, so
                        // accepting only closes the dialog.
                        if (!checkForMalformedCartError(it.errorBody)) {
                            context?.run {
                                val acceptActionText = getString(R.string.payment_accept)
                                showErrorWithRetry(
                                    this,
                                    {},
                                    acceptActionText,
                                    errorTitle,
                                    errorMessage,
                                    {},
                                )
                            }
                        }
                    }

                    is PaymentsResponseState.Success -> {
                        dismissProgressDialog()
                        // A saved gift card closes this screen by popping the back stack.
                        NavHostFragment.findNavController(this@AddCardFragment).popBackStack()
                    }

                    is PaymentsResponseState.Idle -> {
                        // do nothing
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            paymentViewModel.saveCardResponseState.collect {
                when (it) {
                    is PaymentsResponseState.Loading -> {
                        showProgressDialog()
                    }

                    is PaymentsResponseState.Error -> {
                        dismissProgressDialog()
                        // Same login handling as in the gift card collector: cart on login
                        // success, home when login is closed.
                        if (it.errorType == ErrorType.UNAUTHORIZED) {
                            loginAndContinue(
                                loginSuccessCallback = {
                                    navigateToCart()
                                },
                                loginClosedCallback = {
                                    navigateToHome()
                                },
                            )
                            return@collect
                        }

                        if (it.httpCode == 404) {
                            val resourceNotExists = it.errorBody.firstOrNull()

                            if (resourceNotExists?.code == "RESOURCE_NOT_EXISTS") {
                                navigateToCart()
                            }
                        }

                        checkoutLoggerHelper.e("Payment", "Save Card Failure")
                        val errorBody = it.errorBody.firstOrNull()
                        // A duplicate card gets a dialog that can't be cancelled by an outside
                        // touch or by back, so the accept action, which pops this screen, is the
                        // way out.
                        if (errorBody?.code == "SAVED_CARD_ALREADY_EXISTS_ERROR") {
                            context?.run {
                                val acceptActionText = getString(R.string.payment_accept)
                                showErrorWithRetry(
                                    this,
                                    { NavHostFragment.findNavController(this@AddCardFragment).popBackStack() },
                                    acceptActionText,
                                    message = R.string.error_card_already_added,
                                    closeButtonCallBack = null,
                                    setCanceledOnTouchOutside = false,
                                    setCancelableOnBackPress = false,
                                )
                            }
                            return@collect
                        }

                        if (!checkForMalformedCartError(it.errorBody)) {
                            context?.run {
                                val stringId = R.string.error_update_payment_method
                                // The CMR flag here comes from the view model's currently selected
                                // option. The capture-intent handler instead uses the option
                                // passed to it.
                                val pspErrorMessageHolder =
                                    PaymentUtil.checkForPSPErrorCodes(
                                        it.errorBody,
                                        paymentViewModel.selectedPaymentOption.value.type ==
                                            PaymentOptionType.CMR_CREDIT_CARD,
                                        this,
                                    )
                                // Example: for a body whose codes `checkForPSPErrorCodes` does not
                                // map, the holder's message is empty and
                                // `error_update_payment_method` is shown. When a PSP message was
                                // found, its `messageId` is shown instead.
                                val messageId =
                                    if (pspErrorMessageHolder.message.isEmpty()) {
                                        stringId
                                    } else {
                                        pspErrorMessageHolder.messageId
                                    }
                                // Closing the dialog pops this screen. The retry action is empty.
                                showErrorWithRetry(
                                    {},
                                    message = messageId,
                                    closeButtonCallBack = {
                                        NavHostFragment.findNavController(this@AddCardFragment).popBackStack()
                                    },
                                )
                            }
                        }
                    }

                    is PaymentsResponseState.Success -> {
                        dismissProgressDialog()
                        NavHostFragment.findNavController(this@AddCardFragment).popBackStack()
                    }

                    is PaymentsResponseState.Idle -> {
                        // do nothing
                    }
                }
            }
        }
    }

    /**
     * Handles a failed capture intent for the option held by the card bottom sheet. The checks run
     * in order: unauthorized, then disallowed-payment, then 404 RESOURCE_NOT_EXISTS, then the
     * malformed-cart check. The first two return early. Unless the malformed-cart check reports
     * true, the error dialog is shown, with a retry that re-creates the capture intent for the
     * same option.
     */
    private fun handleCaptureIntentError(
        errorState: PaymentsResponseState.Error,
        paymentOption: SimplePaymentOption,
    ) {
        if (errorState.errorType == ErrorType.UNAUTHORIZED) {
            loginAndContinue(
                loginSuccessCallback = {
                    navigateToCart()
                },
                loginClosedCallback = {
                    navigateToHome()
                },
            )
            return
        }

        // Checked before the 404 case here, the reverse of the gift card collector's order.
        if (paymentViewModel.isCheckoutDisAllowedPaymentErrorExist(errorState.errorBody)) {
            showPaymentRedirectionToCartDialogAndes()
            return
        }

        if (errorState.httpCode == 404) {
            val resourceNotExists = errorState.errorBody.firstOrNull()

            if (resourceNotExists?.code == "RESOURCE_NOT_EXISTS") {
                navigateToCart()
            }
        }

        if (!checkForMalformedCartError(errorState.errorBody)) {
            context?.run {
                val stringId = R.string.error_update_payment_method
                val pspErrorMessageHolder =
                    PaymentUtil.checkForPSPErrorCodes(
                        errorState.errorBody,
                        paymentOption.type == PaymentOptionType.CMR_CREDIT_CARD,
                        this,
                    )
                val messageId =
                    if (pspErrorMessageHolder.message.isEmpty()) {
                        stringId
                    } else {
                        pspErrorMessageHolder.messageId
                    }
                // Retry asks the view model for a fresh capture intent, which feeds the
                // LaunchedEffect again. Close resets the capture-intent flow state before
                // navigating up, so the last Error state is not left in the shared view model.
                showErrorWithRetry(
                    context,
                    { paymentViewModel.createCaptureIntent(paymentOption) },
                    message = messageId,
                    closeButtonCallBack = {
                        paymentViewModel.restartCaptureIntentFlowState()
                        this@AddCardFragment.safeNavigateUp()
                    },
                )
            }
        }
    }
}
