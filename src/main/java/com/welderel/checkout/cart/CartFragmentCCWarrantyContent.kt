/*
 * Shows a warranty bottom sheet for one cart product. Options labelled "no thanks", "no warranty"
 * or blank are dropped, and the rest become field options. Choosing one clears the view model's
 * warranty modal data, then forwards the warranty to the fragment. The companion holds helpers for
 * selecting a warranty and opening the extended warranty link.
 */
package com.welderel.checkout.cart

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.welderel.checkout.R
import com.welderel.checkout.cart.compose.WarrantyBottomSheet
import com.welderel.checkout.cart.compose.WarrantyBottomSheetParams
import com.welderel.checkout.cart.compose.WarrantyFieldOption
import com.welderel.checkout.cart.model.ExtraWarranty
import core.mobile.cart.model.CartProduct

/**
 * Builds the warranty options, leaving out the "no warranty" and empty labels, and
 * shows them in the warranty bottom sheet with its submit, close and link callbacks.
 */
internal class CartFragmentCCWarrantyContent(
    private val warranties: List<ExtraWarranty>,
    private val fragment: CartFragmentCC,
    private val cartProduct: CartProduct,
    private val noWarrantyItem: ExtraWarranty?
) {

    @Composable
    operator fun invoke() {
        // The label list is rebuilt for each warranty, and a label is dropped only on an exact
        // match, so differences in case or spacing keep it.
        val filteredWarranties = warranties.filter { warranty ->
            val noWarrantyOptions = listOf(
                fragment.getString(R.string.no_thanks),
                fragment.getString(R.string.cart_no_warranty),
                ""
            )
            if (noWarrantyOptions.contains(warranty.label)) {
                return@filter false
            }
            return@filter true
        }
        val warrantyOptions = filteredWarranties.map { warranty ->
            WarrantyFieldOption(
                warranty.label,
                warranty.isSelected,
                warranty.productId,
                warranty.offeringId,
                warranty.sellerId,
                warranty.label,
                warranty.formattedPrice
            )
        }

        // The close and link actions come from the two supplier objects, cast to plain functions.
        WarrantyBottomSheet(
            WarrantyBottomSheetParams(
                warrantyOptions,
                { index, _ ->
                    fragment.cartViewModel.warrantyModalData = null

                    // The index comes from warrantyOptions, which keeps the order and size of
                    // filteredWarranties, so this lookup returns the chosen warranty.
                    fragment.onSingleWarrantyServiceSelection(
                        filteredWarranties[index], cartProduct
                    )
                },
                CartFragmentWarrantySupplier(fragment, noWarrantyItem, cartProduct, 0) as () -> Unit,
                CartFragmentProductSupplier(cartProduct, fragment) as () -> Unit,
                false
            )
        )
    }

    internal companion object {

        fun onWarrantySelected(
            fragment: CartFragmentCC, warranty: ExtraWarranty?, product: CartProduct
        ) {
            // The modal data is cleared even when warranty is null, so the modal closes with no
            // selection made.
            fragment.cartViewModel.warrantyModalData = null
            warranty?.let { fragment.onSingleWarrantyServiceSelection(it, product) }
        }

        fun openExtendedWarrantyLink(
            fragment: CartFragmentCC, product: CartProduct
        ) {
            val url = product.warrantyOption.extendedWarrantyLink
            // The link goes under the key "url" to the web view destination; a null link is still
            // put into the bundle.
            val bundle = bundleOf("url" to url)
            fragment.findNavController()
                .navigate(
                    R.id.action_cartFragment_to_webViewFragment, bundle, null
                )
        }
    }
}
