/*
 * Fills the checkout order summary with preformatted price strings and titles from an
 * OrderSummaryViewState, and switches which rows are shown. The state is stored by
 * setCheckoutOrderSummaryViewState and read only in onAttachedToWindow. So it must be set before
 * the view is attached, and later changes appear only after a new attach. Each nullable visibility
 * flag is compared with true, so a null flag hides its views.
 */
package com.solvelia.checkoutv2.presentation.component

import databinding.CheckoutOrderSummaryBinding
import com.welderel.base.di.ui.ComponentDIImpl
import androidx.core.content.ContextCompat
import ordersummary.OrderSummaryViewState
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.welderel.base.di.ui.ComponentDI
import com.solvelia.checkoutv2.R
import kotlin.jvm.JvmOverloads

class CheckoutOrderSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ComponentDI by ComponentDIImpl(context) {

    var binding: CheckoutOrderSummaryBinding

    init {
        inject(this)
        binding = CheckoutOrderSummaryBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Reading this before the setter runs throws UninitializedPropertyAccessException.
     */
    lateinit var orderSummaryViewState: OrderSummaryViewState

    private fun bindOrderSummaryView() {
        with(binding) {
            // The texts are shown as given, and no formatting or arithmetic is done here.
            subTotalPriceValue.text = orderSummaryViewState.summary.subTotalPriceFinal
            subTotalWithCMRValue.text = orderSummaryViewState.summary.subTotalWithCMRPriceFinal
            discountValue.text = orderSummaryViewState.summary.discountFinal
            shippingCostValue.text = orderSummaryViewState.summary.shippingCostFinal
            discountedShippingCostValue.text =
                orderSummaryViewState.summary.discountedShippingCostFinal
            totalPriceValue.text = orderSummaryViewState.summary.totalPriceFinal
            totalWithCMRValue.text = orderSummaryViewState.summary.totalWithCMRPriceFinal
            // A null icon resource leaves both CMR logos with whatever background they already
            // have.
            orderSummaryViewState.summary.cmrIconResource?.let { binding.cmrLogoSubtotal.setBackgroundResource(it) }
            orderSummaryViewState.summary.cmrIconResource?.let { binding.cmrLogoTotal.setBackgroundResource(it) }
            fazilPlusLogo.isVisible =
                orderSummaryViewState.summary.showFazilPlusIcon == true
            discountedShippingCostValue.isVisible =
                orderSummaryViewState.summary.isDiscountedShippingPriceVisible == true
            shippingCostValue.isVisible =
                orderSummaryViewState.summary.isShippingPriceVisible == true
            // When a discounted shipping price is shown, the regular shipping cost stays beside it
            // in gray with a strike-through. Otherwise it is shown plain in green. Both views can
            // be visible at once, because each has its own flag.
            if (orderSummaryViewState.summary.isDiscountedShippingPriceVisible == true) {
                shippingCostValue.setTextColor(ContextCompat.getColor(binding.root.context, R.color.gray_v2))
                shippingCostValue.paintFlags = shippingCostValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                shippingCostValue.setTextColor(ContextCompat.getColor(binding.root.context, R.color.green_solvelia))
                // Only the strike-through flag is cleared, so a reused view
                // loses the strike from an earlier bind.
                shippingCostValue.paintFlags = shippingCostValue.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            subTotalWithCMRTitle.text = orderSummaryViewState.summary.cmrSubTotalPriceTitle
            totalWithCMRTitle.text =  orderSummaryViewState.summary.cmrTotalPriceTitle
            subTotalTitle.text =  orderSummaryViewState.summary.subTotalPriceTitle
            totalTitle.text =  orderSummaryViewState.summary.totalPriceTitle
            // One flag drives all six CMR views, so the subtotal and total CMR rows, with their
            // logos, appear or hide together.
            subTotalWithCMRTitle.isVisible = orderSummaryViewState.summary.cmrPricesVisibility == true
            subTotalWithCMRValue.isVisible = orderSummaryViewState.summary.cmrPricesVisibility == true
            cmrLogoSubtotal.isVisible = orderSummaryViewState.summary.cmrPricesVisibility == true
            totalWithCMRTitle.isVisible = orderSummaryViewState.summary.cmrPricesVisibility == true
            totalWithCMRValue.isVisible = orderSummaryViewState.summary.cmrPricesVisibility == true
            cmrLogoTotal.isVisible = orderSummaryViewState.summary.cmrPricesVisibility == true
            // The discount title and value share a flag, so the row never shows a value without
            // its title.
            discountTitle.isVisible = orderSummaryViewState.summary.isDiscountVisible == true
            discountValue.isVisible = orderSummaryViewState.summary.isDiscountVisible == true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindOrderSummaryView()
    }

    /**
     * Only stores the state, and nothing is redrawn until the next attach.
     */
    fun setCheckoutOrderSummaryViewState(viewState: OrderSummaryViewState) {
        orderSummaryViewState = viewState
    }
}
