/*
 * A bottom sheet about the card limit, which inflates its own title-and-button binding and wires
 * it to an injected LimitCardsBottomSheetVM. Tapping the title asks the view model to handle the
 * help center. The fragment observes the view model's startHelpCenterActivity event and launches
 * HelpCenterActivity when the event yields a value. The close button dismisses the sheet. Once the
 * view exists, the sheet logs an interaction error through the view model.
 */
package com.solvelia.ui.myaccount.mycards.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.base.BaseBottomSheetFragment
import app.databinding.AbstractTitleButtonBinding
import remoteconfig.RemoteConfigManager

import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.helpcenter.HelpCenterActivity
import com.solvelia.ui.myaccount.mycards.presentation.viewmodel.LimitCardsBottomSheetVM

import javax.inject.Inject

class LimitCardsBottomSheet : BaseBottomSheetFragment<AbstractTitleButtonBinding, LimitCardsBottomSheetVM>() {

    private lateinit var _binding: AbstractTitleButtonBinding

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    @Inject
    lateinit var limitCardsBottomSheetVM: LimitCardsBottomSheetVM

    override fun getLayoutId(): Int {
        return R.layout.bottomsheet_limit_cards
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated directly here, not from getLayoutId. _binding must be assigned
        // before onViewCreated, because the listeners set up there read it.
        _binding = AbstractTitleButtonBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListener()
        logEvents()
    }

    private fun initClickListener() {
        _binding.closeButton.setOnClickListener {
            dismissDialogCloseClick().onClick(it)
        }

        // Observing with viewLifecycleOwner removes the observer along with the view. The activity
        // starts only when consume() returns non-null.
        limitCardsBottomSheetVM.startHelpCenterActivity.observe(viewLifecycleOwner) {
            it.consume()?.let {
                startActivity(Intent(requireContext(), HelpCenterActivity::class.java))
            }
        }

        _binding.titleView.setOnClickListener {
            limitCardsBottomSheetVM.centerOfHelp(requireContext())
        }

    }

    private fun logEvents() {
        limitCardsBottomSheetVM.logUserInteractionError()
    }

    /**
     * This returns the injected instance, so the base class binds the same view model that the
     * listeners here use.
     */
    override fun getViewModel(): LimitCardsBottomSheetVM {
        return limitCardsBottomSheetVM
    }

    companion object {
        fun newInstance(): LimitCardsBottomSheet {
            return LimitCardsBottomSheet()
        }
    }
}
