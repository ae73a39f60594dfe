/*
 * Draws a cart panel whose product list the user can collapse or expand. The expanded flag lives
 * in saveable local state, and CartToggle both reads it and writes it back through its callback.
 * The list is composed only while the flag is set. The panel's height is capped by the item count.
 */
package com.welderel.checkout.onepagecheckout.cartcomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageCartProduct
import com.welderel.checkout.onepagecheckout.cartcomponent.cartproduct.ProductListView
import jb.EventTracker
import jb.Sizes
import unnamed.CartToggle

@Composable
fun CartView(
    count: Int,
    cartItems: List<OnePageCartProduct>,
    modifier: Modifier = Modifier
) {
    // rememberSaveable keeps the flag across recomposition and recreation of the screen, so a
    // collapsed list stays collapsed; it starts expanded.
    var showCartProducts by rememberSaveable { mutableStateOf(true) }

    // The maximum height is rowHeight times count in dp; with a rowHeight of 50 and count 3 it
    // caps at 150.dp, and a count of 0 caps it at 0.dp.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = (Sizes.rowHeight * count).dp)
            .clip(EventTracker.shapes.container)
            .background(EventTracker.colors.containerBackground),
        content = {
            Column(
                modifier = Modifier.padding(Sizes.contentPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The current flag is passed positionally, and onToggle stores whatever value the
                // toggle reports, so this state is the only source of truth.
                CartToggle(
                    count = count,
                    showCartProducts,
                    onToggle = { showCartProducts = it }
                )
                // When collapsed, ProductListView leaves the composition entirely rather than
                // being hidden.
                if (showCartProducts) {
                    ProductListView(cartItems)
                }
            }
        }
    )
}
