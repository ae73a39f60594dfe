/*
 * Draws the cart button as a composable lambda, passing the current cart count, theme colors and a
 * click handler built around the activity to the shared ResourceImage content. The handler is kept
 * in the composer's remembered slot, so recompositions reuse it until the activity instance
 * changes. openCart is the navigation entry point for the cart.
 */
package com.solvelia.ui.productdescription

import androidx.compose.runtime.Composer
import androidx.databinding.ObservableField
import app.ui.base.CartMode
import com.google.android.gms.internal.measurement.SizeUnits
import com.solvelia.R
import graphics.BrushValue
import app.checkout.theme.AppTheme
import app.ui5.ColorResources
import app.ui5.ResourceImage
import app.ui5.SessionNavigator

internal class ProductDescriptionCartIcon(
    private val cartCount: ObservableField<String>,
    private val activity: ProductDescriptionActivity
) : (Composer, Int) -> Unit {
    companion object {
        @JvmStatic
        fun openCart(activity: ProductDescriptionActivity) {
            // Starts the cart in MULTI_SELLER_CART mode through SessionNavigator; the remaining
            // arguments are fixed values.
            SessionNavigator.launchActivity(activity, CartMode.MULTI_SELLER_CART, false, null, false, false, 0, false, false, 8156)
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the inputs did not change since the last composition
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val size = SizeUnits.sp(11)
        // The count is read once here, so a later change to the field is only seen on the next
        // composition.
        val count = cartCount.get()
        val surface = AppTheme.colors(composer).surface
        val onSurface = AppTheme.colors(composer).onSurface
        val border = AppTheme.colors(composer).border
        val badgeColor = ColorResources.colorResource(composer, R.color.error_color)
        val label = AppTheme.typography(composer).label
        // Remembers the click handler, keyed on the activity
        composer.startReplaceGroup(470317683)
        val activityChanged = composer.changedInstance(activity)
        var onClick = composer.rememberedValue()
        // Rebuilds the handler only when the activity instance differs or nothing is stored yet;
        // otherwise the same object is passed down each time.
        if (activityChanged || onClick === Composer.Empty) {
            onClick = ProductDescriptionActivitySupplier(activity, 0)
            composer.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val function = onClick as () -> Unit
        composer.endReplaceGroup()
        ResourceImage.ResourceImageContent(size, count, BrushValue(surface), BrushValue(onSurface), BrushValue(border), "cart", BrushValue(badgeColor), function, activity, label, 24, composer, 196614, 2112)
    }
}
