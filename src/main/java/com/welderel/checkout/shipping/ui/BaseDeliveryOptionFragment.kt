/*
 * Base fragment for the checkout delivery-method screens that links each screen's own view model
 * (V) to a ShippingDeliveryOptionsViewModel shared across the shipping nav graph. When the view is
 * created it restyles the host toolbar and copies the concrete screen's navigation arguments into
 * V. Except on the three special-product screens, it also builds the "who will receive" list and
 * observes taps on it. Recipient choices write recipientType, recipientName and
 * recipientPhoneNumber into V, and the list highlight is redrawn from recipientType. The proceed
 * button builds a save request for saveDeliveryOptionInfo, which checks promise-id expiry, posts
 * the request, pushes the response into the shared view model and analytics, and maps failures to
 * login, cart, alert or toast flows.
 */
package com.welderel.checkout.shipping.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.cart.util.showPromiseIDExpiryAlert
import com.welderel.checkout.shipping.ShippingDeliveryOptionsViewModel
import com.welderel.checkout.shipping.ShippingHelper
import com.welderel.checkout.shipping.adapter.DeliveryReceiverOptionAdapter
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper
import com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeFragment
import com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeFragmentArgs
import com.welderel.checkout.shipping.dispatchexpress.DispatchExpressReceiverFragment
import com.welderel.checkout.shipping.dispatchexpress.DispatchExpressReceiverFragmentArgs
import com.welderel.checkout.shipping.fragment.StoreMapCCFragment
import com.welderel.checkout.shipping.fragment.StoreMapCCFragmentArgs
import com.welderel.checkout.shipping.model.DeliveryReceiverOptions
import com.welderel.checkout.shipping.model.OrderSummaryPrice
import com.welderel.checkout.shipping.model.UserDetail
import com.welderel.checkout.shipping.specialproducts.ui.SpecialIntangiblesDetailsFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialIntangiblesDetailsFragmentArgs
import com.welderel.checkout.shipping.specialproducts.ui.SpecialNoviosDetailsFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialNoviosDetailsFragmentArgs
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductDonateFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductDonateFragmentArgs
import com.welderel.uidesignsystem.components.FARecyclerView
import com.welderel.uidesignsystem.components.TextViewLatoRegular
import com.welderel.uidesignsystem.components.TintableImageView
import com.belnefen.address.myaccount.SaveAddressRequest
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.shipping.model.ApiSaveDeliveryInfoRequest
import core.mobile.shipping.model.RecipientName
import core.mobile.shipping.model.RecipientPhoneNumber

/**
 * Subclasses supply the binding type T and a view model V based on BaseDeliveryMethodViewModel;
 * this class handles clicks for the address-change, edit and proceed-to-payment views through
 * View.OnClickListener.
 */
abstract class BaseDeliveryOptionFragment<T: ViewDataBinding, V: BaseDeliveryMethodViewModel> : BaseMvvmFragmentCC<T, V>(), View.OnClickListener {

    /**
     * Read only in initRecyclerView, so a subclass must assign it before that runs; if it is never
     * set, the adapter is still built but attached to nothing.
     */
    lateinit var deliveryOptionsRecyclerView: FARecyclerView
    /**
     * Created in initRecyclerView; every later use comes from observers registered after that
     * call, so the special-product screens, which skip the setup, never reach it.
     */
    private lateinit var deliveryReceiverOptionAdapter: DeliveryReceiverOptionAdapter

    /**
     * Handed to the adapter in initRecyclerView, so it must be set before onViewCreated; reading
     * an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var cartHelper: CartHelper

    /**
     * Read only when a guest user opens the address flow, to choose between the autocomplete and
     * manual-entry destinations.
     */
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    /**
     * Used after each save response, for promotion analytics on success and error logging on
     * failure.
     */
    lateinit var shippingAnalyticsHelper: ShippingAnalyticsHelper

    /**
     * Read only when the adapter is built, so setShowBorder changes the list only if called before
     * initRecyclerView.
     */
    private var showBorder: Boolean = false

