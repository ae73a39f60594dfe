/*
 * Draws an info icon as an object of the composable (Modifier) -> Unit type, so it fits slots of
 * that type.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.welderel.base.views.base.compose.theme.dp_2
import com.welderel.base.views.base.compose.theme.dp_30
import com.welderel.checkout.R

object DisabledPaymentOptionInfoIcon: @Composable ((Modifier) -> Unit) {

    @Composable
    override fun invoke(modifier: Modifier) {
        // Size is applied before padding, so the icon keeps a 30dp footprint and the 2dp start
        // inset comes out of it.
        Image(
            painter = painterResource(id = R.drawable.ic_info_dark_blue),
            contentDescription = null,
            modifier = modifier
                .size(dp_30)
                .padding(start = dp_2)
        )
    }
}
