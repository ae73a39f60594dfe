/*
 * Lays out one cart line as a full-width row, with the items vertically centred: a fixed-size
 * image, then the product details, then the price column.
 */
package com.welderel.checkout.onepagecheckout.cartcomponent.cartproduct

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.welderel.checkout.base.views.ComposeImageLoader
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageCartProduct
import dimens.Dimens.productImageSize

@Composable
fun ProductView(product:OnePageCartProduct, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The product name doubles as the image's content description.
        ComposeImageLoader(
            imageUrl = product.imageUrl,
            contentDescription =  product.name,
            modifier = Modifier.size(productImageSize))

        // Weight 1f gives the details whatever width the image and price leave, which pushes the
        // price to the row's end.
        ProductDetail(
            name = product.name,
            color = product.color,
            size = product.size,
            modifier = Modifier.weight(1f)
        )

        // Having no weight, the price is measured before the details, so the details column
        // narrows to fit around it.
        ProductPrice(product.cartPrice)
    }

}
