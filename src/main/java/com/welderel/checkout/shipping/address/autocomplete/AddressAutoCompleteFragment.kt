/*
 * Lets the user type a street address, shows Google Places autocomplete predictions for it, and
 * routes the chosen place to the next address screen. Typing runs through a TextWatcher that asks
 * the view model to validate the text and request predictions after a delay. The predictions
 * LiveData then feeds the adapter and switches the view animator between its empty and list
 * children. Tapping a prediction passes its place id to the view model, which reports back through
 * the AutoAddressNavigator methods this fragment implements. When the marketplace flag is on and
 * the region or comuna codes are not UUIDs, the political area ids are first resolved through the
 * zone view model, and navigation waits for that result.
 */
package com.welderel.checkout.shipping.address.autocomplete

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.welderel.base.utils.Event
import com.welderel.base.utils.bindingExtensions.firstNonNull
import com.welderel.base.utils.bindingExtensions.isUUID
import com.welderel.base.utils.bindingExtensions.navigateSafe
import com.welderel.base.utils.bindingExtensions.toCapitalize
import com.welderel.base.utils.bindingExtensions.toHtmlSpan
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.utils.hideKeyboard
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.cart.customcomponent.CartPopupDialog
import com.welderel.checkout.databinding.FragmentAddressAutoCompleteFragementCcBinding
import com.welderel.checkout.shipping.ShippingDeliveryOptionsViewModel
import com.welderel.checkout.shipping.address.autocomplete.adapter.PlaceAutoCompleteAdapter
import com.welderel.checkout.shipping.address.createaddress.CreateAddressFragment
import com.welderel.checkout.shipping.analytics.helper.PreSchedulingAnalyticsHelper
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.belnefen.address.myaccount.CustomInfo
import com.belnefen.address.myaccount.SaveAddressRequest
import com.belnefen.common.ZoneResponseState
import com.belnefen.zone.ZoneSelectionViewModel
import com.belnefen.zone.viewstate.RegionComunaViewState
import core.mobile.common.orFalse
import java.util.Locale
import javax.inject.Inject

