/*
 * Holds a stored composable lambda that draws a full-width rectangular banner: a tinted move-pin
 * icon followed by a text label. The banner's inner padding and the gap between icon and text both
 * use one small spacing value. The background colour, tint, icon and text all come from resource
 * ids, so restyling the banner means changing those ids.
 */
package com.solvelia.addressv2.addressmap.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import components.AppText
import dimens.Dimens

object ComposableSingletonsMovePinMessageKt {
    @Suppress("ObjectPropertyName")
    internal val `lambda-1`: @Composable () -> Unit = {
        val paddingAll = Dimens.spacingSmall

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(2131101826),
                    shape = RectangleShape
                )
                .padding(paddingAll)
        ) {
            Icon(
                painter = painterResource(2131231352),
                contentDescription = "move pin",
                tint = colorResource(2131101825)
            )

            // The start padding reuses paddingAll, so the gap between icon and text equals the
            // banner's inner padding.
            AppText(
                modifier = Modifier.padding(start = paddingAll),
                text = stringResource(2132084326)
            )
        }
    }
}
