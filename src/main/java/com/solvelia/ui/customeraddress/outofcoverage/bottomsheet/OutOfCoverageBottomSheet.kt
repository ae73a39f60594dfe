/*
 * Shows a bottom sheet for an address outside the coverage zone, filled from the remote-config
 * OutOfCoverageModel. onViewCreated puts that model, the selected address and the dismissible flag
 * into the view model, bolds parts of the title and logs the out-of-coverage event. Button clicks
 * go from data binding to the view model, which forwards them back here through
 * OutOfCoverageBottomSheetNavigator. Each handler logs an interaction, then either calls the
 * host's OutOfCoverageNavigationInterface and dismisses, or opens a WebViewActivity.
 */
package com.solvelia.ui.customeraddress.outofcoverage.bottomsheet

import com.solvelia.R
import com.welderel.base.BR
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import analytics2.AnalyticsTracker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBottomSheetFragment
import app.databinding.OutOfCoverageSheetBinding
import remoteconfig.RemoteConfigManager
import com.solvelia.ui.webview.WebViewActivity
import timber.log.Timber

class OutOfCoverageBottomSheet :
    BaseBottomSheetFragment<OutOfCoverageSheetBinding, OutOfCoverageBottomSheetViewModel>(), OutOfCoverageBottomSheetNavigator {

    /**
     * Set by getViewModel, which must run before onViewCreated and the schedule-visit and zones
     * handlers read it.
     */
    private lateinit var outOfCoverageViewModel: OutOfCoverageBottomSheetViewModel
    lateinit var tagsAnalyticsManager: AnalyticsTracker
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    /**
     * Assigned only when the host context implements the interface, which it must before a
     * navigate-app or other-address click, as reading an unassigned lateinit throws.
     */
    private lateinit var outOfCoverageNavigationInterface: OutOfCoverageNavigationInterface

    override fun getBindingVariable(): Int = BR.outOfCoverageModel

    override fun getLayoutId(): Int = R.layout.fragment_out_of_coverage

    override fun getViewModel(): OutOfCoverageBottomSheetViewModel {
        outOfCoverageViewModel =
            ViewModelProvider(this).get(OutOfCoverageBottomSheetViewModel::class.java)
        return outOfCoverageViewModel
    }

    /**
     * Every interaction shares one layer and action; only the label varies, with null sent as an
     * empty string.
     */
    private fun logUserInteractionEvent(interaction: String?) {
        tagsAnalyticsManager.logUserInteraction(
            layer = "zona de no cobertura",
            action = "agregar direccion",
            label = interaction ?: ""
        )
    }

    /**
     * boldTitle is a regex pattern, not literal text, and each match in title gets a bold span.
     * With title "Sin cobertura en tu zona" and boldTitle "cobertura" the match range is 4..12, so
     * the span runs from 4 to the exclusive end 13. A null model, or a pattern that fails to
     * compile (caught and logged), assigns nothing to titleText.
     */
    private fun setOutOfCoverageDescription(outofCoverageModel: OutOfCoverageModel?) {
        try {
            outofCoverageModel?.let { noCoverageModel ->
                val spannable = SpannableString(noCoverageModel.title)
                val boldTitleRegex = Regex(noCoverageModel.boldTitle)
                boldTitleRegex.findAll(noCoverageModel.title).forEach { match ->
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        match.range.first,
                        match.range.last + 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                mViewDataBinding?.titleText?.text = spannable

            }
            Timber.d("Execution in tryCatch extension function")
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is OutOfCoverageNavigationInterface) {
            outOfCoverageNavigationInterface = context
        }
    }

    /**
     * Sends the "className" argument, null if absent. dismissAllowingStateLoss avoids the
     * exception dismiss raises after state is saved.
     */
    override fun onNavigateAppClick() {
        outOfCoverageNavigationInterface.onNavigationAppClick(
            arguments?.getString("className")
        )
        dismissAllowingStateLoss()
    }

    override fun onOtraDirectionClick() {
        logUserInteractionEvent(
            getString(R.string.out_of_coverage_other_direction)
        )
        outOfCoverageNavigationInterface.onOutOfStockOtraDirectionClick()
        dismissAllowingStateLoss()
    }

    /**
     * Runs only while at least STARTED. An empty or null scheduleVisitURL falls back to the remote
     * config's shopASolveliaURL, and if that is null nothing opens; the sheet stays open.
     */
    override fun onScheduleVisitClick() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            logUserInteractionEvent(outOfCoverageViewModel.outOfCoverageModel.get()?.scheduleVisitText)
            val shopASolveliaURL =
                outOfCoverageViewModel.outOfCoverageModel.get()?.scheduleVisitURL
                    .takeIf { !it.isNullOrEmpty() } ?: solveliaRemoteConfig.shopASolveliaURL
            shopASolveliaURL?.let {
                WebViewActivity.open(
                    requireContext(),
                    it,
                    getString(R.string.sidemenu_header_schedule_a_visit)
                )
            }
        }
    }

    /**
     * Same STARTED guard, but with no fallback URL: nothing opens only when the model itself is
     * null.
     */
    override fun onViewAvailableZonesClick() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            logUserInteractionEvent(
                outOfCoverageViewModel.outOfCoverageModel.get()?.viewZonesText
            )
            outOfCoverageViewModel.outOfCoverageModel.get()?.viewZonesURL?.let { it ->
                WebViewActivity.open(requireContext(), it, getString(R.string.hole_in_the_wall))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        outOfCoverageViewModel.setNavigator(this)

        val noCoverageModel: OutOfCoverageModel? = solveliaRemoteConfig.outOfCoverage.value
        outOfCoverageViewModel.selectedAddress.value = arguments?.getString("selected_address_text")

        // Defaults to true when the key or the whole bundle is missing.
        val isDismissible = arguments?.getBoolean("isDismissible", true) ?: true

        outOfCoverageViewModel.isDismissible.value = isDismissible

        // Blocks back press and outside taps; the close icon still dismisses.
        if (!isDismissible) {
            isCancelable = false
        }

        noCoverageModel?.let {
            outOfCoverageViewModel.setNoCoverageModel(it)
        }
        mViewDataBinding?.let {
            it.closeIcon.setOnClickListener {
                this.dismiss()
            }
        }
        setOutOfCoverageDescription(noCoverageModel)
        tagsAnalyticsManager.logOutOfCoverageZoneEvent("agregar direccion", arguments?.getString("selected_region")?: "")
    }

    companion object {
        /**
         * A null bundle makes every argument read take its default.
         */
        fun newInstance(bundle: Bundle?): OutOfCoverageBottomSheet {
            val outOfCoverageBottomSheet = OutOfCoverageBottomSheet()
            outOfCoverageBottomSheet.arguments = bundle
            return outOfCoverageBottomSheet
        }
    }

}
