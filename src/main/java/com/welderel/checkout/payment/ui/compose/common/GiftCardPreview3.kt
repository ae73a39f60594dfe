/*
 * Shows the complete-payment text as a padded, grey-blue bold label. Because it is an extension on
 * RowScope, callers must invoke it from inside a row scope, such as a button's content lambda.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.welderel.base.views.base.compose.theme.dp_15
import com.welderel.checkout.R
import app.ui.text.TextComposables
import app.checkout.theme.AppTheme

/**
 * Label inside the complete-payment button.
 */
internal object GiftCardPreview3 {

        @Composable
        fun RowScope.Content() {

                val instructionText = stringResource(R.string.txt_complete_payment)

                // Horizontal padding of dp_15 keeps the label off the edges of its row. The colour
                // comes from a resource, so resource qualifiers can change it.
                TextComposables.styledTextComposable(
                        text = instructionText,
                        modifier = Modifier.padding(horizontal = dp_15),
                        color = colorResource(R.color.secondary_base_grey_blue),
                        style = AppTheme.localTypography.current.subtitleMDBold
                )
        }
}
