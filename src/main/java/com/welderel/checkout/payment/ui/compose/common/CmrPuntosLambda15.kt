/*
 * Draws the chevron icon with no content description, adding top padding dp_2 and start padding
 * dp_4 to the modifier supplied by the caller.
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

internal object CmrPuntosLambda15 {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // Padding is chained onto the caller's modifier rather than replacing it, and the null
        // contentDescription marks this chevron as decorative for accessibility services.
        Image(
            painter = painterResource(R.drawable.ic_chevron_font),
            contentDescription = null,
            modifier = modifier.padding(top = dp_2, start = dp_4)
        )
    }
}
