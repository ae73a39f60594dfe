/*
 * Shows a discount string in a single row: an icon, a small fixed gap, then the text in bold
 * 14-size type and a dark green color resource.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.welderel.base.views.base.compose.theme.FATheme
import com.welderel.base.views.base.compose.theme.dp_5
import com.welderel.base.views.base.compose.theme.font_size_14
import com.welderel.checkout.R

@Composable
fun OuDiscount(discount: String) {
    // Centering vertically keeps the icon and the text lined up even if their heights differ.
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_unica),
            contentDescription = "OU icon",
        )

        // This fixed gap keeps the text from touching the icon.
        Spacer(modifier = Modifier.width(dp_5))

        Text(
            text = discount,
            style = FATheme.typography.bold.font_size_14,
            color = colorResource(R.color.success_dark_green),
        )
    }
}
