/*
 * Shows the interest-free installment badge. The caller's text is inserted into the prefix string
 * resource, and the result is drawn in the theme's badge colors and bold caption style on a
 * background with 4 dp rounded corners.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.checkout.theme.AppTheme
import app.settings.badgeBackground
import app.settings.badgeText
import app.ui.text.styledTextComposable
import com.welderel.base.views.base.compose.theme.dp_1
import com.welderel.base.views.base.compose.theme.dp_3
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.checkout.R

@Composable
fun InterestFreeInstallmentUI(installmentsWithoutInterestText: String) {
    // The bottom padding of 3 dp is larger than the top padding of 1 dp, so the badge is not
    // vertically symmetric around the text.
    styledTextComposable(
        stringResource(R.string.installments_without_interest_prefix_v2)
            .format(installmentsWithoutInterestText),
        modifier = Modifier
            .background(
                color = AppTheme.localColors.current.globalColors.badgeBackground,
                shape = RoundedCornerShape(dp_4)
            )
            .padding(start = dp_4, top = dp_1, end = dp_4, bottom = dp_3),
        color = AppTheme.localColors.current.globalColors.badgeText,
        style = AppTheme.localTypography.current.captionMDBold
    )
}
