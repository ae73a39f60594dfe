/*
 * Places the grey info icon with no content description, extending the given modifier with top
 * padding dp_2 and start padding dp_4.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.welderel.base.views.base.compose.theme.dp_2
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.checkout.R

internal object CmrPuntosLambda14 {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // The caller owns the base modifier and this call only adds padding after it, so changing
        // the padding here shifts the icon inside whatever bounds the caller chose.
        Image(
            painter = painterResource(R.drawable.ic_info_grey),
            contentDescription = null,
            modifier = modifier.padding(top = dp_2, start = dp_4)
        )
    }
}
