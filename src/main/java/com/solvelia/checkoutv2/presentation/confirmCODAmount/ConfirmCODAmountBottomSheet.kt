/*
 * Bottom sheet that shows the cash-on-delivery payable amount and takes the cash amount the user
 * will hand over. On view creation it registers itself as the view model's navigator, formats the
 * "payableAmount" argument for the stored country, and observes the view model's empty flag to
 * switch the input hint. A host Context that implements the callback interface is captured in
 * onAttach, and the pay click dismisses the sheet and passes the entered amount to it.
 */
package com.solvelia.checkoutv2.presentation.confirmCODAmount

import analytics2.AnalyticsUtils
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseBottomSheetFragment
import com.solvelia.checkoutv2.R
import com.solvelia.database.prefrences.IPrefrenceHelper
import app.databinding.ConfirmCodAmountBinding
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class ConfirmCODAmountBottomSheet :
    BaseBottomSheetFragment<ConfirmCodAmountBinding, ConfirmCODAmountViewModel>(),
    ConfirmCODAmountBottomSheetNavigator {

    companion object {
        fun newInstance(): ConfirmCODAmountBottomSheet {
            return ConfirmCODAmountBottomSheet()
        }
    }

    /**
     * Assigned in onAttach only while still null, so a callback set before attach is kept.
     */
    var confirmCODAmountBottomSheetInterface: ConfirmCODAmountBottomSheetInterface? = null

    /**
     * Must be assigned before onViewCreated, because setUpConfirmAmountView reads the country from
     * it.
     */
    lateinit var iPreferenceHelper: IPrefrenceHelper
    private val confirmCODAmountViewModel: ConfirmCODAmountViewModel by viewModels {
        viewModelFactory
    }

    override fun getBindingVariable(): Int {
        return 55
    }

    override fun getLayoutId(): Int {
        return R.layout.bottomsheet_confirm_cod_amount
    }

    override fun getViewModel(): ConfirmCODAmountViewModel
        = confirmCODAmountViewModel

    private var payableAmount: String = ""

    private fun setUpConfirmAmountView() {
        // Falls back to an empty string when the argument is missing.
        payableAmount = arguments?.getString("payableAmount", "") ?: ""
        // The display text uses a currency formatter for Spanish plus the stored country as
        // region, while orderValueAmount keeps the raw string that the text watcher compares
        // against.
        confirmCODAmountViewModel.orderValueText.set(
            (NumberFormat.getCurrencyInstance(Locale("es", iPreferenceHelper.getCountryName())) as DecimalFormat).format(
                payableAmount.toDouble()
            )
        )
        confirmCODAmountViewModel.orderValueAmount.set(payableAmount)
        // Prefix is "$ " only for country "cl"; every other country gets "S/ ".
        confirmCODAmountViewModel.prefixText.set(if (iPreferenceHelper.getCountryName() == "cl") "$ " else "S/ ")
    }

    private fun setUpObservers() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        confirmCODAmountViewModel.isEmpty.observe(viewLifecycleOwner, this::updateHintForEmptyState)
    }

    fun updateHintForEmptyState(isEmpty: Boolean) {
        // Hint shows only while the field is empty; the safe call skips it when the binding is
        // gone.
        mViewDataBinding?.amountInput?.hint = if (isEmpty) getString(R.string.amount_hint) else ""
    }

    override fun onAttach(context: Context) {
        if (context is ConfirmCODAmountBottomSheetInterface) {
            if (confirmCODAmountBottomSheetInterface == null) {
                confirmCODAmountBottomSheetInterface = context
            }
        }
        super.onAttach(context)
    }


    override fun onCloseClick() {
        this.dismissAllowingStateLoss()
    }

    override fun onPagarClick() {
        this.dismissAllowingStateLoss()

        // The typed text is parsed to Double and sent to the host; nothing is sent if no host
        // implements the interface.
        confirmCODAmountBottomSheetInterface?.placeCashOnDeliveryOrder(
            mViewDataBinding?.amountLayout?.editText?.text.toString().toDouble()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsUtils.logScreenView(activity, "checkout")
        // Tapping outside does not close the sheet, so only the close and pay actions dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
        // Set before any click can arrive, since the view model casts its navigator to this
        // interface to route clicks.
        confirmCODAmountViewModel.navigator = this
        setUpConfirmAmountView()
        setUpObservers()
    }
}
