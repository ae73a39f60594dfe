/*
 * Shows a bottom sheet that tells the user the chosen address is outside the service area, and
 * logs analytics events when the sheet is composed. The address is read from the "address"
 * fragment argument and the error layer from "layer". Each of the three buttons logs a click and
 * then acts. One dismisses the sheet. One signals the activity-scoped shared view model, pops the
 * parent's child back stack and dismisses. One pops the back stack and opens a web page whose URL
 * comes from remote config. Sheet behavior is set in onStart, once the dialog exists.
 */
package com.solvelia.addressv2.addressoutofcoverage.presentation

import com.solvelia.R
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.checkout.theme.AppTheme
import theme.Store
import remoteconfig.RemoteConfigManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.solvelia.addressv2.addressoutofcoverage.presentation.composable.OutOfCoverageBottomSheet
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper
import com.solvelia.addressv2.sharedViewModel.OutOfCoverageSharedViewModel
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageModel
import com.solvelia.ui.webview.WebViewActivity
import ui.base.BaseDialogFragment

class OutOfCoverageFragment : BaseDialogFragment<OutOfCoverageViewModel>() {

    /**
     * Scoped to this fragment and built by viewModelFactory, which this class uses but does not
     * create.
     */
    private val outOfCoverageViewModel: OutOfCoverageViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Activity-scoped, so any other screen that holds the same instance receives the
     * onNavigateToApp signal sent by the map button.
     */
    private val outOfCoverageSharedViewModel: OutOfCoverageSharedViewModel by activityViewModels()

    lateinit var solveliaRemoteConfig: RemoteConfigManager

    /**
     * Falls back to an empty string when there are no arguments or no "address" key, so the sheet
     * and the analytics calls always get a non-null value.
     */
    private val selectedAddressArg: String
        get() = this.arguments?.getString("address") ?: ""

    /**
     * Like solveliaRemoteConfig, this must be assigned before Content runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addressAnalyticsHelper: AddressAnalyticsHelper

    override fun getViewModel(): OutOfCoverageViewModel = outOfCoverageViewModel

    private fun setOutOfCoverageBottomSheetProperties() {
        // Blocks back-press and outside-tap dismissal, so the sheet closes only through its
        // buttons.
        isCancelable = false
        // The bottom sheet view exists only once the dialog is shown. If it is not found, the
        // behavior is left unchanged.
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            BottomSheetBehavior.from(it).apply {
                isDraggable = false
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    @Composable
    override fun Content() {
        AppTheme.ThemedContent(store = Store.SOLVELIA) {
            val bundle = arguments
            val layer = bundle?.getString("layer")
            addressAnalyticsHelper.logErrorEvents(
                "zona de cobertura",
                layer ?: "",
                selectedAddressArg,
                "", "", "", ""
            )
            val analyticBundle = bundleOf("layer" to "agregar direccion")
            // removeSuffix strips one trailing ", " only, so "Lima, " becomes "Lima" and "Lima"
            // stays as it is.
            analyticBundle.putString("region", selectedAddressArg.removeSuffix(", "))
            analyticBundle.putString("label", getString(R.string.na_titulo))
            addressAnalyticsHelper.logEvent("zona_de_no_cobertura", analyticBundle)
            // Unlike the other two callbacks, the view-zone callback does not dismiss the dialog
            // itself.
            OutOfCoverageBottomSheet(
                selectedAddress = selectedAddressArg,
                onButtonClick = {
                  addressAnalyticsHelper.logUserInteractionEvent(
                      "click",
                      "agregar direccion",
                      getString(R.string.na_tv_desestimar)
                  )
                    dialog?.dismiss()
                },
                onMapNavigationButtonClick = {
                    addressAnalyticsHelper.logUserInteractionEvent(
                    "click",
                    "agregar direccion",
                    getString(R.string.address_zona_reparto_text)
                    )
                    outOfCoverageSharedViewModel.onNavigateToApp(
                    Unit
                    )
                    parentFragment?.childFragmentManager?.popBackStack()
                    dialog?.dismiss()
                },
                onViewZoneButtonClick = {
                    addressAnalyticsHelper.logUserInteractionEvent(
                        "click",
                        "agregar direccion",
                        getString(R.string.na_button_ver_cobertura_total)
                    )
                    parentFragment?.childFragmentManager?.popBackStack()
                    val viewZonesURL = (solveliaRemoteConfig.featureFlagConfig.value as OutOfCoverageModel).viewZonesURL
                    activity?.let { WebViewActivity.open(it, viewZonesURL, getString(R.string.na_button_cambiar_direccion)) }
                }
            )
        }
    }

    /**
     * Runs after the dialog has been created, which is what lets the sheet view be found.
     */
    override fun onStart() {
        super.onStart()
        setOutOfCoverageBottomSheetProperties()
    }
}
