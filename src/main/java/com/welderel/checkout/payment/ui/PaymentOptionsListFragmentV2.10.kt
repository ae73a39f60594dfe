package com.welderel.checkout.payment.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import backpress.BackPressCallback
import com.welderel.base.utils.bindingExtensions.orFalse
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.analytic.CheckoutAnalyticsPageName
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import com.welderel.checkout.base.utils.hideKeyboard
import com.welderel.checkout.databinding.FragmentPaymentOptionsCcV2Binding
import com.welderel.checkout.payment.EditRangePointListener
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper
import com.welderel.checkout.payment.customview.PaymentCustomToast
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper
import core.mobile.payment.viewstate.CmrRangePoint
import kotlinx.coroutines.launch
import app.ui5.NavigationHelper
import navigation.NavigationController
import storeinfo.Store

/**
 * Payment options screen whose UI is a Compose tree inside the binding's fragment view, driven by
 * PaymentViewModel flows collected for the view's lifetime.
 */
class PaymentOptionsListFragmentV2 : BaseMvvmFragmentCC<FragmentPaymentOptionsCcV2Binding, PaymentViewModel>(),
    EditRangePointListener {

    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    private lateinit var onBackPressedCallback: BackPressCallback

    lateinit var navController: NavigationController

    lateinit var checkoutPaymentsAnalyticsHelper: PaymentAnalyticsHelper

    override val viewModel: PaymentViewModel get() = paymentViewModel

    lateinit var checkoutSessionDataRepository: CheckoutSessionDataRepositoryInterface

    lateinit var paymentCustomToast: PaymentCustomToast

    lateinit var shippingAnalyticsHelper: ShippingAnalyticsHelper

    lateinit var store: Store

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Resize the window for the soft keyboard so inputs in the screen stay visible above it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        super.onViewCreated(view, savedInstanceState)

        val checkoutSessionData =
            checkoutSessionDataRepository.getCheckoutSessionData()
        // Track the page history for analytics. If the current page is already PAYMENT (the view
        // being created again), previousPage is kept so it never becomes PAYMENT itself. Example:
        // SHIPPING → PAYMENT gives previousPage SHIPPING; a second pass keeps SHIPPING.
        checkoutSessionDataRepository.updateCheckoutSessionData(
            checkoutSessionData.copy(
                previousPage = if (checkoutSessionData.currentPage == CheckoutAnalyticsPageName.PAYMENT) {
                    checkoutSessionData.previousPage
                } else {
                    checkoutSessionData.currentPage
                },
                currentPage = CheckoutAnalyticsPageName.PAYMENT
            ),
        )
        // Skip the whole screen setup (compose content, collectors, initial load)
        // while the order confirmation is being shown.
        val isRestoringOrderState = requireActivity().intent.getBooleanExtra(
            "showOrderConfirmation", false
        )
        if (!isRestoringOrderState) {
            viewDataBinding?.fragment?.apply {
                // Tear down any composition left from an earlier setContent so only one screen
                // tree is active.
                disposeComposition()
                setContent {
                    PaymentOptionsScreenUI(
                        window = requireActivity().window,
                        fragmentViewModel = viewModel,
                        navController = navController
                    )
                }
            }

            observeShowGuestUserBottomSheetForMalformedDataFlow()

            // Each collector runs in its own coroutine because collect suspends until the flow
            // ends. viewLifecycleOwner scope cancels all of them when the view is destroyed, so
            // they are started again on each new view.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.openCartFragmentEventHandler.eventFlow.collect {
                    handleOpenCartFragmentEvent(it)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.loadPseFormData.collect { pseFormData ->
                    pseFormData?.let { handlePseFormData(it) }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.saveGiftCardResponseState.collect { saveGiftCardResponseState ->
                    handleSaveGiftCardResponseState(saveGiftCardResponseState)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.saveCardResponseState.collect { result ->
                    handleSaveCardResponseState(result)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.selectPaymentOptionEvent.collect {
                    handleSelectPaymentOptionEvent(it)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.getUnauthorizedEventErrorHandlerFromInvoiceBottomSheet().flow.collect {
                    handleUnauthorizedState()
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.savedInvoiceHandler.flow.collect {
                    handleOnResult(it)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.openActivateCardBottomSheetEventHandler.eventFlow.collect {
                    // getContentIfNotHandled yields the content only once. On a repeat delivery,
                    // prepareData gets a null card and an empty payment type, yet the sheet is
                    // still shown.
                    val content = it?.getContentIfNotHandled()
                    prepareData(
                        content?.cardDto,
                        content?.paymentType.orEmpty()
                    )
                    activateCardBottomSheetViewModel.showActivateCardBottomSheet()
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.addCouponEventHandler.flow.collect {
                    handleApplyCouponResp(it)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.continuePuntosFlow.collect {
                    handlePaymentInitiation()
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.paymentOptionsV2ResponseData.collect { response ->
                    response?.let { handleOnCreate(it) }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.selectCardResponseState.collect { handleSelectCardResponseState(it) }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.deleteCardResponseState.collect { deleteCardResponseState ->
                    handleDeleteCardResponseState(deleteCardResponseState)
                }
            }

            // Orders API observers are registered alongside the flow collectors so their results
            // are handled while this view exists.
            observeOrdersApi()
            observeOrdersResumeApi()

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.deleteCardSignal.collect {
                    handlePaymentOptionVMV2(false)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.pspCaptureIntentResponse.collect {
                    handleCaptureIntentList(it)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.selectPaymentOptionState.collect { handleSelectPaymentOptionState(it) }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.selectYapePaymentOptionState.collect { handleSelectYapePaymentOptionState(it) }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.removeCouponResponseState.collect { removeCouponResponseState ->
                    handleRemoveCouponResponseState(removeCouponResponseState)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.preProcessOrderResponseState.collect { preProcessOrderResponseState ->
                    handlePreProcessOrderResponse(preProcessOrderResponseState)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.commitResponseState.collect { commitResponseState ->
                    handleCommitResponse(commitResponseState)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.cancelPiResponseState.collect { handleCancelPiResponseState(it) }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.reservationResponseState.collect { reservationResponseState ->
                    handleApiReservationResponse(reservationResponseState)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.setPaymentIntentMethodResponseState.collect { setPaymentIntentMethodResponseState ->
                    handleSetPaymentIntentMethodResponseState(setPaymentIntentMethodResponseState)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.attachUserResponseState.collect { attachUserResponseState ->
                    handleAttachUserResponse(attachUserResponseState)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.registerUserResponseState.collect { registerUserResponseState ->
                    handleRegisterUserResponseState(registerUserResponseState)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.cancelReservationResponseState.collect { cancelReservationResponseState ->
                    handleCancelReservationResponseState(cancelReservationResponseState)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.jwtResponseState.collect { jwtResponseState ->
                    handleJWTResponseState(jwtResponseState)
                }
            }

            // close keyboard on frag load
            hideKeyboard()

            // Back press goes through the activity's up navigation. The cast requires the host
            // activity to be PaymentActivity, else it throws ClassCastException.
            onBackPressedCallback = object : BackPressCallback(true) {
                override fun handleOnBackPressed() {
                    (requireActivity() as PaymentActivity).onSupportNavigateUp()
                }
            }
            // Registered without a lifecycle owner, so the callback stays in the dispatcher until
            // removed.
            requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)

            // Navigation controller found from this fragment, replacing any injected value.
            this.navController = NavigationHelper.findNavController(this)

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.continuePaymentGiftCardResponseState.collect {
                    handleGiftCardResponseState(it)
                }
            }

            // set Legal text embedded Bottom sheet consent callback
            viewModel.clearConsentLegalTextLiveData()
            // The stale value is cleared first because LiveData hands its latest value to a new
            // observer, which would otherwise reopen the sheet on every view creation.
            viewModel.consentLegalTextLiveData.observe(viewLifecycleOwner) {
                // Open the BottomSheet
                showConsentLegalTextBottomSheet(it)
            }

            collectPagoDateChangeState()

            // Observe SetCardAsFavourite state
            observeSetCardAsFavourite()

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.showPuntosRevalidationDialogSignal.flow.collect {
                    handlePuntosRevalidationRequired()
                }
            }

            // Load the payment options while no payment intent exists yet.
            if (viewModel.paymentIntentId.isEmpty()) {
                // The intent flags are read once, and three of them are removed right after so a
                // later view creation does not act on them again. Missing extras default to false
                // or an empty card id.
                viewModel.getPaymentOptionsV2(activity?.intent?.getBooleanExtra("WAS_DATE_CHANGE_REQUIRED_FROM_PAYMENTS", false).orFalse(), activity?.intent?.getBooleanExtra("openCmrBottomSheet", false).orFalse(), activity?.intent?.getBooleanExtra("selectADifferentCardInPayments", false).orFalse(), activity?.intent?.getStringExtra("onePageSelectedCardId").orEmpty())
                activity?.intent?.removeExtra("WAS_DATE_CHANGE_REQUIRED_FROM_PAYMENTS")
                activity?.intent?.removeExtra("selectADifferentCardInPayments")
                activity?.intent?.removeExtra("onePageSelectedCardId")
            }

            // Refresh data after returning from puntos bank validation
            if (arguments?.getBoolean("IS_FROM_PUNTOS_BANK_VALIDATION", false) == true) {
                // The flag is removed before reloading so the reload after puntos bank validation
                // runs once, not on every view creation.
                arguments?.remove("IS_FROM_PUNTOS_BANK_VALIDATION")
                viewModel.reloadDataAfterPuntosBankValidation()
            }
        }
    }

    override fun onPointSelected(cmrRangePoint: CmrRangePoint) {
    }

}
