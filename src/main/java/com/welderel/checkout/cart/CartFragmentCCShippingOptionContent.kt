package com.welderel.checkout.cart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.welderel.checkout.cart.compose.ShippingBottomSheet
import com.welderel.checkout.cart.model.ShippingOptionType
import kotlin.jvm.internal.Ref

/**
 * The cart's shipping-option sheet: open while showBottomSheet is true. A chosen option becomes
 * the user's cart type (kept in selectedCartTypeValue for the caller) and the cart is loaded again
 * for it; dismissing closes the sheet.
 */
internal class CartFragmentCCShippingOptionContent(
    private val selectedType: ShippingOptionType,
    private val showBottomSheet: MutableState<Boolean>,
    private val fragment: CartFragmentCC,
    private val selectedCartTypeValue: Ref.ObjectRef<String>
) {
    @Composable
    operator fun invoke() {
        ShippingBottomSheet(
            enabled = showBottomSheet.value,
            initialType = selectedType,
            onBottomSheetDismiss = { showBottomSheet.value = false },
            onOptionSelected = { type ->
                selectedCartTypeValue.element = type.type
                fragment.coreUserProfileHelper.setCartType(type.type)
                fragment.cartViewModel.fetchCart()
            }
        )
    }
}
