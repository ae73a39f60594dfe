/*
 * Shows a right-of-withdrawal bottom sheet. Its view model forwards close and terms clicks back to
 * the sheet, acting as navigator. The sheet then dismisses itself or passes the terms request to a
 * host implementing RightOfWithdrawalInterface.
 */
package com.solvelia.ui.productdescription

import com.solvelia.R
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseBottomSheetFragment
import app.databinding.ViewBindingBase

class RightOfWithdrawalBottomSheet : BaseBottomSheetFragment<ViewBindingBase, RightOfWithdrawalViewModel>(),
    RightOfWithdrawalNavigator {

    var rightOfWithdrawalInterface: RightOfWithdrawalInterface? = null


    private val rightOfWithdrawalViewModel: RightOfWithdrawalViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Adopts the host context as listener only if it implements the interface and no listener
        // was assigned earlier, so one set directly is kept.
        if (context is RightOfWithdrawalInterface && rightOfWithdrawalInterface == null) {
            rightOfWithdrawalInterface = context
        }
        super.onAttach(context)
    }

    override fun getBindingVariable(): Int = 179

    override fun getLayoutId(): Int = R.layout.bottomsheet_right_of_withdrawal

    override fun getViewModel(): RightOfWithdrawalViewModel = rightOfWithdrawalViewModel

    override fun onCloseClicked() {
        // Dismissing while allowing state loss avoids an exception when clicked after state was
        // saved.
        dismissAllowingStateLoss()
    }

    override fun onTermsAndConditionsClicked() {
        // Does nothing while no listener is set.
        rightOfWithdrawalInterface?.showTermsAndConditions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        // Until this runs, the view model's clicks find no navigator and are dropped.
        rightOfWithdrawalViewModel.setNavigator(this)
    }


    companion object {
        fun newInstance() = RightOfWithdrawalBottomSheet()
    }
}
