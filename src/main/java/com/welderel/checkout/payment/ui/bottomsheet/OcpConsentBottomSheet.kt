/*
 * Shows a bottom sheet of consent templates and sends the user's choices back through the
 * activity-scoped PaymentViewModel. newInstance puts the templates into the arguments, onCreate
 * reads them into two lists, and onViewCreated renders the unchanged list. Toggle clicks rewrite
 * only the working copy, which the accept button sends before dismissing. faThemeFactory must be
 * assigned before onViewCreated runs.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.theme.FaThemeMode
import app.theme.StoreThemeResolver
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseBottomSheetDialogFragment
import com.welderel.checkout.cart.softlogin.usermigration.view.ConsentView
import com.welderel.checkout.databinding.OcpConsentBottomSheetCcBinding
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import core.mobile.session.viewstate.CatalystConsentTemplateViewState

class OcpConsentBottomSheet : BaseBottomSheetDialogFragment<OcpConsentBottomSheetCcBinding, PaymentViewModel>(), ConsentView.ConsentClickListener {

    companion object {
        /**
         * Stores the list under "TEMPLATES_LIST", the same key onCreate reads, so the two must
         * stay in step.
         */
        fun newInstance(templatesList: List<CatalystConsentTemplateViewState>): OcpConsentBottomSheet {
            val ocpConsentBottomSheet = OcpConsentBottomSheet()
            ocpConsentBottomSheet.arguments = bundleOf("TEMPLATES_LIST" to templatesList)
            return ocpConsentBottomSheet
        }
    }
    /**
     * Being lateinit, it throws UninitializedPropertyAccessException in onViewCreated if nobody
     * has assigned it.
     */
    lateinit var faThemeFactory: StoreThemeResolver

    /**
     * Scoped to the host activity, so events sent here reach observers of that activity's
     * PaymentViewModel.
     */
    private val paymentViewModel: PaymentViewModel by activityViewModels { viewModelFactory }
    /**
     * Unchanged template list that feeds the consent view; clicks never modify it.
     */
    private var templatesList = emptyList<CatalystConsentTemplateViewState>()
    // Working copy whose checked states follow the user's selections
    private var mutableTemplatesList = emptyList<CatalystConsentTemplateViewState>()
    override fun getLayoutId(): Int = R.layout.ocp_consent_bottom_sheet_cc

    override fun getViewModel(): PaymentViewModel = paymentViewModel

    override fun getBindingVariable(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the arguments or the key are missing, both lists fall back to empty, and accepting
        // then sends an empty list.
        templatesList = arguments?.getParcelableArrayList("TEMPLATES_LIST") ?: emptyList()
        mutableTemplatesList = arguments?.getParcelableArrayList("TEMPLATES_LIST") ?: emptyList()
    }

    override fun getTheme(): Int {
        return R.style.PaymentBottomSheetStyle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding?.btnAccept?.setOnClickListener {
            // Untouched templates keep their original isSwitchEnabled values in the list sent.
            paymentViewModel.saveUserConsentsEventHandler.sendEvent(mutableTemplatesList)
            dismiss()
        }

        viewDataBinding?.consents?.setTermsAndConditionConsent(templatesList)
        viewDataBinding?.consents?.setListener(this)
        viewDataBinding?.image?.setImageResource(faThemeFactory.createStoreHelper(FaThemeMode.NONE).getIconRes())
    }

    override fun consentOptionClick(
        consentViewState: CatalystConsentTemplateViewState,
        isChecked: Boolean
    ) {
        // Matches by equality, so every entry equal to the clicked state gets the new
        // isSwitchEnabled value.
        mutableTemplatesList = mutableTemplatesList.map {
            if (it == consentViewState) {
                it.copy(isSwitchEnabled = isChecked)
            } else {
                it
            }
        }
    }

    override fun consentOptionLinkClick(consentViewState: CatalystConsentTemplateViewState) {
        // Link clicks are only forwarded and leave the selections as they are.
        paymentViewModel.openLegalTextEventHandler.sendEvent(consentViewState)
    }
}
