/*
 * Runs the saved-cards screen inside the user account activity: it lists saved cards in the first
 * list and two groups of new-card payment options in the third and second lists, all driven by an
 * activity-scoped MyCardsViewModel. onViewCreated reads the launch arguments into view-model
 * flags, requests the saved cards and registers LiveData observers, and the companion handlers
 * turn each emitted state into progress dialogs, list updates, bottom sheets, toasts or
 * navigation. Card deletion goes from an adapter event through a confirmation sheet, a
 * network-checked view-model call and then removal of the same index from both the view-model list
 * and the adapter list. Failures meet in setErrorDetails, which either opens AddCardErrorFragment
 * or, for duplicate cards, shows a toast; success paths set an activity result and finish
 * UserAccountActivity.
 */
package com.solvelia.ui.myaccount.mycards.presentation.view

import addcard.AddCardErrorFragment
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.solvelia.R
import com.solvelia.checkoutv2.presentation.adapter.TyCheckoutPaymentOptionsAdapter
import com.solvelia.checkoutv2.presentation.quickpay.webviewfragment.QuickPayWebViewFragment
import com.solvelia.core.base.BaseActivity
import com.solvelia.core.base.BaseFragment3
import com.solvelia.model.ErrorModel
import com.solvelia.savedcards.constants.SavedCardsConstants.PaymentMethodProviderName
import com.solvelia.savedcards.model.CardsItem
import com.solvelia.ui.checkout.checkoutfrag.model.TyPaymentOptionModel
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity
import com.solvelia.ui.myaccount.mycards.constants.MyCardsErrorMessages
import com.solvelia.ui.myaccount.mycards.model.FpayPspIFrameResponseModel
import com.solvelia.ui.myaccount.mycards.model.MyCardDataModel
import com.solvelia.ui.myaccount.mycards.model.MyCardDataModelItem
import com.solvelia.ui.myaccount.mycards.model.MyCardsApiErrorDetails
import com.solvelia.ui.myaccount.mycards.presentation.adapter.MyCardFragAdapter
import com.solvelia.ui.myaccount.mycards.presentation.viewmodel.MyCardsViewModel
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils
import com.solvelia.ui.productdescription.RecyclerItemDecoration
import app.databinding.ThreeListsBinding
import app.databinding.ContainerToolbarBinding
import app.checkout.support.OneShotValue
import app.ui.helpers.BottomSheetHelper
import app.ui.base.CartMode
import account.ErrorRetryCallback
import app.personaldata.PersonalDataEditListener
import app.personaldata.PersonalDataFragment
import app.ui5.CartItemActions
import app.ui5.SessionNavigator
import app.address.util.DefaultInstance
import app.address.util.ErrorState
import app.address.util.PlaceOrderState
import app.address.util.SuccessState
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * Acts as listener for three sources: payment-option rows, the personal-data sheet and saved-card
 * rows. The three lateinit adapters must be assigned before onViewCreated, because it attaches
 * them to the lists; reading one earlier throws UninitializedPropertyAccessException.
 */
