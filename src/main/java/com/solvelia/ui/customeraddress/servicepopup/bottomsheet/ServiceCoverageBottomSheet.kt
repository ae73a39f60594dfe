/*
 * Shows a bottom sheet saying the address is served by only one scope, using texts from remote
 * config or from local strings. newInstance passes in the "coverage_status" and "className"
 * arguments. Taps go from the view model through the ServiceCoverageBottomSheetNavigator methods
 * to the host Context, and the sheet then dismisses itself. setPopupDetails writes to
 * outofServiceViewModel, which is assigned only inside getViewModel.
 */
package com.solvelia.ui.customeraddress.servicepopup.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBottomSheetFragment
import app.databinding.ServiceCoverageSheetBinding
import com.welderel.base.BR
import com.solvelia.R
import remoteconfig.RemoteConfigManager
import app.config.CartScope

class ServiceCoverageBottomSheet :
    BaseBottomSheetFragment<ServiceCoverageSheetBinding, ServiceCoverageBottomSheetViewModel>(),
    ServiceCoverageBottomSheetNavigator {

    private lateinit var outofServiceViewModel: ServiceCoverageBottomSheetViewModel
    /**
     * Nothing in this class assigns this property, so it must be set before onViewCreated reads
     * it. Otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var solveliaRemoteConfig :RemoteConfigManager

    /**
     * This stays uninitialised when the host Context does not implement the interface, and a later
     * tap would then throw.
     */
    lateinit var outOfOutOfServiceNavigationInterface: OutOfServiceCoverageNavigationInterface
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OutOfServiceCoverageNavigationInterface) {
            outOfOutOfServiceNavigationInterface = context

        }
    }

    override fun onConfirmDirectionClick() {
        outOfOutOfServiceNavigationInterface.onConfirmDirectionClick(arguments?.getString("className"))
        // Dismissing while allowing state loss avoids an exception if the host has already saved
        // its state.
        dismissAllowingStateLoss()
    }

    override fun onGoBackClick() {
        outOfOutOfServiceNavigationInterface.onGoBackClick()
        dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance(bundle: Bundle?): ServiceCoverageBottomSheet {
            val fragment = ServiceCoverageBottomSheet()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getBindingVariable(): Int {
        return BR.outOfServiceModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_out_of_service
    }

    override fun getViewModel(): ServiceCoverageBottomSheetViewModel {
        outofServiceViewModel = ViewModelProvider(this)[ServiceCoverageBottomSheetViewModel::class.java]
        return outofServiceViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only CartScope.WEB and CartScope.EXPRESS fill the texts. A null or any other status
        // leaves the three fields empty.
        var coverageStatus = arguments?.getSerializable("coverage_status")
        val partialServiceableModel  = solveliaRemoteConfig.getAddressConfig()
        // The view model's navigator calls arrive back in this fragment's onGoBackClick and
        // onConfirmDirectionClick.
        mViewDataBinding?.viewModel?.setNavigator(this@ServiceCoverageBottomSheet)

        if (coverageStatus == CartScope.WEB) {
            val serviceableModel = partialServiceableModel?.onlySolveliaWebServiceable
            // In the WEB case, no_fazil is named as the unavailable scope and solvelia_web as the
            // available one. The EXPRESS case swaps the two.
            setPopupDetails(
                serviceableModel,
                getString(R.string.no_fazil),
                getString(R.string.solvelia_web)
            )
        } else if (coverageStatus == CartScope.EXPRESS) {
            val serviceableModel = partialServiceableModel?.onlyFazilServiceable
            setPopupDetails(
                serviceableModel,
                getString(R.string.solvelia_web),
                getString(R.string.no_fazil)
            )
        }
        // A tap on the cover image acts like go back: it tells the host and closes the sheet.
        mViewDataBinding?.coverImage?.setOnClickListener { onGoBackClick() }
    }

    private fun setPopupDetails(
        serviceableModel: ServiceableModel?,
        scopeTitle: String?,
        fallbackScopeTitle: String?
    ) {
        //If remote config has no title, build it from the local string with the unavailable scope
        outofServiceViewModel.title.set( serviceableModel?.title ?: String.format(getString(R.string.solvelia_scope_title), scopeTitle))
        //If remote config has no bold title, build it from the local string with the unavailable scope
        outofServiceViewModel.boldText.set(serviceableModel?.boldTitle ?: String.format(getString(R.string.solvelia_scope_subtitle), scopeTitle))
        //If remote config has no subtitle, build it from the local string with the available scope
        outofServiceViewModel.subtitle.set(serviceableModel?.subtitle ?: String.format(getString(R.string.no_scope_covered_desc), fallbackScopeTitle))
    }


}
