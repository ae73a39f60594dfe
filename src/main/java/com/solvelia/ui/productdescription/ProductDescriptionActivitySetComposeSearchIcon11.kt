/*
 * Draws the product page's search button with the shared cart-style composable, but with no count
 * and a search image. A tap starts SearchActivity for a result, with extras for the layer, the
 * activity's seller ID and the PDP page name.
 */
package com.solvelia.ui.productdescription

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.solvelia.R
import com.solvelia.search.SearchActivity
import com.solvelia.search.productlist.groupedplpfragment.PageName
import components.CommonCartComposable
import d3.t_2
import gb.b_2

internal class ProductDescriptionActivitySetComposeSearchIcon11(
    private val activity: ProductDescriptionActivity) {
    @Composable
    operator fun invoke() {
        // Request code 101 is what the activity's onActivityResult receives when the search screen
        // returns, so any result handling there must check for that same value.
        CommonCartComposable(
            imageSize = t_2.e(11),
            backgroundColor = b_2.a.a().g(),
            contentColor = b_2.a.a().h(),
            badgeColor = b_2.a.a().e(),
            resImage = "ic_search_pdp",
            color = colorResource(R.color.petroleum10),
            onClick = {
                activity.startActivityForResult(
                    Intent(activity, SearchActivity::class.java)
                        .putExtra(
                            "layer",
                            "pdp"
                        ).putExtra("sellerID", activity.sellerId)
                        .putExtra(
                            "pageName",
                            PageName.PDP.pageId
                        ), 101
                )
            },
            activity = activity,
            textStyle = b_2.a.f().i(),
            iconSize = 24
        )
    }
}
