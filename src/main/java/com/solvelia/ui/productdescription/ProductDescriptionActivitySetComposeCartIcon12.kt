/*
 * Draws the product page's cart button, showing the count held in cartCount and opening the
 * multi-seller cart when tapped. The count is read with get() during composition, so it shows the
 * field's value at that moment.
 */
package com.solvelia.ui.productdescription

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.databinding.ObservableField
import com.solvelia.R
import com.solvelia.helper.NavigationHelper
import com.solvelia.helper.NavigationTarget
import components.CommonCartComposable
import d3.t_2
import gb.b_2

internal class ProductDescriptionActivitySetComposeCartIcon12(
    private val cartCount: ObservableField<String?>,
    private val activity: ProductDescriptionActivity) {
    @Composable
    operator fun invoke() {
        // A tap navigates through NavigationHelper to the multi-seller cart target with
        // fromProductDescription set to true, passing this activity as the screen to navigate
        // from.
        CommonCartComposable(
            imageSize = t_2.e(11),
            cartCount = cartCount.get(),
            backgroundColor = b_2.a.a().g(),
            contentColor = b_2.a.a().h(),
            badgeColor = b_2.a.a().e(),
            resImage = "cart",
            color = colorResource(R.color.petroleum10),
            onClick = {
                NavigationHelper.navigateTo(
                    activity,
                    NavigationTarget.MULTI_SELLER_CART,
                    fromProductDescription = true
                )
            },
            activity = activity,
            textStyle = b_2.a.f().i(),
            iconSize = 24
        )
    }
}
