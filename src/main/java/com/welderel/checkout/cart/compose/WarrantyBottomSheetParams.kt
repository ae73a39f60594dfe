/*
 * Groups the warranty choices with add, refuse and learn-more callbacks and a cancelable flag.
 */
package com.welderel.checkout.cart.compose

data class WarrantyBottomSheetParams(
    val options: List<WarrantyFieldOption>,
    val onAddProtection: (Int, WarrantyFieldOption) -> Unit,
    val onRefuseProtection: () -> Unit,
    val onLearnMore: () -> Unit,
    val isCancelable: Boolean = true
)
