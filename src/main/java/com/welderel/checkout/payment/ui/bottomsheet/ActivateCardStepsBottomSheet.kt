/*
 * Bottom sheet that explains how to activate a card for online purchases, choosing its icon and
 * step text by an ActivateCardType. Callers create it through newInstance, which stores the type
 * in the arguments bundle; onCreate reads it back, and onViewCreated applies it to the inflated
 * binding. Its action button and its close icon both just dismiss the sheet.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.welderel.checkout.R
import com.welderel.checkout.databinding.ActivateCardStepsBottomSheetCcBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ActivateCardStepsBottomSheet : BottomSheetDialogFragment() {
    /**
     * Stays null when the sheet is created without arguments or without this key.
     */
    private var cardType: ActivateCardType? = null
    private var viewDataBinding: ActivateCardStepsBottomSheetCcBinding? = null
    override fun getTheme(): Int {
        return R.style.PaymentBottomSheetStyle
    }

    companion object {
        fun newInstance(cardType: ActivateCardType): ActivateCardStepsBottomSheet {
            val bottomSheetDialog = ActivateCardStepsBottomSheet()
            // The key must match the one read in onCreate, or cardType stays null.
            val extraData = bundleOf("CARD_TYPE" to cardType)
            bottomSheetDialog.arguments = extraData
            return bottomSheetDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // From API 33 the typed getParcelable overload is used; older versions fall back to
            // the untyped call.
            cardType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    "CARD_TYPE",
                    ActivateCardType::class.java
                )
            } else {
                it.getParcelable("CARD_TYPE")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        val layoutId = R.layout.activate_card_steps_bottom_sheet_cc
        // The binding is nullable, so every later access uses safe calls.
        viewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return viewDataBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any value other than CMR, including null, gets the debit icon and steps text.
        if (cardType == ActivateCardType.CMR) {
            viewDataBinding?.imageViewPaymentIcon?.setImageResource(R.drawable.ic_visa_cmr_72)
            viewDataBinding?.steps?.text =
                getString(R.string.activate_online_purchase_steps_cmr)
        } else {
            viewDataBinding?.imageViewPaymentIcon?.setImageResource(R.drawable.ic_visa_shortcard_72)
            viewDataBinding?.steps?.text =
                getString(R.string.activate_online_purchase_steps_bf)
        }
        // The launch button only dismisses the sheet; it opens nothing here.
        viewDataBinding?.buttonLaunchExtDebitCardWebview?.setOnClickListener {
            dismiss()
        }
        viewDataBinding?.closeIcon?.setOnClickListener {
            dismiss()
        }
    }
}
