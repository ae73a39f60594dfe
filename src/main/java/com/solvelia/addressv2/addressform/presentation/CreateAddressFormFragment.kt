/*
 * Shows the address form in Compose and sends its results on to the map screen. Arguments read in
 * registerListeners are stored in the view model. Each navigation then builds a new bundle from
 * those stored values under the same keys, so the map screen gets the address state and the edit
 * and cart flags. Continue and edit clicks both go through one guarded navigation step that also
 * logs a click. Back presses and error text from the view model are logged as they happen.
 */
package com.solvelia.addressv2.addressform.presentation

import com.solvelia.R
import analytics.UserInteractionClickData
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import ui.base.BaseComposeFragment
import com.solvelia.addressv2.addressform.domain.model.GeoCodeViewState
import com.solvelia.addressv2.addressform.presentation.composable.CreateAddressForm
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

class CreateAddressFormFragment : BaseComposeFragment<CreateAddressFormViewModel>() {

    @Inject
    lateinit var addressAnalyticsHelper: AddressAnalyticsHelper

    /**
     * Holds the callback added in the latest onResume, so the next onResume can remove it before
     * adding a new one.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    private val createAddressFormViewModel: CreateAddressFormViewModel by viewModels {
        viewModelFactory
    }

    override fun getViewModel(): CreateAddressFormViewModel =
        createAddressFormViewModel

    /**
     * Copies the four arguments into the view model, and stores nothing when there are no
     * arguments. Missing keys fall back to false for the booleans and an empty string for
     * from_cart.
     */
    private fun getBundleArguments() {
        arguments?.let {
            createAddressFormViewModel.saveAddressViewState(
                it.getParcelable("addressViewState")
            )
            createAddressFormViewModel.saveIsAddressEdit(
                it.getBoolean("isAddressEdit", false)
            )
            createAddressFormViewModel.isFromCart(
                it.getString("from_cart").orEmpty()
            )
            createAddressFormViewModel.isFromCartCheckout(
                it.getBoolean("is_from_cart_checkout")
            )
        }
    }

    /**
     * The click is logged first, so the event is sent even when navigation is skipped for lack of
     * a controller, a current destination or a resolvable action.
     */
    private fun navigateToCreateAddressMapFragment(args: Bundle) {
        sendLogsForAddressClick()
        navController?.let { controller ->
            controller.currentDestination?.let { currentDestination ->
                // Navigate only when the action's target is a node of the current graph
                val destinationId = currentDestination
                    .getAction(R.id.action_createAddressFormFragment_to_createAddressMapFragment)
                    ?.destinationId ?: -1
                // A destination that is itself a graph is searched directly; otherwise its parent
                // graph is used. A missing action gives -1, and navigate runs only when the target
                // id is a direct node of that graph.
                val graph = if (currentDestination is NavGraph) currentDestination else currentDestination.parent
                if (destinationId != -1 && graph != null && graph.nodes.get(destinationId) != null) {
                    controller.navigate(
                        R.id.action_createAddressFormFragment_to_createAddressMapFragment,
                        args,
                        null
                    )
                }
            }
        }
    }

    @Composable
    override fun Content() {
        // The edit click forwards the address state the view model holds unchanged, while continue
        // passes the geocode result through onContinueAction.
        CreateAddressForm(
            viewModelFactory = viewModelFactory,
            onContinue = {
               onContinueAction(it)
            },
            onAddressEditClick = {
                navigateToCreateAddressMapFragment(
                    args = bundleOf(
                        "addressViewState" to createAddressFormViewModel.addressViewState,
                        "isAddressEdit" to createAddressFormViewModel.isAddressEdit,
                        "from_cart" to createAddressFormViewModel.isFromCart,
                        "is_from_cart_checkout" to createAddressFormViewModel.isFromCartCheckout
                    )
                )
            }
        )
    }

    /**
     * In edit mode the geocode result is merged into the stored view state and sent under
     * addressViewState with the edit flag. Otherwise a new address is sent under the address key,
     * without that flag. A null result from either view model call stops navigation.
     */
    private fun onContinueAction(geoCodeViewState: GeoCodeViewState) {
        if (createAddressFormViewModel.isAddressEdit) {
            createAddressFormViewModel.getUpdatedAddressViewState(geoCodeViewState)?.let {
                navigateToCreateAddressMapFragment(
                    args = bundleOf(
                        "addressViewState" to it,
                        "isAddressEdit" to createAddressFormViewModel.isAddressEdit,
                        "from_cart" to createAddressFormViewModel.isFromCart,
                        "is_from_cart_checkout" to createAddressFormViewModel.isFromCartCheckout
                    )
                )
            }
        } else {
            createAddressFormViewModel.getUpdatedAddressWith(geoCodeViewState)?.let {
                navigateToCreateAddressMapFragment(
                    args = bundleOf(
                        "address" to it,
                        "from_cart" to createAddressFormViewModel.isFromCart,
                        "is_from_cart_checkout" to createAddressFormViewModel.isFromCartCheckout
                    )
                )
            }
        }
    }

    override fun registerListeners() {
        super.registerListeners()
        // Loads the arguments into the view model before the alert and error logging start.
        getBundleArguments()
        logsAddAddressAlert()
        logTypeError()
    }

    private fun sendLogsForAddressClick() {
        addressAnalyticsHelper.trackUserInteractionActionClick(
            UserInteractionClickData(
                eventAction = "click",
                tiltedLayer = "Editar direccion",
                currentLayer = "agregar direccion",
                tiltedLabel = "continuar"
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // The callback disables itself before it dispatches the back press again. The dispatcher
        // then hands the event to the next enabled callback or the default handling instead of
        // calling this one again.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                logBackButtonEvent()
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        // Removing the previous callback stops repeated resumes from stacking callbacks. Binding
        // to viewLifecycleOwner also removes the callback when the view is destroyed.
        backPressedCallback?.remove()
        backPressedCallback = callback
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun logBackButtonEvent() {
        addressAnalyticsHelper.logUserInteractionEvent(
            action = "click",
            layer = "Editar direccion",
            label = "Arrow back"
        )
    }

    /**
     * Collects errorText in the fragment's lifecycleScope and logs an address_status_error event
     * for each non-empty bundle, skipping null or empty ones. The layer follows the edit flag at
     * each emission, and label and sublabel are read from the flow's current value.
     */
    private fun logTypeError() {
        lifecycleScope.launch {
            createAddressFormViewModel.errorText.collect {
                if (it != null && !it.isEmpty()) {
                    val data = bundleOf(
                        "action" to "click",
                        "layer" to if (createAddressFormViewModel.isAddressEdit) "Editar direccion" else "agregar direccion",
                        "label" to createAddressFormViewModel.errorText.value?.getString(
                            "label"
                        ),
                        "sublabel" to createAddressFormViewModel.errorText.value?.getString(
                            "sublabel"
                        )
                    )
                    addressAnalyticsHelper.logEvent(
                        "address_status_error",
                        data
                    )
                }
            }
        }
    }

    private fun logsAddAddressAlert() {
        // The alert CTA event is sent only when the view model reports that the alert should show.
        if (createAddressFormViewModel.shouldShowAddAddressAlert()) {
            addressAnalyticsHelper.trackUserInteractionActionClick(
                UserInteractionClickData(
                    eventAction = "click",
                    tiltedLayer = "agregar direccion",
                    tiltedLabel = getString(R.string.tt004_address_label_alert_modal_cta)
                )
            )
        }
    }
}
