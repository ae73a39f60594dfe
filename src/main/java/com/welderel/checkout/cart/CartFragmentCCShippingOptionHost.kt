/*
 * Wraps the shipping option content in the app theme built from the fragment's store, passing the
 * selected type, bottom-sheet flag and selected cart type holder straight through.
 */
package com.welderel.checkout.cart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.welderel.checkout.cart.model.ShippingOptionType
import kotlin.jvm.internal.Ref
import theme.AppTheme

/** Themed host for the shipping option content over the checkout store. */
internal class CartFragmentCCShippingOptionHost(
    private val fragment: CartFragmentCC,
    private val selectedType: ShippingOptionType,
    private val showBottomSheet: MutableState<Boolean>,
    private val selectedCartTypeValue: Ref.ObjectRef<String>
) {
    @Composable
    operator fun invoke() {
        AppTheme(fragment.store) {
            // The content object is built and invoked in place; its shared state lives in the
            // MutableState and Ref passed in.
            CartFragmentCCShippingOptionContent(
                selectedType,
                showBottomSheet,
                fragment,
                selectedCartTypeValue
            )()
        }
    }
}
