/*
 * Draws the search button as a composable lambda, built like the cart icon but with no count and
 * the "ic_search_pdp" image. openSearch starts the search screen for a result, tagging the request
 * with the "pdp" layer, the activity's seller id and the PDP page id.
 */
package com.solvelia.ui.productdescription

import android.content.Intent
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.SizeUnits
import com.solvelia.R
import com.solvelia.search.SearchActivity
import com.solvelia.search.productlist.groupedplpfragment.PageName
import graphics.BrushValue
import app.checkout.theme.AppTheme
import app.ui5.ColorResources
import app.ui5.ResourceImage

internal class ProductDescriptionSearchIcon(private val activity: ProductDescriptionActivity) : (Composer, Int) -> Unit {
    companion object {
        @JvmStatic
        fun openSearch(activity: ProductDescriptionActivity) {
            val intent = Intent(activity, SearchActivity::class.java).putExtra("layer", "pdp")
                .putExtra("sellerID", activity.sellerId).putExtra("pageName", PageName.PDP.pageId)
            // Request code 101 is the code the activity receives with the result when the search
            // screen returns.
            activity.startActivityForResult(intent, 101)
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the inputs did not change since the last composition
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val size = SizeUnits.sp(11)
        val surface = AppTheme.colors(composer).surface
        val onSurface = AppTheme.colors(composer).onSurface
        val border = AppTheme.colors(composer).border
        val badgeColor = ColorResources.colorResource(composer, R.color.error_color)
        val label = AppTheme.typography(composer).label
        // Remembers the click handler, keyed on the activity
        composer.startReplaceGroup(1124157622)
        val activityChanged = composer.changedInstance(activity)
        var onClick = composer.rememberedValue()
        // The remembered handler is replaced only if the activity instance changed or the slot is
        // still empty; the supplier gets 1 here, where the cart icon passes 0.
        if (activityChanged || onClick === Composer.Empty) {
            onClick = ProductDescriptionActivitySupplier(activity, 1)
            composer.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val function = onClick as () -> Unit
        composer.endReplaceGroup()
        // null goes in the position where the cart icon passes its current count.
        ResourceImage.ResourceImageContent(size, null, BrushValue(surface), BrushValue(onSurface), BrushValue(border), "ic_search_pdp", BrushValue(badgeColor), function, activity, label, 24, composer, 196614, 2114)
    }
}
