/*
 * Builds a padded, full-width header row in which the text sits vertically centred next to the
 * icon. The text comes from a string resource, so it follows the device locale.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.checkout.R
import app.ui.text.TextComposables
import app.checkout.theme.AppTheme

/**
 * Gift card option header: the gift card icon followed by the option name.
 */
internal object GiftCardPreview2 {
    
    @Composable
    fun Content() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = dp_10, vertical = dp_20)
        ) {
            GiftCardIcon()
            Spacer(Modifier.width(dp_10))
            // The inner Row is measured after the icon and spacer, so fillMaxWidth gives it only
            // the width left over. align(CenterVertically) centres it against the icon's height in
            // the outer Row.
            Row(
                modifier = Modifier.fillMaxWidth().align(Alignment.CenterVertically)
            ) {
                // Typography is read from AppTheme.localTypography during composition, so the
                // style follows whatever value the surrounding theme provides.
                TextComposables.styledTextComposable(
                    text = stringResource(R.string.gift_card_payment_option_name),
                    style = AppTheme.localTypography.current.subtitleMDBold
                )
            }
        }
    }
}
