/*
 * Stacks one item's prices in a horizontally centred column: the primary price, then an optional
 * secondary price, then the struck-through normal price. When the price is flagged as a CMR price,
 * an icon is placed above it and the primary price uses the cmrPrice colour. The preview renders
 * that CMR case with sample strings.
 */
package com.welderel.checkout.onepagecheckout.cartcomponent.cartproduct

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.welderel.checkout.R
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageCartPrice
import theme.AppTheme

@Composable
fun ProductPrice(onePageCartPrice: OnePageCartPrice, modifier: Modifier = Modifier) {

    Column(
        modifier = modifier){

        // With hasCMRPrice true, the icon is added and the primary price style is copied with the
        // cmrPrice colour; otherwise the plain price style is used.
        if(onePageCartPrice.hasCMRPrice){
            // Color.Unspecified as tint leaves the drawable in its own colours instead of tinting
            // it with the content colour.
            Icon(painter = painterResource(id = R.drawable.ic_ou_horizontal),
                contentDescription = stringResource(R.string.cd_unica_cmr) ,
                modifier= Modifier.align(Alignment.CenterHorizontally),
                tint=Color.Unspecified)

            Text(
                text = onePageCartPrice.primaryPrice,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = AppTheme.typography.price.copy(
                color = AppTheme.colors.cmrPrice
            )
            )
        }
        else{
            Text(
                text = onePageCartPrice.primaryPrice,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = AppTheme.typography.price
            )
        }

        // An empty secondaryPrice string drops this row entirely rather than leaving a blank line.
        if(onePageCartPrice.secondaryPrice.isNotEmpty()) {
            Text(
                text = onePageCartPrice.secondaryPrice,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = AppTheme.typography.price
            )
        }

        // The normal price is drawn in every case, struck through, even when its text matches the
        // primary price.
        Text(
            text = onePageCartPrice.normalPrice,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = AppTheme.typography.normalPrice.copy(
                color = AppTheme.colors.normalPrice,
                textDecoration = TextDecoration.LineThrough

            )
        )

    }

}

@Composable
@Preview
fun PreviewProductPrice() {
    // Arguments are positional: true for the CMR flag, then the three price strings in the
    // constructor's order.
    ProductPrice(OnePageCartPrice(
        true,
        "$ 100.000",
        "$ 110.000",
        "$ 130.000"
    ))
}
