/*
 * Shows a Material bottom sheet with a Compose dialog listing cart products that cannot be paid
 * for at an agency. The factory puts the products into the fragment arguments, and onViewCreated
 * reads them back. The dialog itself takes its list from the activity-scoped PaymentViewModel. One
 * dialog action only dismisses the sheet; the other sends a date-change signal through that view
 * model and then dismisses. The store must be assigned before the content is composed, because the
 * theme wrapper reads it.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseBottomSheetDialogFragment
import com.welderel.checkout.databinding.PayAtAgencyIncompatibleCartBottomsheetBinding
import com.welderel.checkout.payment.ui.compose.common.PayAtAgencyIncompatibleCartDialog
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import core.mobile.cart.model.CartProduct
import theme.Store
import theme.ThemedContent

class PayAtAgencyIncompatibleCartBottomsheet :
    BaseBottomSheetDialogFragment<PayAtAgencyIncompatibleCartBottomsheetBinding, PaymentViewModel>() {

    /**
     * Must be set before the view is composed; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var store: Store

    companion object {
        private const val INCOMPATIBLE_PRODUCTS_ARGUMENT = "IncompatibleProducts"

        fun newInstance(products: List<CartProduct>): PayAtAgencyIncompatibleCartBottomsheet {
            return PayAtAgencyIncompatibleCartBottomsheet().apply {
                arguments = bundleOf(
                    INCOMPATIBLE_PRODUCTS_ARGUMENT to products
                )
            }
        }
    }

    /**
     * Scoped to the host activity, so the signal sent here reaches other screens of that activity
     * that observe the same view model.
     */
    private val paymentViewModel: PaymentViewModel by activityViewModels() { viewModelFactory }
    private var incompatibleCartProducts: List<CartProduct> = emptyList()

    override fun getLayoutId(): Int {
        return R.layout.pay_at_agency_incompatible_cart_bottomsheet
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getViewModel(): PaymentViewModel {
        return paymentViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 and above use the typed getter. Missing arguments or a missing key give an empty
        // list instead of null.
        incompatibleCartProducts = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(INCOMPATIBLE_PRODUCTS_ARGUMENT, CartProduct::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<CartProduct>(INCOMPATIBLE_PRODUCTS_ARGUMENT)
            }
        } ?: emptyList()

        viewDataBinding?.payAtAgencyComposeView?.run {
            // Disposes the composition when the view leaves the window, so it does not outlive the
            // dialog's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                ThemedContent(
                    store = store
                ) {
                    PayAtAgencyIncompatibleCartDialog(
                        paymentViewModel.getIncompatibleProductsForPayAtAgency(),
                        {
                            dismiss()
                        },
                        {
                            sendChangeDateEventAndCloseBottomsheet()
                        }
                    )
                }
            }
        }

        setupRootLayout()
    }

    private fun sendChangeDateEventAndCloseBottomsheet() {
        // The signal is sent before dismissing, so it is emitted while the fragment is still
        // attached.
        paymentViewModel.pagoChangeDateEventHandler.sendSignalEvent()
        dismiss()

    }

    private fun setupRootLayout() {
        val dialog = dialog
        // Looks up the Material container that holds the sheet content. If it is not found, the
        // default behavior stays.
        val bottomSheet =
            dialog?.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.isDraggable = true
            behavior.isFitToContents = true
            // Sizes the sheet to its content and skips the collapsed state, so it opens fully
            // expanded.
            behavior.skipCollapsed = true
        }
    }
}