    abstract fun fillData()

    /**
     * Scoped to shipping_nav_graph_cc, so every screen in that graph shares one instance with the
     * delivery groups, default address, promise id and order summary; the inherited
     * viewModelFactory creates it.
     */
    val deliveryOptionsViewModel: ShippingDeliveryOptionsViewModel by navGraphViewModels(
        R.id.shipping_nav_graph_cc
    ) { viewModelFactory }

    /**
     * Open so subclasses can change the list setup; the adapter always receives
     * viewModel.whoWillReceiveList, even when that list is still empty and is seeded later in
     * onViewCreated.
     */
    open fun initRecyclerView() {
        deliveryReceiverOptionAdapter =
            DeliveryReceiverOptionAdapter(showBorder, coreUserProfileHelper, cartHelper, faThemeFactory)
        deliveryReceiverOptionAdapter.setItems(viewModel.whoWillReceiveList)
        // The guard lets screens without a recycler view still get an adapter, so
        // observeClickLiveData can subscribe to it safely.
        if (::deliveryOptionsRecyclerView.isInitialized) {
            with(deliveryOptionsRecyclerView) {
                layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                adapter = deliveryReceiverOptionAdapter
            }
        }
    }

    /**
     * Both observers are tied to viewLifecycleOwner and stop when the view is destroyed; the
     * second re-syncs the highlight only when the shared view model reports true.
     */
    open fun observeClickLiveData() {
        deliveryReceiverOptionAdapter.clickLiveData.observe(viewLifecycleOwner) {
            handleClickEvent(it)
        }
        deliveryOptionsViewModel.isRecipientUserDetailEdited.observe(viewLifecycleOwner) {
            refreshSelectionOnEdit(it)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.txt_address_change, R.id.imgEdit -> navigateToAddress()
            R.id.btnProceedToPayment -> {
                // Holds the DeliveryMethodViewState entries of the shared delivery group whose id
                // matches this screen's deliveryGroupId, or null when no group matches; it and the
                // delivery type decide shouldSendBlackListTag.
                val uitId =
                    deliveryOptionsViewModel.deliveryGroups.find { it.deliveryGroupId == viewModel.deliveryGroupId}?.deliveryOptions
                        ?.filterIsInstance<core.mobile.shipping.model.DeliveryMethodViewState>()
                viewModel.apply {
                    // The request uses the shared default address, and the default arguments make
                    // a successful save navigate up.
                    saveDeliveryOptionInfo(
                        viewModel.getSaveDeliveryInfoRequest(
                            deliveryOptionsViewModel.defaultAddress,
                            shouldSendBlackListTag = deliveryOptionsViewModel.shouldSendBlackListTag(
                                viewModel.deliveryMethod.deliveryType,uitId
                            )
                        )
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Steps run in order: toolbar, then arguments, then the list, then seeding of recipient
        // types.
        super.onViewCreated(view, savedInstanceState)
        updateToolbar()
        getArgs()
        // The special-product screens show no receiver list, so they create no adapter and
        // register no click observers.
        if (this !is SpecialNoviosDetailsFragment && this !is SpecialProductDonateFragment && this !is SpecialIntangiblesDetailsFragment){
            initRecyclerView()
            observeClickLiveData()
        }
        // Seeds the three recipient types only when the list is empty, so a reused view model
        // keeps its earlier entries and selection; the store map screen never seeds them.
        if (this !is StoreMapCCFragment && viewModel.whoWillReceiveList.isEmpty()) {
            viewModel.addRecipientTypes(getDeliveryReceiverOptions())
        }
    }

    /**
     * Each branch reads the Safe Args class of its own subclass and copies the shared
     * dateRangeDelivery argument into V: deliveryMethod, savedDeliveryDetail and deliveryGroupId.
     * A subclass not listed here leaves V unchanged.
     */
    private fun getArgs() {
        when (this) {
            is DateRangeDeliveryFragment -> {
                // The navArgs delegate is lazy, so the fragment's argument bundle is parsed on the
                // first read of args.
                val args: DateRangeDeliveryFragmentArgs by navArgs()
                with(viewModel) {
                    deliveryMethod = args.dateRangeDelivery
                    savedDeliveryDetail = args.dateRangeDelivery.savedDeliveryDetail
                    deliveryGroupId = args.dateRangeDelivery.deliveryGroupId

                    // Shows the shared default address formatted by ShippingHelper, which is the
                    // same address the save request in onClick sends.
                    userSelectedAddress.set(
                        ShippingHelper.getFormattedAddress(deliveryOptionsViewModel.defaultAddress, checkoutUtility)
                    )
                }
            }
            is ExpressSameDayDeliveryFragment -> {
                val args: ExpressSameDayDeliveryFragmentArgs by navArgs()
                with(viewModel) {
                    deliveryMethod = args.dateRangeDelivery
                    savedDeliveryDetail = args.dateRangeDelivery.savedDeliveryDetail
                    deliveryGroupId = args.dateRangeDelivery.deliveryGroupId

                    userSelectedAddress.set(
                        ShippingHelper.getFormattedAddress(deliveryOptionsViewModel.defaultAddress, checkoutUtility)
                    )
                }
            }
            is DispatchDateAndTimeFragment -> {
                val args: DispatchDateAndTimeFragmentArgs by navArgs()
                with(viewModel) {
                    deliveryMethod = args.dateRangeDelivery
                    savedDeliveryDetail = args.dateRangeDelivery.savedDeliveryDetail
                    deliveryGroupId = args.dateRangeDelivery.deliveryGroupId

                    userSelectedAddress.set(
                        ShippingHelper.getFormattedAddress(deliveryOptionsViewModel.defaultAddress, checkoutUtility)
                    )
                }
            }
            is DispatchExpressReceiverFragment -> {
                val args: DispatchExpressReceiverFragmentArgs by navArgs()
                with(viewModel) {
                    deliveryMethod = args.dateRangeDelivery
                    savedDeliveryDetail = args.dateRangeDelivery.savedDeliveryDetail
                    deliveryGroupId = args.dateRangeDelivery.deliveryGroupId

                    userSelectedAddress.set(
                        ShippingHelper.getFormattedAddress(deliveryOptionsViewModel.defaultAddress, checkoutUtility)
                    )
                }
            }
            is StoreMapCCFragment -> {
                val args: StoreMapCCFragmentArgs by navArgs()
                with(viewModel) {
                    deliveryMethod = args.dateRangeDelivery
                    savedDeliveryDetail = args.dateRangeDelivery.savedDeliveryDetail
                    deliveryGroupId = args.dateRangeDelivery.deliveryGroupId
                    // Of all the branches, only the store map screen also receives a seller id for
                    // its delivery group.
                    deliveryGroupSellerId = args.deliveryGroupSellerId

                    userSelectedAddress.set(
                        ShippingHelper.getFormattedAddress(deliveryOptionsViewModel.defaultAddress, checkoutUtility)
                    )
                }
            }

            is SpecialNoviosDetailsFragment -> {
                // The special-product branches set no userSelectedAddress, because these screens
                // show no delivery address.
                val args: SpecialNoviosDetailsFragmentArgs by navArgs()
                with(viewModel) {
                    deliveryMethod = args.dateRangeDelivery
                    savedDeliveryDetail = args.dateRangeDelivery.savedDeliveryDetail
                    deliveryGroupId = args.dateRangeDelivery.deliveryGroupId
                }
            }
            is SpecialProductDonateFragment -> {
                val args: SpecialProductDonateFragmentArgs by navArgs()
                with(viewModel) {
                    deliveryMethod = args.dateRangeDelivery
                    savedDeliveryDetail = args.dateRangeDelivery.savedDeliveryDetail
                    deliveryGroupId = args.dateRangeDelivery.deliveryGroupId
                }
            }
            is SpecialIntangiblesDetailsFragment -> {
                val args: SpecialIntangiblesDetailsFragmentArgs by navArgs()
                with(viewModel) {
                    deliveryMethod = args.dateRangeDelivery
                    savedDeliveryDetail = args.dateRangeDelivery.savedDeliveryDetail
                    deliveryGroupId = args.dateRangeDelivery.deliveryGroupId
                }
            }
        }
    }


    /**
     * Handles the address-change and edit clicks for only three screen types; on any other
     * subclass these clicks do nothing. Logged-in users open their saved addresses, and guests
     * start creating a new address.
     */
    private fun navigateToAddress() {
        when (this) {
            is DateRangeDeliveryFragment -> {
                if (isUserLoggedIn()) {
                    findNavController().navigate(
                        R.id.action_dateRangeDeliveryFragment_to_deliveryAddressFragment, null, null
                    )
                } else {
                    // Guests start from an empty SaveAddressRequest, marked as a shipping address,
                    // under the argument names the destinations read.
                    val bundle = bundleOf(
                        "isShippingAddress" to true,
                        "addressDetail" to SaveAddressRequest.EMPTY
                    )
                    navigateToCreateAddressFlowForGuestUser(
                        R.id.action_dateRangeDeliveryFragment_to_addressAutoCompleteFragment,
                        R.id.action_dateRangeDeliveryFragment_to_createAddressFragment2, bundle
                    )
                }
            }
            is DispatchDateAndTimeFragment -> {
                if (isUserLoggedIn()) {
                    findNavController().navigate(
                        R.id.action_dispatchDateAndTimeFragment_to_deliveryAddressFragment, null, null
                    )
                } else {
                    val bundle = bundleOf(
                        "isShippingAddress" to true,
                        "addressDetail" to SaveAddressRequest.EMPTY
                    )
                    navigateToCreateAddressFlowForGuestUser(
                        R.id.action_dispatchDateAndTimeFragment_to_addressAutoCompleteFragment,
                        R.id.action_dispatchDateAndTimeFragment_to_createAddressFragment2, bundle
                    )
                }
            }
            is DispatchExpressReceiverFragment -> {
                if (isUserLoggedIn()) {
                    findNavController().navigate(
                        R.id.action_dispatchExpressReceiverFragment_to_deliveryAddressFragment, null, null
                    )
                } else {
                    val bundle = bundleOf(
                        "isShippingAddress" to true,
                        "addressDetail" to SaveAddressRequest.EMPTY
                    )
                    navigateToCreateAddressFlowForGuestUser(
                        R.id.action_dispatchExpressReceiverFragment_to_addressAutoCompleteFragment,
                        R.id.action_dispatchExpressReceiverFragment_to_createAddressFragment2, bundle
                    )
                }
            }
        }
    }

    /**
     * Both destinations get the same bundle; the autocomplete feature flag alone picks which
     * navigation action runs.
     */
    private fun navigateToCreateAddressFlowForGuestUser(
        actionResAutoComplete: Int, actionResCreateAddress: Int, bundle: Bundle
    ) {
        when {
            checkoutFeatureFlagHelper.isGoogleAutoCompleteEnabled -> {
                findNavController().navigate(actionResAutoComplete, bundle, null)
            }
            else -> findNavController().navigate(actionResCreateAddress, bundle, null)
        }
    }

    // Position in the receiver list: 0 = self, 1 = another person, 2 = reception
    private fun handleClickEvent(pair: Pair<Int, DeliveryReceiverOptions>) {
        // SELF and RECEPTION take effect at once and clear any stored name and phone. Tapping
        // "another person" leaves recipientType unchanged until the bottom sheet returns details,
        // so the highlight redrawn below stays on the previous choice.
        when (pair.first) {
            0 -> viewModel.apply {
                recipientType = "SELF"
                recipientPhoneNumber = null
                recipientName = null
            }
            1 -> showUserDetailsBottomSheet()
            2 -> viewModel.apply {
                recipientType = "RECEPTION"
                recipientPhoneNumber = null
                recipientName = null
            }
        }
        // Runs for every tap, including index 1, so the highlight always follows the current
        // recipientType.
        updateReceiveListSelection()
    }

    /**
     * The sheet opens pre-filled with the last stored userDetail; its result is observed with this
     * fragment's view lifecycle, and it is shown in the child fragment manager tagged with this
     * class's simple name.
     */
    private fun showUserDetailsBottomSheet() {
        UserDetailBottomSheetFragment.newInstance(viewModel.userDetail).apply {
            userNameLiveData.observe(this@BaseDeliveryOptionFragment.viewLifecycleOwner) {
                applyUserDetail(it)
            }
            show(
                this@BaseDeliveryOptionFragment.childFragmentManager,
                this@BaseDeliveryOptionFragment::class.java.simpleName
            )
        }
    }

    /**
     * Turns the sheet's details into a recipient of type OTHER: for example, firstName "Ana" and
     * surName "Ruiz" set row 1's subtitle to "Ana Ruiz" and the recipient name to Ana/Ruiz. The
     * phone is marked verified, with the calling code taken from the profile country.
     */
    private fun applyUserDetail(userDetail: UserDetail) {
        viewModel.apply {
            this.userDetail = userDetail

            // Index 1 is the OTHER entry only because of the fixed order in
            // getDeliveryReceiverOptions, so the list must hold at least two entries.
            whoWillReceiveList[1].subtitle = (
                "${userDetail.firstName} ${userDetail.surName}"
            )

            recipientPhoneNumber = (
                RecipientPhoneNumber(
                    number = userDetail.mobile,
                    isVerified = true,
                    countryCode = ShippingHelper.getCellCodeByCountry(coreUserProfileHelper.countryCode())
                )
            )
            recipientName = (
                RecipientName(
                    firstName = userDetail.firstName, lastName1 = userDetail.surName
                )
            )
            recipientType = "OTHER"
        }
        // Redraws only row 1; the selection flags are not recomputed here.
        deliveryReceiverOptionAdapter.notifyItemChanged(1)
    }

    /**
     * Clears every flag, then selects the entry whose id equals recipientType; the ids and the
     * recipientType values are the same strings. When recipientType matches no entry, no row stays
     * selected.
     */
    private fun updateReceiveListSelection() {
        for (item in viewModel.whoWillReceiveList) {
            item.isSelected = false
        }
        viewModel.whoWillReceiveList.find { it.id == viewModel.recipientType }?.isSelected = true
        deliveryReceiverOptionAdapter.notifyDataSetChanged()
    }

    private fun refreshSelectionOnEdit(isEdited: Boolean) {
        if (isEdited) {
            updateReceiveListSelection()
        }
    }

    /**
     * The order sets the indices that handleClickEvent and applyUserDetail rely on: 0 is SELF, 1
     * is OTHER, 2 is RECEPTION. SELF starts selected.
     */
    private fun getDeliveryReceiverOptions(): List<DeliveryReceiverOptions> {
        return listOf(
            DeliveryReceiverOptions(
                id = "SELF",
                title = getString(R.string.recipent_type_self),
                isSelected = true
            ),
            DeliveryReceiverOptions(
                id = "OTHER",
                title = getString(R.string.recipient_type_others_delivery)
            ),
            DeliveryReceiverOptions(
                id = "RECEPTION",
                title = getString(R.string.recipient_type_conceirge)
            )
        )
    }

    /**
     * Changes views that belong to the host activity, found by id: the toolbar title becomes the
     * dispatch title and the back icon becomes a close icon.
     */
    private fun updateToolbar() {
        requireActivity().findViewById<TextViewLatoRegular>(R.id.txt_toolbar_title)
            .setText(R.string.dispatch_title)

        requireActivity().findViewById<TintableImageView>(R.id.iv_back).setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(), R.drawable.ic_black_close
            )
        )
    }

    /**
     * Calls made without explicit callbacks use the ShippingStaticSupplier defaults; callback runs
     * as soon as a success arrives, and afterSaveDeliveryInfoCallback runs last, after any
     * navigate-up.
     */
    fun saveDeliveryOptionInfo(
        saveDeliveryInfoRequest: ApiSaveDeliveryInfoRequest,
        navigateUp: Boolean = true,
        afterSaveDeliveryInfoCallback: () -> Unit = ShippingStaticSupplier(1) as () -> Unit,
        callback: () -> Unit = ShippingStaticSupplier(2) as () -> Unit
    ) {
        // An expired promise id stops the save before any request is made, and the previous screen
        // gets the id while this one closes.
        if (deliveryOptionsViewModel.checkIfPromiseIdExpired()) {
            emitExpiredPromiseIdAndNavigateUp()
            return
        }
        // Clears any expiredPromiseId left on the previous back-stack entry by an earlier attempt
        // before this save goes ahead.
        removeExpiredPromiseIdLiveData()
        doOnNetworkConnected {
            // Each call observes a fresh LiveData from V with the view lifecycle, so a retry after
            // login gets its own observer.
            viewModel.saveDeliveryInfo(saveDeliveryInfoRequest)
                .observe(viewLifecycleOwner) { responseState ->
                    if (responseState is ResponseState.Loading) {
                        showProgressDialog()
                    } else if (responseState is ResponseState.Success) {
                        dismissProgressDialog()
                        callback()
                        // The shared view model takes the response's view state, the request as
                        // the user's selection, the promotion text and the new total prices.
                        deliveryOptionsViewModel.apply {
                            setSaveDeliveryViewState(responseState.response)
                            updateUserSelection(saveDeliveryInfoRequest)
                            setPromotionAlertText(responseState.response.promotion.description)
                            setOrderSummaryPrice(
                                OrderSummaryPrice(
                                    responseState.response.totalPrices,
                                    deliveryOptionsViewModel?.orderSummaryPrice?.itemCount.toString()
                                )
                            )
                        }
                        // A missing totalPromotions list becomes an empty list before it reaches
                        // analytics.
                        val totalPromotionList = responseState.response.totalPromotions ?: listOf()

                        // The promotion analytics call is requested and the delivery-total one is
                        // not; the arguments come from the shared view model's current state and
                        // the new response.
                        shippingAnalyticsHelper.onOpenShipping(
                            deliveryOptionsViewModel.isSingleGroup.get(),
                            deliveryOptionsViewModel.isFromSchedulingPage,
                            deliveryOptionsViewModel.fetchCartId(),
                            deliveryOptionsViewModel.shippingAlerts ,
                            deliveryOptionsViewModel.cartProducts,
                            deliveryOptionsViewModel.deliveryGroups,
                            deliveryOptionsViewModel.orderSummaryPrice,
                            totalPromotionList,
                            responseState.response.promotion.id,
                            isDeliveryTotalAnalyticsCallRequired = false,
                            isPromotionAnalyticsCallRequired = true,
                            reduceCfgViewState = deliveryOptionsViewModel.reduceCfgViewState,
                            deliveryOptionsViewModel.deliveryOptionsList.filterIsInstance<com.welderel.checkout.shipping.model.ShippingDeliveryOption>(),
                            deliveryOptionsViewModel.splitProductList(),
                            responseState.response.cartPromotions,
                            responseState.response.deliveryGroupIdDiscountedTotals,
                            deliveryOptionsViewModel.shippingCategoriesToPreselectCc
                        )

                        // The temporary request is saved to the shared view model before the
                        // screen is popped, so the previous screen can read it.
                        if (navigateUp) {
                            saveLastCalledSaveDeliveryInfoRequest()
                            findNavController().navigateUp()
                        }
                        afterSaveDeliveryInfoCallback()
                    } else if (responseState is ResponseState.Error) {
                        // Logs the failure under the SHIPPING_PUT_DELVERY_INFO tag with the HTTP
                        // code and error body before any branch runs.
                        shippingAnalyticsHelper.logShippingErrorAnalytics("SHIPPING_PUT_DELVERY_INFO",
                            responseState.httpErrorCode, responseState.errorBody)
                        dismissProgressDialog()
                        // Only the first error-body entry is checked, by code and by message.
                        val errorBodyCode = responseState.errorBody.firstOrNull()?.code
                        val errorBodyMessage = responseState.errorBody.firstOrNull()?.message
                        // The branches are tried in order. UNAUTHORIZED starts login and, on
                        // success, repeats this call with the same arguments, while the second
                        // lambda goes home. A 404 with RESOURCE_NOT_EXISTS opens the cart. The
                        // no-delivery-groups message is handled like an expired promise. The three
                        // conflict codes show the expiry alert and then open the cart. Anything
                        // else shows a generic toast.
                        if (responseState.errorType == ErrorType.UNAUTHORIZED) {
                            loginAndContinue(loginSuccessCallback = {
                                saveDeliveryOptionInfo(
                                    saveDeliveryInfoRequest, navigateUp, afterSaveDeliveryInfoCallback, callback
                                )
                            }) { navigateToHome() }
                        } else if (responseState.httpErrorCode == 404 &&
                            responseState.errorBody.firstOrNull()?.code == "RESOURCE_NOT_EXISTS"
                        ){
                            navigateToCart()
                        } else if (errorBodyMessage == "No delivery groups found in the response from shipping aggregator"){
                            emitExpiredPromiseIdAndNavigateUp()
                        } else if (errorBodyCode == "RESOURCE_CONFLICT"
                            || errorBodyCode == "SHIPPING_AGGREGATOR_PROMISE_NOT_FOUND"
                            || errorBodyCode == "CHECKOUT_PROMISE_ID_MISMATCH") {
                            // The alert gets the cart id and the current time in the "MMMM dd,
                            // yyyy HH:mm:ss" pattern; its closing lambda opens the cart.
                            showPromiseIDExpiryAlert(
                                requireContext(),
                                cartId = coreUserProfileHelper.getCartId(),
                                currentDateAndTime = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                            )
                            {navigateToCart()}
                        } else {
                            showToast(R.string.unknown_error)
                        }
                    }
                }
        }
    }

    // Hands the expired promise id back to the previous screen before leaving this one
    private fun emitExpiredPromiseIdAndNavigateUp(){
        // The id goes under the "expiredPromiseId" key, the same key
        // removeExpiredPromiseIdLiveData clears. With no previous entry nothing is stored, but
        // navigateUp still runs.
        findNavController().apply {
            previousBackStackEntry?.savedStateHandle?.set("expiredPromiseId",
                deliveryOptionsViewModel.promiseId)
            navigateUp()
        }
    }

    private fun removeExpiredPromiseIdLiveData(){
        findNavController().previousBackStackEntry?.savedStateHandle?.run {
                remove<String>("expiredPromiseId")
            }
    }

    /**
     * Copies V's tempSaveDeliveryInfoRequest into the shared view model; saveDeliveryOptionInfo
     * calls it only when it navigates up.
     */
    fun saveLastCalledSaveDeliveryInfoRequest() {
        deliveryOptionsViewModel.saveLastCalledSaveDeliveryInfoRequest(
            viewModel.tempSaveDeliveryInfoRequest
        )
    }

    fun getShowBorder() = showBorder

    /**
     * Takes effect only before initRecyclerView, because the adapter reads the value once when it
     * is built.
     */
    fun setShowBorder(showBorder: Boolean) {
        this.showBorder = showBorder
    }

    companion object {
        // joined lambda targets (ship): the save callbacks that do nothing (ShippingStaticSupplier)

        @JvmStatic
        fun unitCallbackNoArgs(): Any = Unit

        @JvmStatic
        fun unitCallbackEmpty(): Any = Unit
    }
}