class MyCardsFragmentV2 :
    BaseFragment3<ThreeListsBinding, MyCardsViewModel>(),
    TyCheckoutPaymentOptionsAdapter.OnPaymentOptionClickedListener, PersonalDataEditListener,
    MyCardFragAdapter.MyCardFragAdapterEventsListener {

    /**
     * The handlers here take the fragment as a parameter rather than capturing it, so each
     * observer lambda only forwards this fragment and the emitted value.
     */
    companion object {
        /**
         * Argument keys for MyCardsCustomBottomSheet; handleDeleteCard sets IS_CARD_DELETE true
         * and IS_CARD_SELECT false to open the sheet in delete mode.
         */
        const val MY_CARD_DATA_MODEL_CARD_ITEM = "myCardDataModelCardItem"
        const val MY_CARD_DATA_MODEL_PROVIDER_ID = "myCardDataModelProviderID"
        const val IS_CARD_DELETE = "isCardDelete"
        const val IS_CARD_SELECT = "isCardSelect"

        fun getInstance(): MyCardsFragmentV2 = MyCardsFragmentV2()
        private fun createMyCardsCustomBottomSheet(): MyCardsCustomBottomSheet {
            return MyCardsCustomBottomSheet.newInstance()
        }
        /**
         * Maps the delete-card state to UI: DefaultInstance shows progress, SuccessState removes
         * the row, ErrorState shows the DELETE_CARD message and code, and a null taken value does
         * nothing.
         */
        private fun handleDeleteCardState(fragment: MyCardsFragmentV2, event: OneShotValue<*>) {
            // The value returned by take() is cast to PlaceOrderState?, so anything else emitted
            // here throws ClassCastException.
            when (event.take() as PlaceOrderState?) {
                is DefaultInstance -> fragment.showProgressDialog()
                is SuccessState -> {
                    fragment.dismissProgressDialog()
                    fragment.notifyRemoveCardFromAdapter()
                }
                is ErrorState -> {
                    fragment.dismissProgressDialog()
                    fragment.setErrorDetails(
                        MyCardsApiErrorDetails(
                            fragment.getString(MyCardsErrorMessages.DELETE_CARD.errorMessage),
                            MyCardsErrorMessages.DELETE_CARD.errorCode
                        )
                    )
                }
                null -> Unit
            }
        }

        /**
         * The observed value is not read; the decision comes from the view model's isCODEligible
         * flag set in parseBundleData. When it is true, the activity returns RESULT_OK with the
         * DELIVERY provider name as latestSavedCardToken and closes.
         */
        private fun onCodEligibleChanged(fragment: MyCardsFragmentV2, isCodEligible: Boolean?) {
            fragment.userAccountActivityNavigator?.let {
                if (fragment.myCardsViewModel.isCODEligible.get()) {
                    val providerName = PaymentMethodProviderName.DELIVERY.providerName
                    when (it) {
                        is UserAccountActivity -> {
                            it.setResult(
                                Activity.RESULT_OK,
                                Intent().apply {
                                    putExtra("addCardErrorShown", false)
                                    putExtra("latestSavedCardToken", providerName)
                                }
                            )
                            it.finish()
                        }
                    }
                }
            }
        }

        /**
         * The triple holds an optional capture intention id, the iframe URL and the chosen option;
         * a null triple is ignored, and the web view is only opened when the navigator is a
         * UserAccountActivity.
         */
        private fun onQuickPayDataChanged(fragment: MyCardsFragmentV2, data: Triple<String?, String, TyPaymentOptionModel?>?) {
            data?.let {
                fragment.userAccountActivityNavigator?.let {
                    when (it) {
                        is UserAccountActivity -> {
                            val quickPayWebViewFragment = QuickPayWebViewFragment.newInstance()
                            val bundle = Bundle()
                            // The key is added only when an id exists, so the web view fragment
                            // sees it as absent rather than null.
                            data.first?.let { captureIntentionId ->
                                bundle.putString("captureIntentionId", captureIntentionId)
                            }
                            bundle.putString("iFrameUrl", data.second)
                            // optionName may be null when the option itself is null; it is passed
                            // on to PaymentUtils as it is.
                            val optionName = data.third?.optionName
                            bundle.putString("paymentCardMethod", PaymentUtils.getPaymentMethod(optionName))
                            bundle.putString("paymentCardInterface", PaymentUtils.getPaymentInterface(optionName))
                            it.attachFragment(R.id.container, quickPayWebViewFragment, "QuickPayWebViewFragment", true, bundle)
                            it.setTitleAndSubtitle(it.getString(R.string.checkout_mis_tarjetas_escaneando_tarjeta), "")
                        }
                    }
                }
            }
        }

        /**
         * A success without an iframe link is treated like an error: setErrorDetails(null) makes
         * the message and code come from the selected payment provider.
         */
        private fun onIframeRequestUrlChanged(fragment: MyCardsFragmentV2, state: PlaceOrderState?) {
            state?.let {
                when (it) {
                    is DefaultInstance -> fragment.showProgressDialog()
                    is SuccessState -> {
                        fragment.dismissProgressDialog()
                        // Unchecked downcast: SuccessState data on this stream must be an
                        // FpayPspIFrameResponseModel or this throws.
                        val fpayPspIFrameResponseModel = it.data as FpayPspIFrameResponseModel
                        if (fpayPspIFrameResponseModel.link == null) fragment.setErrorDetails(null)
                    }
                    is ErrorState -> {
                        fragment.dismissProgressDialog()
                        fragment.setErrorDetails(null)
                    }
                }
            }
        }

        /**
         * Only drives the progress dialog; the card rows themselves arrive through savedCardsList
         * in setUpObservers.
         */
        private fun onSavedCardsResponse(fragment: MyCardsFragmentV2, viewState: PlaceOrderState) {
            when (viewState) {
                is DefaultInstance -> fragment.showProgressDialog()
                is SuccessState -> fragment.dismissProgressDialog()
                is ErrorState -> fragment.dismissProgressDialog()
            }
        }

        /**
         * On error, the ErrorModel is passed on so duplicate-card failures can be told apart from
         * other save failures.
         */
        private fun onSavePaidCardDetailsChanged(fragment: MyCardsFragmentV2, state: PlaceOrderState?) {
            state?.let {
                when (it) {
                    is DefaultInstance -> fragment.showProgressDialog()
                    is SuccessState -> {
                        fragment.dismissProgressDialog()
                    }
                    is ErrorState -> {
                        fragment.dismissProgressDialog()
                        fragment.handleSavePaidCardDetailsError(it.errorModel)
                    }
                }
            }
        }

        /**
         * Fired by the retry LiveData so a retry reapplies the launch arguments to the view-model
         * flags.
         */
        private fun onParseBundleRequested(fragment: MyCardsFragmentV2, shouldParse: Boolean) {
            if (shouldParse) {
                fragment.parseBundleData()
            }
        }

        /**
         * An empty or null list leaves the adapter with its previous rows but hides the list, so
         * an empty result never shows stale cards. The header follows the view model's own list,
         * not the list passed in.
         */
        private fun onMyCardsListChanged(fragment: MyCardsFragmentV2, list: ArrayList<MyCardDataModelItem>?) {
            if (!list.isNullOrEmpty()) fragment.bindMyCardsAdapter(list)

            val visible = list != null && list.isNotEmpty()
            fragment.setMyCardsVisibility(visible)
            fragment.setCardsHeaderVisibility()
        }

        /**
         * Null or empty lists leave the adapter untouched instead of clearing it.
         */
        private fun onWelderelPaymentOptionsChanged(
            fragment: MyCardsFragmentV2,
            list: ArrayList<TyPaymentOptionModel>?
        ) {
            if (!list.isNullOrEmpty()) fragment.bindPaymentOptionsWelderelAdapter(list)
        }
        private fun onOtherPaymentOptionsChanged(
            fragment: MyCardsFragmentV2,
            list: ArrayList<TyPaymentOptionModel>?
        ) {
            if (!list.isNullOrEmpty()) fragment.bindPaymentOptionsOtherAdapter(list)
        }

        private fun onErrorSnackBarChanged(fragment: MyCardsFragmentV2, event: OneShotValue<*>?) {
            event?.let {
                val shouldShow = it.take() as? Boolean
                if (shouldShow == true) fragment.showErrorSnackBar()
            }
        }

        /**
         * Reuses the single lazily created LimitCardsBottomSheet and shows it only when the host
         * activity is a BaseActivity.
         */
        private fun onLimitCardsSheetRequested(fragment: MyCardsFragmentV2, event: OneShotValue<*>?) {
            event?.let {
                val shouldShow = it.take() as? Boolean
                if (shouldShow == true) {
                    val limitCardsBottomSheet = fragment.limitCardsBottomSheet
                    if (fragment.activity is BaseActivity) {
                        (fragment.activity as? BaseActivity)?.showBottomSheetFragment(limitCardsBottomSheet)
                    }
                }
            }
        }

        private fun onExistingCardSelected(fragment: MyCardsFragmentV2, cardItem: CardsItem?) {
            cardItem?.let { fragment.proceedToCheckoutWithExistingCard(it) }
        }
        private fun onNewCardProceed(fragment: MyCardsFragmentV2, shouldProceed: Boolean?) {
            if (shouldProceed == true) {
                fragment.proceedToCheckoutWithNewCard()
            }
        }
        /**
         * Toast is skipped in the checkout save-cards flow, read from the flag set in
         * parseBundleData.
         */
        private fun onCardSavedFeedback(fragment: MyCardsFragmentV2, event: OneShotValue<*>?) {
            event?.let {
                val shouldShow = it.take() as? Boolean
                if (shouldShow == true && !fragment.myCardsViewModel.isFromCheckoutSaveCardsFlow.get()) {
                    fragment.showCustomToastMsg(R.string.tarjeta_agregadas_satisfactoriamente, false, true)
                }
            }
        }
        /**
         * Supplies the factory from the base fragment to activityViewModels, so this fragment and
         * others in the same activity share one MyCardsViewModel instance.
         */
        fun createViewModelFactory(fragment: MyCardsFragmentV2): ViewModelProvider.Factory {
            return fragment.viewModelFactory
        }
        private fun createLimitCardsBottomSheet(): LimitCardsBottomSheet {
            return LimitCardsBottomSheet.newInstance()
        }

        /**
         * Builds a new PersonalDataFragment sheet each time and hands it this fragment so the
         * sheet can reach it through the PersonalDataEditListener interface.
         */
        private fun onMissingPersonalDataChanged(fragment: MyCardsFragmentV2, shouldShow: Boolean?) {
            if (shouldShow == true && fragment.activity is BaseActivity) {
                (fragment.activity as? BaseActivity)?.showBottomSheetFragment(
                    PersonalDataFragment()
                        .also { bottomSheetFragment ->
                            bottomSheetFragment.arguments = null
                            bottomSheetFragment.myCardsFragment = fragment
                        }
                )
            }
        }
    }

    /**
     * Set in onCreateView and read by the visibility setters; touching it before the view exists
     * throws.
     */
    private lateinit var _binding: ThreeListsBinding

    override fun getViewModel(): MyCardsViewModel = myCardsViewModel
    override fun getBindingVariable(): Int = 219
    override fun getLayoutId(): Int = R.layout.fragment_my_cards_v3
    /**
     * Host screen used for navigation and results; every branch that uses it checks for
     * UserAccountActivity, except onViewCreated and showCustomToastMsg, which cast it directly.
     */
    var userAccountActivityNavigator: ErrorRetryCallback? = null
    /**
     * Scoped to the activity, so its flags and lists outlive this fragment's view and are shared
     * with other fragments of the activity.
     */
    private val myCardsViewModel: MyCardsViewModel by activityViewModels { createViewModelFactory(this) }
    /**
     * Both sheets are created once per fragment on first use and then reused, so arguments and
     * listeners set on them replace earlier ones.
     */
    private val limitCardsBottomSheet: LimitCardsBottomSheet by lazy { createLimitCardsBottomSheet() }
    private val myCardsCustomBottomSheet: MyCardsCustomBottomSheet by lazy { createMyCardsCustomBottomSheet() }
    lateinit var myCardsFragAdapter: MyCardFragAdapter
    lateinit var newCardAdapter: TyCheckoutPaymentOptionsAdapter
    lateinit var newCardAdapterWelderel: TyCheckoutPaymentOptionsAdapter

    /**
     * notifyDataSetChanged redraws every row; the listener is assigned again on each bind so row
     * events reach this fragment.
     */
    private fun bindMyCardsAdapter(myCardDataModelItems: ArrayList<MyCardDataModelItem>) {
        myCardsFragAdapter.updateDataList(myCardDataModelItems)
        myCardsFragAdapter.notifyDataSetChanged()
        myCardsFragAdapter.myCardFragAdapterEventsListener = this
    }

    private fun bindPaymentOptionsWelderelAdapter(paymentMethodListWelderel: ArrayList<TyPaymentOptionModel>) {
        with(newCardAdapterWelderel) {
            // Clearing first makes each emission replace the options instead of appending to them.
            this.clearList()
            updateList(paymentMethodListWelderel)
            onPaymentOptionClickedListener = this@MyCardsFragmentV2
        }
    }

    private fun bindPaymentOptionsOtherAdapter(otherPaymentMethodList : ArrayList<TyPaymentOptionModel>) {
        with(newCardAdapter) {
            this.clearList()
            updateList(otherPaymentMethodList)
            onPaymentOptionClickedListener = this@MyCardsFragmentV2
        }
    }

    /**
     * isNetworkConnected comes from the base fragment; when offline, the sheet is shown on every
     * resume.
     */
    private fun checkNetworkConnection() {
        if (!this.isNetworkConnected) {
            BottomSheetHelper.showSheetFromFragment(this, null)
        }
    }

    /**
     * The request is sent only when the active network reports both INTERNET and VALIDATED. For
     * example, Wi-Fi behind a captive portal has INTERNET but not VALIDATED, so nothing is sent
     * and no error is shown.
     */
    private fun deleteSelectedCard(index: Int, myCardDataModel: MyCardDataModel) {

        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        if (activeNetwork != null) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            // This if/else is an expression whose Boolean result feeds the let below.
            networkCapabilities != null &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } else {
            false
        }.let {
            if (it) {
                myCardsViewModel.deleteSavedCard(
                    myCardDataModel.provider,
                    myCardDataModel.cardItem,
                    index
                )
            }
        }
    }

    /**
     * Same connectivity gate as deleteSelectedCard: offline, the fetch is skipped and the lists
     * keep whatever the view model already holds.
     */
    private fun getSavedCards() {

        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        if (activeNetwork != null) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            networkCapabilities != null &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } else {
            false
        }.let {
            if (it) {
                myCardsViewModel.getSavedCards()
            }
        }
    }

    /**
     * Only opens the confirmation sheet; the card is deleted once the sheet calls onDeleteCard.
     * The analytics layer defaults to "account" when the arguments carry none.
     */
    private fun handleDeleteCard(myCardDataModel: MyCardDataModel, index: Int) {
        myCardsViewModel.trackUIEvents(
            arguments?.getString("layer") ?: "account",
            getString(R.string.eliminar_cta)
        )
        myCardsCustomBottomSheet.arguments = Bundle().apply {
            putParcelable(MY_CARD_DATA_MODEL_CARD_ITEM, myCardDataModel.cardItem)
            putSerializable(MY_CARD_DATA_MODEL_PROVIDER_ID, myCardDataModel.providerId)
            putBoolean(IS_CARD_DELETE, true)
            putBoolean(IS_CARD_SELECT, false)
        }
        // The listener is replaced on each call, so the sheet always deletes the card and index
        // from the latest tap.
        myCardsCustomBottomSheet.setOnDeleteCardClickListener(object :
            MyCardsCustomBottomSheet.OnCardDeleteClickListener {
            override fun onDeleteCard() {
                deleteSelectedCard(index, myCardDataModel)
            }
        })
        myCardsCustomBottomSheet.show(childFragmentManager, TAG)
    }

    /**
     * Duplicate cards reload the saved list and pass the duplicate flag, which makes
     * setErrorDetails show a toast instead of the error screen.
     */
    private fun handleSavePaidCardDetailsError(errorViewState: ErrorModel?) {
        val isDuplicateCardError = errorViewState?.isDuplicateCard ?: false
        if (isDuplicateCardError) {
            getSavedCards()
            setErrorDetails(MyCardsApiErrorDetails(getString(MyCardsErrorMessages.SAVE_CARD.errorMessage), MyCardsErrorMessages.SAVE_CARD.errorCode, isDuplicateCardError))
            return
        }

        // Message and code come from the server's operational information; if either is null,
        // setErrorDetails fills it in from the selected provider.
        val errorMessage = errorViewState?.operationalInformation?.message?.subMessage
        val errorCode = errorViewState?.operationalInformation?.code
        setErrorDetails(MyCardsApiErrorDetails(errorMessage, errorCode, isDuplicateCardError))
    }

    /**
     * The index comes from the view model's deleteCardIndex. It must lie within both lists; for
     * example, index 3 with three cards is skipped, so neither list changes and no toast appears.
     */
    private fun notifyRemoveCardFromAdapter() {
        val index = myCardsViewModel.deleteCardIndex.value?.toInt()
        index?.let {
            if (it >= 0 && it < myCardsViewModel.myCardDataModelListObservable.size &&
                it < myCardsFragAdapter.myCardDataModelList.size) {
                // The same position is removed from the view-model list and the adapter list so
                // they stay aligned for later deletions.
                myCardsViewModel.myCardDataModelListObservable.removeAt(it)
                myCardsFragAdapter.myCardDataModelList.removeAt(it)
                myCardsFragAdapter.notifyDataSetChanged()
                setCardsHeaderVisibility()
                showCustomToastMsg(R.string.tarjeta_eliminada_satisfactoriamente, true, false)
            }
        }
    }

    /**
     * Tracks the "agregar otra tarjeta" event and removes the add-new-card row from the
     * saved-cards adapter.
     */
    override fun onContinueWithNewCardSelected() {
        myCardsViewModel.let {
            val layer = arguments?.getString("layer") ?: "account"
            it.trackUIEvents(
                layer,
                "agregar otra tarjeta"
            )
        }
        myCardsFragAdapter.removeAddNewCardItemModel()
    }

    /**
     * Opens the user account activity in profile-edit mode; nothing happens when the fragment has
     * no context.
     */
    override fun onContinuePersonalDataEdit() {
        val bundle = bundleOf(Pair("isEditProfile", true))
        context?.let {
            SessionNavigator.launchActivity(
                it,
                cartMode = CartMode.USER_ACCOUNT_ACTIVITY,
                bundle = bundle
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This binding is what the fragment displays; the list and title views are reached through
        // it.
        _binding = ThreeListsBinding.inflate(inflater, container, false)
        return _binding.root
    }

    /**
     * The context goes in a WeakReference so the view model does not hold the activity strongly.
     */
    override fun onPaymentOptionClicked(listPosition: Int, tyPaymentOptionModel: TyPaymentOptionModel) {
        myCardsViewModel.onPaymentOptionClicked(
            tyPaymentOptionModel,
            WeakReference(requireContext()),
            arguments?.getString("layer") ?: "account"
        )
    }

    override fun onPaymentOptionCambiarClicked(provider: PaymentMethodProviderName?) {

    }

    /**
     * Public entry for a failed QuickPay attempt: closes progress and shows the SAVE_CARD error
     * through the standard error path.
     */
    fun onQuickPayFailed() {
        this.dismissProgressDialog()
        setErrorDetails(MyCardsApiErrorDetails(getString(MyCardsErrorMessages.SAVE_CARD.errorMessage), MyCardsErrorMessages.SAVE_CARD.errorCode))
    }

    /**
     * Saves the QuickPay token and optional capture intention id only when the network passes the
     * same validated-internet check as the other calls.
     */
    fun onQuickPaySuccess(token: String, captureIntentionId: String? = null) {

        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        if (activeNetwork != null) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            networkCapabilities != null &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } else {
            false
        }.let {
            if (it) {
                myCardsViewModel.savePaidCardDetails(token, captureIntentionId)
            }
        }
    }

    /**
     * Rechecks connectivity every time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        checkNetworkConnection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the cards screen as shown on the activity; setErrorDetails clears this flag before
        // opening the error screen.
        userAccountActivityNavigator?.let {
            (it as UserAccountActivity).userAccountActivityViewModel.isMyCardsShown.set(true)
        }
        // Arguments are applied first because the fetch and several handlers read the flags they
        // set. LiveData delivers only once viewLifecycleOwner is started, which happens after this
        // method, so the adapters attached below are in place before any values arrive.
        parseBundleData()
        getSavedCards()
        setUpObservers()
        registerGetSavedCardsObserver()
        registerGetIframeRequestUrlObserver()
        registerSavePaidCardDetailsObserver()
        registerDeleteCardObserver()
        myCardsViewModel.updateNewCardOptions(WeakReference(requireContext()))
        setMyCardsAdapter()
        setWelderelPaymentsAdapter()
        setOtherPaymentOptionsAdapter()
        setTitleVisibilityForCheckoutFlow()
    }

    /**
     * Missing arguments fall back to false or an empty token. isCardSelectionEnabled gets null
     * only when there is no arguments bundle at all.
     */
    private fun parseBundleData() {
        myCardsViewModel.isCODEligible.set(arguments?.getBoolean("isCODEligible") ?: false)
        myCardsViewModel.isFromCheckoutSaveCardsFlow.set(arguments?.getBoolean("isFromCheckoutAddCardFlow") ?: false)
        myCardsViewModel.isCardSelectionEnabled.value = arguments?.getBoolean("cardSelectionEnabled")
        myCardsViewModel.checkoutCardSelectedToken.set(arguments?.getString("checkoutSelectedCard") ?: "")
        myCardsViewModel.apply {
            // isFromCheckout is only ever set to true here, so in the shared view model a true
            // value from an earlier launch stays true.
            arguments?.getBoolean("isFromCheckout")?.let {
                if (it) isFromCheckout.set(true)
            }
        }
    }

    /**
     * Hands the whole saved-cards response and the chosen card to the activity, which sets the
     * result and closes.
     */
    private fun proceedToCheckoutWithExistingCard(cardsItem: CardsItem) {
        val savedCardsApiResponse = myCardsViewModel.savedCardsApiResponse
        userAccountActivityNavigator?.let {
            when (it) {
                is UserAccountActivity -> {
                    it.setCardResultAndFinish(savedCardsApiResponse, cardsItem = cardsItem)
                }

                else -> Unit
            }
        }
    }

    /**
     * Acts only when the activity is in a checkout payment operation; the result carries the
     * saved-cards response and the token from the activity's cardTokenState.
     */
    private fun proceedToCheckoutWithNewCard() {
        val savedCardsApiResponse = myCardsViewModel.savedCardsApiResponse
        userAccountActivityNavigator?.let {
            when (it) {
                is UserAccountActivity -> {
                    val addPaymentMethodSuccess: Boolean? = true
                    if (it.isCheckoutPaymentOperation) {
                        it.setResult(
                            Activity.RESULT_OK,
                            Intent().apply {
                                putExtra("paymentOperationFlowData", savedCardsApiResponse)
                                putExtra("continueWithExistingCard", false)
                                putExtra("addPaymentMethodSuccess", addPaymentMethodSuccess)
                                putExtra("addCardErrorShown", false)
                                putExtra("latestSavedCardToken", it.userAccountActivityViewModel.cardTokenState.get())
                            }
                        )
                        // Closes the screen on success; otherwise a message is shown at the toolbar anchor
                        if (addPaymentMethodSuccess == true) {
                            it.finish()
                        }
                        if (addPaymentMethodSuccess == false) {
                            (it.mViewDataBinding as ContainerToolbarBinding?)?.toolbar?.getAnchorView()?.let { view ->
                                CartItemActions.showTextToast(it, it.getString(R.string.checkout_payment_method_select_card_header_other), view, false)
                            }
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner so they are removed when the view is destroyed and
     * are not stacked when the view is recreated.
     */
    private fun registerDeleteCardObserver() {
        myCardsViewModel.deleteCardViewState.observe(viewLifecycleOwner, fun(it) {
            handleDeleteCardState(this, it)
        })
    }

    private fun registerGetIframeRequestUrlObserver() {
        myCardsViewModel.getFpayPspIFrameRequestModel.observe(viewLifecycleOwner, fun(it) {
            onIframeRequestUrlChanged(this, it)
        })
    }

    private fun registerGetSavedCardsObserver() {
        myCardsViewModel.savedCardsResponse.observe(viewLifecycleOwner, fun(viewState) {
            onSavedCardsResponse(this, viewState)
        })
    }

    private fun registerSavePaidCardDetailsObserver() {
        myCardsViewModel.savePaidCardDetailsResponse.observe(viewLifecycleOwner, fun(it) {
            onSavePaidCardDetailsChanged(this, it)
        })
    }

    /**
     * Hides the cards header whenever the view model's card list is empty, including right after
     * the last card is deleted.
     */
    private fun setCardsHeaderVisibility() {
        _binding.titleView.visibility = if (myCardsViewModel.myCardDataModelListObservable.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Code and message fall back separately: a null field is chosen by selectedPaymentProvider.
     * For example, setErrorDetails(null) with CYBERSOURCE_CREDIT selected gives the PSP_DEBIT code
     * and message, and any provider not listed gets PSP_CREDIT.
     */
    private fun setErrorDetails(it: MyCardsApiErrorDetails?) {
        val errorCode = it?.errorCode ?: when(myCardsViewModel.selectedPaymentProvider) {
            PaymentMethodProviderName.NIUBIZ_CREDIT, PaymentMethodProviderName.NIUBIZ, PaymentMethodProviderName.NIUBIZ_DEBIT -> {
                MyCardsErrorMessages.NIUBIZ.errorCode
            }
            PaymentMethodProviderName.CYBERSOURCE_CREDIT, PaymentMethodProviderName.CYBERSOURCE_DEBIT -> {
                MyCardsErrorMessages.PSP_DEBIT.errorCode
            }
            PaymentMethodProviderName.FPAY_WALLET_PAYMENT -> {
                MyCardsErrorMessages.FPAY_WALLET_PAYMENT.errorCode
            }
            else -> {
                MyCardsErrorMessages.PSP_CREDIT.errorCode
            }
        }

        val errorMessage = it?.errorMessage ?: when(myCardsViewModel.selectedPaymentProvider) {
            PaymentMethodProviderName.NIUBIZ_CREDIT, PaymentMethodProviderName.NIUBIZ, PaymentMethodProviderName.NIUBIZ_DEBIT -> {
                requireContext().resources.getString(MyCardsErrorMessages.NIUBIZ.errorMessage)
            }
            PaymentMethodProviderName.CYBERSOURCE_CREDIT, PaymentMethodProviderName.CYBERSOURCE_DEBIT -> {
                requireContext().resources.getString(MyCardsErrorMessages.PSP_DEBIT.errorMessage)
            }
            PaymentMethodProviderName.FPAY_WALLET_PAYMENT -> {
                requireContext().resources.getString(MyCardsErrorMessages.FPAY_WALLET_PAYMENT.errorMessage)
            }
            else -> {
                requireContext().resources.getString(MyCardsErrorMessages.PSP_CREDIT.errorMessage)
            }
        }
        // The error is logged before anything is shown, so it is recorded even when no
        // UserAccountActivity is available to display it.
        myCardsViewModel.logErrorEvent(errorMessage, errorCode)
        val bundle = Bundle().apply {
            putString("errorCode", errorCode,)
            putString("errorMessage",errorMessage)
            putBoolean("isFromCheckout", myCardsViewModel.isFromCheckoutSaveCardsFlow.get())
            putBoolean("errorCheckoutSavedCard", myCardsViewModel.errorCheckoutSavedCard.get())

        }
        // Non-duplicate errors replace the container with AddCardErrorFragment, which gets the
        // code, the message and both checkout flags; duplicates only show the tarjeta_repetida
        // toast at the toolbar anchor.
        userAccountActivityNavigator?.let { navigator ->
            val isDuplicateCardError = it?.isDuplicateCard ?: false
            if(navigator is UserAccountActivity) {
                if(!isDuplicateCardError) {
                    navigator.userAccountActivityViewModel.isMyCardsShown.set(false)
                    val addCardErrorFragment = AddCardErrorFragment()
                    navigator.attachFragment(R.id.container, addCardErrorFragment, AddCardErrorFragment::class.java.simpleName, true, bundle)
                } else {
                    (navigator.mViewDataBinding as ContainerToolbarBinding?)?.toolbar?.getAnchorView()?.let { view ->
                        CartItemActions.showToast(
                            navigator,
                            R.string.tarjeta_repetida,
                            view,
                            false,
                            false,
                            true
                        )
                    }
                }
            }
        }
    }

    /**
     * The third list holds the Welderel options and the second list the other options, both shown
     * without selection radio buttons.
     */
    private fun setWelderelPaymentsAdapter() {
        _binding.thirdList.adapter = newCardAdapterWelderel
        newCardAdapterWelderel.showSelectionRadioButton = false
    }

    //region - Map the real list to the Adapters.
    private fun setMyCardsAdapter() {

        // The first list holds the saved cards.
        _binding.firstList.adapter = myCardsFragAdapter
        val recyclerItemDecoration =
            RecyclerItemDecoration(itemOffsetTop = 12, itemOffsetBottom = 12)
        // Existing decorations are removed first so exactly one 12-top, 12-bottom offset
        // decoration remains however often this runs.
        _binding.firstList.apply {
            //Remove all card item decorators
            while (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(recyclerItemDecoration)
        }
    }

    private fun setMyCardsVisibility(isVisible: Boolean) {
        _binding.firstList.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setOtherPaymentOptionsAdapter() {
        _binding.secondList.adapter = newCardAdapter
        newCardAdapter.showSelectionRadioButton = false
    }


    //endregion

    override fun onDefaultCardSelectionUpdate(myCardDataModel: MyCardDataModel) {
        // Hands the tapped card's item to the view model's proceedToCheckout.
        myCardsViewModel.proceedToCheckout(myCardDataModel.cardItem)
    }

    /**
     * All observers use viewLifecycleOwner; each callback only forwards to a companion handler.
     */
    private fun setUpObservers() {
        myCardsViewModel.retryClick.observe(viewLifecycleOwner, fun(it) {
            onParseBundleRequested(this, it)
        })
        myCardsViewModel.savedCardsList.observe(viewLifecycleOwner, fun(it) {
            // Each emission is copied into a new ArrayList, so the handler works on its own list
            // rather than the LiveData's value.
            onMyCardsListChanged(this, it?.let { list -> ArrayList<MyCardDataModelItem>(list) })
        })
        myCardsViewModel.paymentOptionsWelderel.observe(viewLifecycleOwner, fun(it) {
            onWelderelPaymentOptionsChanged(this, it?.let { list -> ArrayList(list) })
        })
        myCardsViewModel.paymentOptionsOther.observe(viewLifecycleOwner, fun(it) {
            onOtherPaymentOptionsChanged(this, it?.let { list -> ArrayList(list) })
        })
        myCardsViewModel.showErrorSnackBar.observe(viewLifecycleOwner, fun(it) {
            onErrorSnackBarChanged(this, it)
        })
        myCardsViewModel.showLimitCardsBottomSheet.observe(viewLifecycleOwner, fun(it) {
            onLimitCardsSheetRequested(this, it)
        })
        myCardsViewModel.showMissingPersonalDataBottomSheet.observe(viewLifecycleOwner, fun(it) {
            onMissingPersonalDataChanged(this, it)
        })

        myCardsViewModel.redirectToCheckout.observe(viewLifecycleOwner, fun(it: Boolean?) {
            onCodEligibleChanged(this, it)
        })
        myCardsViewModel.fpayPspWebViewFragmentData.observe(viewLifecycleOwner, fun(it) {
            onQuickPayDataChanged(this, it)
        })
        myCardsViewModel.proceedToCheckoutWithCardItem.observe(viewLifecycleOwner, fun(it) {
            onExistingCardSelected(this, it)
        })
        myCardsViewModel.proceedToCheckoutWithNewCard.observe(viewLifecycleOwner, fun(it) {
            onNewCardProceed(this, it)
        })
        myCardsViewModel.showSavedCardCustomToast.observe(viewLifecycleOwner, fun(it) {
            onCardSavedFeedback(this, it)
        })
    }

    /**
     * Unchecked cast: the navigator must be a UserAccountActivity when set, and the toast is shown
     * only if the toolbar has an anchor view.
     */
    private fun showCustomToastMsg(stringId: Int, isDeleteCard: Boolean, isSaveCard: Boolean) {
        userAccountActivityNavigator?.let {
            ((it as UserAccountActivity).mViewDataBinding as ContainerToolbarBinding?)?.toolbar?.getAnchorView()?.let { view ->
                CartItemActions.showToast(
                    it,
                    stringId,
                    view,
                    isDelete = isDeleteCard,
                    isSave = isSaveCard
                )
            }
        }
    }

    /**
     * The subtitle appears only when the screen was opened from checkout, according to the flag
     * set in parseBundleData.
     */
    fun setTitleVisibilityForCheckoutFlow() {
        _binding.subtitleView.visibility = if (myCardsViewModel.isFromCheckout.get()) View.VISIBLE else View.GONE
    }


    /**
     * Shown when the view model signals showErrorSnackBar, with the limite_tarjetas_excedido
     * message.
     */
    private fun showErrorSnackBar() {
        showSnackbar(R.string.limite_tarjetas_excedido)
    }

    //Card Adapter Layer
    override fun onCardDelete(cardDataModel: MyCardDataModel, index: Int) {
        //Show the bottomSheetDialogFragment.
        handleDeleteCard(cardDataModel, index)
    }
}
