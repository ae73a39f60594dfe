/*
 * Draws the dark-blue info drawable as a decorative image, sized on top of whatever modifier the
 * caller passes in.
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

/**
 * Info icon drawn on the given modifier.
 */
internal object GiftCardPreview4 {
    
    @Composable
    fun Content(modifier: Modifier) {
        // The caller's modifier is applied first, then size(dp_30), then a dp_2 start padding
        // inside that box, so the drawable shrinks slightly rather than the box growing. A null
        // contentDescription makes accessibility services skip the icon.
        Image(
                        painter = painterResource(R.drawable.ic_info_dark_blue),
                        contentDescription = null,
                        modifier = modifier
                                .size(dp_30)
                                .padding(start = dp_2),
                )
    }
}
