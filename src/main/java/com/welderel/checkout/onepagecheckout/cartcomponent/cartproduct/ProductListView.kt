/*
 * Shows the cart's products as a lazily built vertical list with a top padding, drawing one
 * ProductView row for each entry.
 */
package com.welderel.checkout.onepagecheckout.cartcomponent.cartproduct

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageCartProduct
import theme.listTopPadding

@Composable
fun ProductListView( cartItems: List<OnePageCartProduct>, modifier: Modifier = Modifier) {
    LazyColumn(modifier = modifier.padding(top = listTopPadding)
    ) {
        // No key is passed, so rows are tracked by position; an empty list draws nothing but the
        // padding.
        items(cartItems)
        { item ->
            ProductView(item)
        }
    }
}
