/*
 * Renders the footer under a seller group, which holds a Compose free-shipping progress bar. The
 * bar is shown only when the group has selected items. Its content is set through setContent,
 * themed with Store2, and built by sellerGroupFooterContent from the bar status, the seller
 * display name and two remembered flags. Other view types are ignored.
 */
package com.welderel.checkout.cart.viewholder

import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.welderel.checkout.cart.CartListener
import com.welderel.checkout.cart.model.viewtype.CartViewType
import com.welderel.checkout.cart.model.viewtype.SellerGroupFooterView
import com.welderel.checkout.databinding.ViewHolderSellerGroupFooterBinding
import app.checkout.theme.Store2
import theme.ThemedContent

class SellerGroupFooterViewHolder(
    private val binding: ViewHolderSellerGroupFooterBinding,
    private val cartListener: CartListener?,
    private val store: Store2
) : CartBaseViewHolder(binding.root) {

    private fun bindSellerGroupFooterUi(footerView: SellerGroupFooterView) {
        // Visibility is set on every bind, so a recycled footer hides the bar when no items are
        // selected.
        binding.freeShippingProgressBar.visibility =
            if (footerView.hasSelectedItems) View.VISIBLE else View.GONE

        if (footerView.hasSelectedItems) {
            val freeShippingProgressBar = footerView.freeShippingProgressBarStatus
            // When the status is null, setContent is not called and the view keeps any content it
            // already had.
            freeShippingProgressBar?.let {
                binding.freeShippingProgressBar.setContent {
                    val storeName =
                        getSellerNameBySellersGroupName(sellersGroupName = footerView.sellerGroup)
                    // The remembered state starts from footerView each time setContent runs and is
                    // kept across recompositions of that content.
                    val isFromUpdateQty = remember { mutableStateOf(footerView.isFromUpdateQty) }
                    val isToolTipShown =
                        remember { mutableStateOf(!footerView.isToolTipShown) } // inverted conditional check
                    ThemedContent(store = store) {
                        sellerGroupFooterContent(
                            freeShippingProgressBar,
                            it,
                            storeName,
                            footerView,
                            isFromUpdateQty,
                            isToolTipShown
                        )
                    }
                }
            }
        }
    }

    /**
     * Maps a seller-group key to a display name; for example, "WELDEREL_SELLERS" gives "Example
     * Store", and an unknown key gives an empty string.
     */
    private fun getSellerNameBySellersGroupName(sellersGroupName: String): String {
        return when (sellersGroupName) {
            "WELDEREL_SELLERS" -> "Example Store"
            "SOLVELIA_SELLERS" -> "Example Market"
            "SODIMAC_SELLERS" -> "Example Home"
            else -> ""

        }
    }

    /**
     * Only SellerGroupFooterView is bound; other view types leave the footer unchanged.
     */
    override fun onBind(viewType: CartViewType, position: Int) {
        if (viewType is SellerGroupFooterView) {
            bindSellerGroupFooterUi(viewType)
        }
    }
}
