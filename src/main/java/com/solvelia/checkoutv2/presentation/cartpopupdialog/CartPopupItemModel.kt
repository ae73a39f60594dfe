/*
 * Holds observable fields for one cart popup product row and supplies two data-binding adapters
 * that turn availability into a stock message and a panel's visibility.
 */
package com.solvelia.checkoutv2.presentation.cartpopupdialog

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.solvelia.checkoutv2.R

class CartPopupItemModel {

    var productName = ObservableField<String>("")
    var isDeliverable = ObservableBoolean(false)
    var isSinStock = ObservableBoolean(false)
    var solicitadaValue = ObservableField<Int>()
    var disponibleValue = ObservableField<Int>()
    var productImage = ObservableField<String>("")

    companion object {
        @JvmStatic
        @BindingAdapter("stock_deliverable_details", "stock_deliverable")
        fun bindStockMessage(textView: TextView?, isDeliverable: Boolean, disponible: Int, solicitada: Int) {
            // Deliverable with none available shows sin_stock, any positive availability clears
            // the text, and everything else (for example not deliverable with 0 available) shows
            // sin_existencias.
            if (isDeliverable && disponible == 0) {
                textView?.text = textView?.context?.getString(R.string.sin_stock)
            } else if (disponible > 0) {
                textView?.text = ""
            } else {
                textView?.text = textView?.context?.getString(R.string.sin_existencias)
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["stock_deliverable_details_visibility", "stock_deliverable_constraints"])
        fun bindStockVisibility(constraintLayout: ConstraintLayout?, isDeliverable: Boolean, disponible: Int) {
            // Shown only when not deliverable and availability is nonzero: (false, 5) is visible,
            // while (true, 5) and (false, 0) are gone.
            if (!isDeliverable && disponible != 0) {
                constraintLayout?.visibility = View.VISIBLE
            } else {
                constraintLayout?.visibility = View.GONE
            }
        }
    }
}