class AddressAutoCompleteFragment : BaseMvvmFragmentCC<FragmentAddressAutoCompleteFragementCcBinding,
        AddressAutoCompleteViewModel>(),
    AutoAddressNavigator {

    /**
     * Set to true when the field becomes empty and to false when it holds text. onTextChanged runs
     * before afterTextChanged, so afterTextChanged reads the flag for the current text and hides
     * the results when the field was just cleared.
     */
    private var locationVisibility: Boolean = false

    /**
     * Created once with the fragment, so the same adapter and its click listener are attached
     * again each time the view is rebuilt.
     */
    private val placeAutoCompleteAdapter = PlaceAutoCompleteAdapter()

    @Inject
    lateinit var preSchedulingAnalyticsHelper: PreSchedulingAnalyticsHelper

    /**
     * Scoped to the shipping nav graph, so it shares cart, address and comuna state with the other
     * screens of that graph rather than being owned by this fragment.
     */
    private val deliveryOptionsViewModel: ShippingDeliveryOptionsViewModel by navGraphViewModels(
        R.id.shipping_nav_graph_cc,
    ) { viewModelFactory }

    private val addressAutoCompleteViewModel: AddressAutoCompleteViewModel by viewModels {
        viewModelFactory
    }

    private val zoneSelectionViewModel: ZoneSelectionViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    /**
     * Kept as a field so that onDestroyView can remove exactly this instance. A lambda passed
     * inline could not be removed later.
     */
    private val onMunicipalErrorObserver: Observer<Event<Unit>> = Observer {
        onMunicipalErrorEvent(it)
    }

    override fun getViewModel() = addressAutoCompleteViewModel

    override fun getBindingVariable(): Int = BR.addressAutoCompleteViewModel

    override fun getLayoutId(): Int = R.layout.fragment_address_auto_complete_fragement_cc

    override fun buildToolbar(): FragmentToolbar {
        return FragmentToolbar.Builder().withTitle(R.string.where_want_to_receive_purchase)
            .build()
    }

    /**
     * Binds the prediction list to the adapter with a vertical divider, and routes each tapped
     * prediction to onPlaceSelected.
     */
    fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        viewDataBinding?.recyclerView?.apply {
            layoutManager = linearLayoutManager
            adapter = placeAutoCompleteAdapter
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    linearLayoutManager.orientation,
                ),
            )
        }

        placeAutoCompleteAdapter.onPlaceClickListener = { onPlaceSelected(it) }
    }
    /**
     * Call this method to initialize Places API
     */
    private fun initPlaces() {
        // Places is initialized process-wide, and onViewCreated runs again each time the view is
        // rebuilt, so the call is guarded to avoid initializing it twice.
        if (!Places.isInitialized()) {
            Places.initialize(requireContext(), addressAutoCompleteViewModel.apiKey)
        }
    }

    /**
     * Observe here for prediction list
     */
    private fun observePredictedList() {
        addressAutoCompleteViewModel.predictions.observe(viewLifecycleOwner) {
            onPredictionsChanged(it)
        }
    }

    private fun onPredictionsChanged(result: List<AutocompletePrediction>) {
        placeAutoCompleteAdapter.setPredictions(result)
        // Child 0 is shown for an empty list and child 1 for results. For example, three
        // predictions select child 1, and a cleared list returns to child 0.
        viewDataBinding?.viewAnimator?.displayedChild = if (result.isEmpty()) 0 else 1
    }

    fun initView() {
        // Places is initialized first, so it is ready before any typing can reach the view model's
        // prediction request.
        initPlaces()
        initRecyclerView()
        initShippingAlertView()

        // Monitor your editing text for user inputs
        initTextViewListener()

        observePredictedList()

        observeIsLoading()
        openPreSchedulingAnalytics()
    }

    private fun openPreSchedulingAnalytics() {
        // Reports the opening of the screen with the cart id, products, price details, delivery
        // groups and default address held by the shared shipping view model.
        preSchedulingAnalyticsHelper.onOpenPreScheduling(
            deliveryOptionsViewModel.fetchCartId(),
            listOf(),
            deliveryOptionsViewModel.cartProducts,
            deliveryOptionsViewModel.cartPriceDetails,
            deliveryOptionsViewModel.deliveryGroups,
            deliveryOptionsViewModel.defaultAddress,
        )
    }

    private fun observeIsLoading() {
        addressAutoCompleteViewModel.isDisplayLoading.observe(viewLifecycleOwner) {
            onLoadingChanged(it)
        }
        // Uses the stored observer instance so that removeObserver can detach the same object.
        addressAutoCompleteViewModel.onMunicipalErrorResponse
            .observe(viewLifecycleOwner, onMunicipalErrorObserver)
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        viewDataBinding?.containerProgress?.root?.visibility = if (isLoading) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun shouldShowGeoFinderHelper(): Boolean {
        // Both conditions must hold: the argument must be true (a missing argument counts as
        // false), and the user must already have picked a comuna in the shared view model.
        return arguments?.getBoolean("shouldShowGeoFinderHelper")
            .orFalse() && deliveryOptionsViewModel.checkIfUserSelectedComuna()
    }

    private fun initShippingAlertView() {
        viewDataBinding?.txtVwAddNewAddressInComune?.apply {
            visibility = if (shouldShowGeoFinderHelper()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The text is set only when the helper is visible. The format string receives the
            // selected comuna name with its first letter capitalized.
            if (shouldShowGeoFinderHelper()) {
                text = getString(R.string.format_add_new_address_in_comune_of).format(
                    deliveryOptionsViewModel.getUserSelectedComunaName().toCapitalize(),
                )
            }
        }
    }

    private fun initTextViewListener() {
        /**
         * Set text view hint to html text
         */
        viewDataBinding?.let { binding ->
            binding.tvEnterAddress.apply {
                // The hint comes from an HTML string resource, and requesting focus from touch
                // puts the cursor in the field as soon as the screen opens.
                hint = getString(R.string.enter_address_street_hint).toHtmlSpan()
                requestFocusFromTouch()
            }

            binding.tvEnterAddress.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(text: Editable?) {
                        // Hides the result area right after the field is emptied, using the flag
                        // that onTextChanged has just set.
                        if (locationVisibility) {
                            binding.viewAnimator.visibility = View.GONE
                        }
                    }

                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(newText: CharSequence?, start: Int, before: Int, count: Int) {
                        // An empty field shows the pin icon at the start and hides the clear
                        // button. Any text removes all compound drawables and shows the clear
                        // button.
                        if (newText.toString().isEmpty()) {
                            binding.tvEnterAddress.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_pin,
                                0,
                                0,
                                0,
                            )
                            binding.ivClearText.visibility = View.GONE
                            locationVisibility = true
                        }
                        if (newText.toString().isNotEmpty()) {
                            binding.tvEnterAddress.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                0,
                                0,
                            )
                            binding.ivClearText.visibility = View.VISIBLE
                            locationVisibility = false
                        }
                        // For valid input, the result area is shown and the delayed prediction
                        // request is made. The elvis return aborts the callback if the fragment
                        // has lost its context. Invalid input clears the predictions, which
                        // through the observer switches the animator back to child 0.
                        if (viewModel.checkIfValidAutocompleteInput(newText.toString())) {
                            binding.viewAnimator.visibility = View.VISIBLE
                            viewModel.doPredictionsApiAfterDelay(
                                newText.toString(),
                                context ?: return,
                            )
                        } else {
                            viewModel.clearPredictions()
                        }
                    }
                },
            )

            binding.tvEnterAddress.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event -> return@OnEditorActionListener onEditorDoneAction(v, actionId, event) },)
        }
    }

    private fun onEditorDoneAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the Done action is consumed, by hiding the keyboard. Every other action returns
        // false so the system keeps its default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard()
            return true
        }
        return false
    }

    private fun onPlaceSelected(prediction: AutocompletePrediction) {
        val selectedPlaceId = prediction.placeId
        // The prediction carries only a place id, and the view model geocodes that id.
        addressAutoCompleteViewModel.geocodePlaceAndDisplay(selectedPlaceId)
    }

    override fun onPredictedItemSelected(saveAddressRequest: SaveAddressRequest) {
        hideKeyboard()
        // A missing stateCode or municipalCode entry becomes an empty string instead of null.
        val selectedRegionId =
            saveAddressRequest.customInfo.find { it.name == "stateCode" }?.value ?: ""
        val selectedComunaId =
            saveAddressRequest.customInfo.find { it.name == "municipalCode" }?.value ?: ""
        when {
            // With the marketplace flag on, the address goes straight to the map screen only when
            // both codes are UUIDs. Otherwise the political ids are resolved first. With the flag
            // off, no code check is made.
            checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled -> {
                if (selectedRegionId.isUUID() && selectedComunaId.isUUID()) {
                    navigateToSaveAddress(saveAddressRequest)
                } else {
                    getSelectedRegionComunaId(
                        saveAddressRequest,
                        isFromWithoutStreetNumber = false,
                    )
                }
            }
            else -> {
                navigateToSaveAddress(saveAddressRequest)
            }
        }
    }

    // Resolves the political area ids of the selected region and comuna before navigating on
    private fun getSelectedRegionComunaId(
        saveAddressRequest: SaveAddressRequest,
        isFromWithoutStreetNumber: Boolean,
    ) {
        // The region comes from stateCode, the comuna from cityCode and the municipal code from
        // municipalCode. Missing values and null names all become empty strings.
        val regionCode =
            saveAddressRequest.customInfo.find { it.name == "stateCode" }?.value ?: ""
        val comunaCode =
            saveAddressRequest.customInfo.find { it.name == "cityCode" }?.value ?: ""
        val municipalCode =
            saveAddressRequest.customInfo.find { it.name == "municipalCode" }?.value ?: ""
        val municipalName = saveAddressRequest.municipal ?: ""
        val cityName = saveAddressRequest.city ?: ""
        val stateName = saveAddressRequest.state ?: ""
        // The progress dialog is shown before the request, and handleRegionComunaState dismisses
        // it on success or error.
        showProgressDialog()
        // Each call observes a fresh LiveData tied to the view lifecycle, so every resolution
        // attempt adds its own observer.
        zoneSelectionViewModel.getSelectedRegionComunaId(
            regionCode,
            comunaCode,
            municipalCode,
            stateName,
            cityName,
            municipalName,
            // The picked address updates the zone (shouldSkipUpdateZone keeps its default).
            saveAddressRequest.addressLine2 ?: "",
        ).observe(viewLifecycleOwner) { state ->
            handleRegionComunaState(
                this,
                saveAddressRequest,
                municipalCode,
                regionCode,
                isFromWithoutStreetNumber,
                state,
            )
        }
    }

    override fun clearButtonPressed() {
        viewDataBinding?.let {
            // Setting empty text fires the TextWatcher, which restores the pin icon, hides the
            // clear button and sets locationVisibility. The result area is then hidden here
            // directly.
            it.tvEnterAddress.setText("")
            it.viewAnimator.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator is assigned before initView so that view model callbacks reach this
        // fragment once observers start delivering.
        addressAutoCompleteViewModel.navigator = this
        initView()
    }

    override fun goToCreateAddressFragment(isAddAddressManually: Boolean) {
        hideKeyboard()
        // When the fragment has no arguments, the safe call yields null for
        // isNonGeoBasedAddressFlow, and bundleOf stores that null value.
        val bundle = bundleOf(
            "isShippingAddress" to true,
            "addressDetail" to SaveAddressRequest.EMPTY,
            "isFromAutoComplete" to true,
            "isAddAddressManually" to isAddAddressManually,
            "isNonGeoBasedAddressFlow" to arguments?.getBoolean(
                "isNonGeoBasedAddressFlow",
            ),
        )
        // Posting defers navigation to the view's message queue, so it does not run from inside an
        // observer or dialog callback that is still executing.
        view?.post {
            openCreateAddressFragment(bundle)
        }
    }

    private fun openCreateAddressFragment(bundle: Bundle) {
        // Skips navigation if the last fragment in the parent manager is already
        // CreateAddressFragment, which prevents a second copy from being pushed when several
        // callbacks fire.
        if (parentFragmentManager.fragments.lastOrNull() !is CreateAddressFragment) {
            findNavController().navigate(
                R.id.action_autoCompleteAddressFragment_to_createAddressFragment2,
                bundle,
            )
        }
    }

    override fun showDialogNotAddStreetNumber(saveAddressRequest: SaveAddressRequest) {
        showDialogForAddressWithoutNumber(
            saveAddressRequest,
        )
    }

    private fun showDialogForAddressWithoutNumber(
        saveAddressRequest: SaveAddressRequest,
    ) {
        // The dialog receives the cart id and the current date, formatted with the given pattern
        // and uppercased with Locale.ROOT.
        CartPopupDialog(
            requireContext(),
            R.string.dialog_title_not_add_street_number,
            coreUserProfileHelper.getCartId(),
            checkoutUtility.getCurrentDate("MMMM dd, yyyy HH:mm:ss")?.uppercase(Locale.ROOT),
        ).apply {
            setDescription(getString(R.string.dialog_not_add_street_number_description))
            setIconRes(R.drawable.ic_yellow_alert)
            // Back only dismisses the dialog. Continue dismisses it and then resolves the region
            // and comuna with isFromWithoutStreetNumber set to true.
            addButtons(
                false,
                Pair(getString(R.string.back), View.OnClickListener { dismiss() }),
                Pair(getString(R.string.continue_without_street_number), View.OnClickListener {
                    dismiss()
                    goToCreateAddressWithoutStreetNumber(saveAddressRequest)
                }),
            )
            show()
        }
    }

    private fun goToCreateAddressWithoutStreetNumber(saveAddressRequest: SaveAddressRequest) {
        getSelectedRegionComunaId(
            saveAddressRequest,
            isFromWithoutStreetNumber = true,

        )
    }

    private fun handleRegionComunaState(
        fragment: AddressAutoCompleteFragment,
        saveAddressRequest: SaveAddressRequest,
        comunaCode: String,
        regionCode: String,
        isFromWithoutStreetNumber: Boolean,
        state: ZoneResponseState<*>,
    ) {
        // The Success response is cast to RegionComunaViewState. If either political id is empty,
        // the flow falls back to manual address creation. The Error state logs the first non-null
        // error message and opens the create screen with the navigator's default argument. The
        // Idle state does nothing.
        when (state) {
            is ZoneResponseState.Loading -> fragment.showProgressDialog()
            is ZoneResponseState.Success<*> -> {
                fragment.dismissProgressDialog()
                (state.response as RegionComunaViewState).run {
                    if (regionPoliticalId.isEmpty() || comunaPoliticalId.isEmpty()) {
                        fragment.goToCreateAddressFragment(isAddAddressManually = true)
                    } else {
                        // The whole customInfo list is replaced with these four entries, so
                        // earlier entries such as cityCode are dropped. The municipalCode entry
                        // receives the value passed in as comunaCode, which is the municipalCode
                        // read in getSelectedRegionComunaId.
                        saveAddressRequest.customInfo = arrayListOf(
                            CustomInfo("municipalCode", comunaCode),
                            CustomInfo("stateCode", regionCode),
                            CustomInfo(
                                "municipalPoliticalAreaId",
                                comunaPoliticalId,
                            ),
                            CustomInfo(
                                "statePoliticalAreaId",
                                parentStateId,
                            ),
                        )
                        // The same resolved request goes either to the create screen for addresses
                        // without a street number or to the map screen, depending on which path
                        // started the lookup.
                        if (isFromWithoutStreetNumber) {
                            fragment.navigateToCreateAddressWithoutStreet(saveAddressRequest)
                        } else {
                            fragment.navigateToSaveAddress(saveAddressRequest)
                        }
                    }
                }
            }
            is ZoneResponseState.Error -> {
                fragment.dismissProgressDialog()
                fragment.checkoutLoggerHelper.e(
                    "AddressAutoCompleteFragment",
                    state.errorBody.firstNonNull()?.message ?: "",
                )
                fragment.goToCreateAddressFragment()
            }
            is ZoneResponseState.Idle -> {}
        }
    }

    private fun onMunicipalErrorEvent(it: Event<Unit>) {
        // Navigation happens only when getContentIfNotHandled yields content, and it is posted so
        // that it runs after the current observer dispatch.
        if (null != it.getContentIfNotHandled()) {
            view?.post(::onMunicipalErrorAction)
        }
    }

    private fun onMunicipalErrorAction() {
        goToCreateAddressFragment()
    }

    private fun removeObserver() {
        addressAutoCompleteViewModel.onMunicipalErrorResponse
            .removeObserver(onMunicipalErrorObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The LiveData observer is already bound to viewLifecycleOwner. Removing it here also
        // detaches it as soon as the view is gone.
        removeObserver()
    }

    private fun navigateToSaveAddress(saveAddressRequest: SaveAddressRequest) {
        // Uses the generated directions to open the map screen with the request, marking it as
        // coming from autocomplete. A missing isNonGeoBasedAddressFlow argument is treated as
        // false.
        val action =
            AddressAutoCompleteFragmentDirections
                .actionAutoCompleteAdreessFragmentToShippingAddressMapFragment(saveAddressRequest)
                .setIsFromAutoCompleteFragment(true)
                .setIsNonGeoBasedAddressFlow(
                    arguments?.getBoolean("isNonGeoBasedAddressFlow").orFalse(),
                )
        findNavController().navigateSafe(action)
    }

    private fun navigateToCreateAddressWithoutStreet(saveAddressRequest: SaveAddressRequest) {
        // Opens the create address screen in shipping mode, flagged as coming from autocomplete
        // and from the no-street-number path, with manual entry turned off.
        val action =
            AddressAutoCompleteFragmentDirections
                .actionAutoCompleteAddressFragmentToCreateAddressFragmentWithoutStreet(
                    saveAddressRequest,
                )
                .setIsFromAutoCompleteFragment(true)
                .setIsShippingAddress(true)
                .setIsAddAddressManually(false)
                .setIsFromWithoutStreetNumber(true)
                .setIsNonGeoBasedAddressFlow(
                    arguments?.getBoolean("isNonGeoBasedAddressFlow").orFalse(),
                )
        findNavController().navigateSafe(action)
    }
}
