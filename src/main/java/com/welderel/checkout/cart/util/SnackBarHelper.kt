/*
 * Shows a custom cart snackbar after an item moves between the cart and save-for-later, or is
 * deleted from either list. A Snackbar is created with empty text, and its own layout is made
 * transparent. An inflated custom layout is filled with a title, an icon and a background color
 * chosen by the CartEvent, and is inserted as the first child of the Snackbar layout. It is
 * anchored to the checkout summary view before being shown.
 */
package com.welderel.checkout.cart.util

import androidx.core.content.ContextCompat
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.google.android.material.snackbar.Snackbar
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.cart.model.CartEvent
import com.welderel.checkout.databinding.LayoutNewCartSnackbarCcBinding
import com.google.android.material.snackbar.Snackbar.SnackbarLayout

fun showNewCartSnackBar(binding: ViewDataBinding, cartEvent: CartEvent) {
    // The message is empty because the custom layout carries the text. A duration of 0 is
    // Snackbar.LENGTH_LONG.
    val snackBar = Snackbar.make(binding.root.rootView, "", 0)
    // The layout is inflated without a parent and attached later with addView, so its layout
    // params come from the Snackbar layout.
    val snackBarLayoutBinding = LayoutNewCartSnackbarCcBinding.inflate(
        LayoutInflater.from(binding.root.context), null, false
    )
    val snackBarLayout: SnackbarLayout = snackBar.view as SnackbarLayout
    // A transparent Snackbar background lets only the custom layout's own colored background show.
    snackBarLayout.setBackgroundColor((Color.TRANSPARENT))
    // Moves between lists use the green background, and the two deletion cases use the red one.
    // Each branch sets the same three views, so a new event needs all three.
    when (cartEvent) {
        CartEvent.CART_TO_SFL -> {
            snackBarLayoutBinding.tvSnackBarTitle.text =
                binding.root.context.getString(CheckoutResourceIds.string.product_saved_for_later)
            snackBarLayoutBinding.icSnackBar.setBackgroundResource(CheckoutResourceIds.drawable.ic_saved_item)
            snackBarLayoutBinding.layoutSnackBarParent.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    CheckoutResourceIds.color.cart_snackbar_green_background
                )
            )
        }

        CartEvent.SFL_TO_CART -> {
            snackBarLayoutBinding.tvSnackBarTitle.text =
                binding.root.context.getString(CheckoutResourceIds.string.product_is_added_to_cart)
            snackBarLayoutBinding.icSnackBar.setBackgroundResource(CheckoutResourceIds.drawable.ic_added_to_cart)
            snackBarLayoutBinding.layoutSnackBarParent.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    CheckoutResourceIds.color.cart_snackbar_green_background
                )
            )
        }

        CartEvent.SFL_DELETION -> {
            snackBarLayoutBinding.tvSnackBarTitle.text =
                binding.root.context.getString(CheckoutResourceIds.string.product_removed_from_sfl)
            snackBarLayoutBinding.icSnackBar.setBackgroundResource(CheckoutResourceIds.drawable.ic_deleted)
            snackBarLayoutBinding.layoutSnackBarParent.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    CheckoutResourceIds.color.cart_snackbar_red_background
                )
            )
        }

        CartEvent.CART_DELETION -> {
            snackBarLayoutBinding.tvSnackBarTitle.text =
                binding.root.context.getString(CheckoutResourceIds.string.product_removed)
            snackBarLayoutBinding.icSnackBar.setBackgroundResource(CheckoutResourceIds.drawable.ic_deleted)
            snackBarLayoutBinding.layoutSnackBarParent.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    CheckoutResourceIds.color.cart_snackbar_red_background
                )
            )
        }
    }
    // These values are raw pixels, not dp, so the visible spacing changes with screen density.
    snackBarLayout.setPadding(36, 0, 36, 24)
    // Anchor the snack bar to the checkout summary view
    val anchorViewId = CheckoutResourceIds.ViewIds.checkoutSummary
    // Throws when no view with this id is found, so this may only be called where the checkout
    // summary is in the hierarchy. Any earlier anchor is released before the new one is set.
    snackBar.setAnchorView(anchorViewId)
    // Index 0 puts the custom layout before the Snackbar's default content children.
    snackBarLayout.addView(snackBarLayoutBinding.root, 0)
    // Called last, after content, padding and anchor are all set.
    snackBar.show()
}
