/*
 * A vertical LinearLayout that shows one row for each order-confirmation product. bindData clears
 * its children, then adds a row from getProductView for each product. getProductView loads images
 * with Glide, fills in names, quantity and price, and shows a connect-plan section for MOBILE
 * products. The size and color sections are hidden when their strings are empty, and the separator
 * appears only when both are present.
 */
package com.welderel.checkout.ocp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.welderel.checkout.R
import com.welderel.checkout.databinding.RowOrderConfirmationProductViewCcBinding
import core.mobile.order.viewstate.FAOrderConfirmationProductViewState

class OrderConfirmationSubOrderProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        // Set in init, which runs after the superclass constructor, so rows stack vertically even
        // if the XML gives another orientation.
        orientation = VERTICAL
    }

    private fun getProductView(
        product: FAOrderConfirmationProductViewState,
    ): View {
        // attachToRoot is false because bindData adds the returned row itself.
        val binding = RowOrderConfirmationProductViewCcBinding.inflate(
            LayoutInflater.from(context), this, false
        )

        // Glide.with(this) ties the image request to this view's lifecycle.
        Glide
            .with(this)
            .load(product.imageUrl)
            .into(binding.imVwProductImage)

        binding.txtVwBrandName.text = product.brandName

        binding.txtProductName.text = product.displayName

        // Example: quantity 2 gives "2 " followed by the unit_type string.
        binding.sizeRow.textViewUnit.text = "${product.quantity} ${context.getString(R.string.unit_type)}"

        // For MOBILE products the main price comes from connectProduct.price, not product.price,
        // and the plan row lists contract, monthly price and internet.
        if (product.connectType == "MOBILE") {
            binding.connectProductCc.root.visibility = View.VISIBLE

            Glide
                .with(this)
                .load(getOperatorIcon(product.connectProduct.operator))
                .into(binding.connectProductCc.imVwProductImage)

            binding.connectProductCc.txtVwBrandName.text =
                "${product.connectProduct.contractType} ${product.connectProduct.contractPeriod} ${context.getString(R.string.months)}"
            binding.connectProductCc.txtPrice.text = product.connectProduct.monthlyPrice
            binding.connectProductCc.txtProductName.text =
                "${product.connectProduct.internet} | ${context.getString(R.string.connect_product_free_minutes)}"
            binding.txtPrice.text = product.connectProduct.price
        } else {
            binding.txtPrice.text = product.price
        }

        if (product.size.isEmpty()) {
            binding.sizeRow.sizeCL.visibility = View.GONE
        } else {
            binding.sizeRow.sizeCL.visibility = View.VISIBLE
            binding.sizeRow.txtSize.text = product.size
        }

        if (product.colorGroup.isEmpty()) {
            binding.sizeRow.colorCL.visibility = View.GONE
        } else {
            if (product.size.isNotEmpty()) {
                // The separator is only set visible here, when both size and color are non-empty;
                // this method never hides it.
                binding.sizeRow.separator.visibility = View.VISIBLE
            }
            binding.sizeRow.colorCL.visibility = View.VISIBLE
            binding.sizeRow.txtColor.text = product.colorGroup
        }

        return binding.root
    }

    /**
     * Names must match exactly in upper case; any other operator gets the welderel_icon drawable.
     */
    fun getOperatorIcon(brandName: String): Int {
        return when (brandName) {
            "CLARO" -> R.drawable.ic_claro
            "MOVISTAR" -> R.drawable.ic_movistar
            "ENTEL" -> R.drawable.ic_entel
            "WOM" -> R.drawable.ic_wom
            else -> R.drawable.welderel_icon
        }
    }

    fun bindData(products: List<FAOrderConfirmationProductViewState>) {
        // Clearing first makes a rebind replace the rows rather than append to them; an empty list
        // leaves the view empty.
        removeAllViews()
        for (product in products) addView(getProductView(product))
    }
}
