/*
 * Shows a modal dialog that asks whether to redeem CMR points. It has a header row with an icon, a
 * title and a close icon, then an explanatory line and two stacked buttons. Three actions lead to
 * onDismiss: a dismiss request from the platform (such as back or an outside tap), the close icon
 * and the "don't use points" button. Only the outlined button calls onUseCmrClick, and it does not
 * close the dialog itself. The dialog stays on screen while it is in composition, so the caller
 * must stop composing it to hide it.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.graphics.Color
import com.welderel.checkout.R
import app.ui5.FilledButton
import app.ui5.OutlinedButton
import dimens.Dimens
import app.checkout.theme.AppTheme

@Composable
fun CmrPointsDialog(
    onDismiss: () -> Unit,
    onUseCmrClick: () -> Unit
) {
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Column(
            modifier = Modifier
                .background(
                    color = Color.White,
                    shape = AppTheme.localShapes.current.navigationModalRadiusBase,
                )
                .padding(Dimens.m),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dimens.m),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_circular_cmr_puntos),
                    contentDescription = null,
                    modifier = Modifier.padding(end = Dimens.i)
                )
                Text(
                    text = stringResource(id = R.string.redemption_cmr_points),
                    modifier = Modifier.weight(1f),
                    style = AppTheme.localTypography.current.subtitleLGRegular
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_close_address),
                    contentDescription = null,
                    modifier = Modifier.clickable { onDismiss() }
                        .align(Alignment.Top)
                )
            }
            Text(
                text = stringResource(id = R.string.cmr_points_with_cmr_only),
                modifier = Modifier.padding(bottom = Dimens.m),
                style = AppTheme.localTypography.current.bodyMDRegular
            )
            // The outlined button is the only path to onUseCmrClick. The filled button below it
            // only dismisses.
            OutlinedButton(
                text = stringResource(id = R.string.use_cmr),
                onClick = { onUseCmrClick() },
                modifier = Modifier
                    .padding(bottom = Dimens.i)
                    .fillMaxWidth()
            )
            FilledButton(
                text = stringResource(id = R.string.dont_use_points),
                onClick = { onDismiss() },
                modifier = Modifier
                    .padding(bottom = Dimens.m)
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * The preview passes no-op callbacks inside the app theme, so no button or dismiss action has any
 * effect there.
 */
@Preview
@Composable
private fun PreviewCmrPointsDialog() {
    AppTheme.ThemedContent {
        CmrPointsDialog(onDismiss = {}, onUseCmrClick = {})
    }
}
