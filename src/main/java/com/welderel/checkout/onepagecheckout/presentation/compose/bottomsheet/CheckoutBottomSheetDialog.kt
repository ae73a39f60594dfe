/*
 * Shows a dialog pinned to the bottom edge of the screen as a bottom sheet: a header, then the
 * caller's content, stacked in a column. A back press or outside tap, a tap on the top handle
 * image and a tap on the close icon all call the same onDismiss lambda. The dialog never closes
 * itself, so the caller must stop composing it when onDismiss fires. The preview renders the sheet
 * with empty content.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet

import android.view.Gravity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_12
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.checkout.R
import dimens.Dimens
import theme.AppTheme

/**
 * With empty content, this preview shows only the header: handle, close icon and title.
 */
@Preview(showSystemUi = true)
@Composable
private fun ShowCheckoutBottomSheetDialog() {
    AppTheme {
        CheckoutBottomSheetDialog(
            onDismiss = {},
            bottomSheetTitle = "Bottom Sheet Title",
            content = {

            }
        )
    }
}


/**
 * Takes the full screen width because usePlatformDefaultWidth is false, and keeps the platform's
 * default height behaviour. Content is placed under the header with no padding, so the caller sets
 * its own spacing.
 */
@Composable
fun CheckoutBottomSheetDialog(
    onDismiss: () -> Unit,
    bottomSheetTitle: String,
    showCloseIcon: Boolean = true,
    content: @Composable () -> Unit
) {
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // Anchor the dialog window to the bottom of the screen
        val window = (LocalView.current.parent as DialogWindowProvider).window
        // The cast above expects the view's parent to provide the dialog's window, which holds
        // inside Dialog content. This gravity call runs again on every recomposition.
        window.setGravity(Gravity.BOTTOM)

        // Only the top corners are rounded, so the bottom edge sits flush with the screen edge.
        Surface(
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(topStart = dp_10, topEnd = dp_10)
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The header is the first child of the column, so it always sits above the
                // caller's content.
                BottomSheetHeaderView(
                    title = bottomSheetTitle,
                    showCloseIcon = showCloseIcon,
                    onDismissRequest = onDismiss,
                )
                content()
            }
        }
    }
}

/**
 * Stacks a centred handle image, an optional close icon and an optional title. Both images call
 * onDismissRequest when tapped.
 */
@Composable
fun BottomSheetHeaderView(
    modifier: Modifier = Modifier,
    title: String,
    showCloseIcon: Boolean = true,
    onDismissRequest: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.Transparent),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 16dp top padding sits inside the clickable area, because clickable comes after
        // padding in the modifier chain.
        Image(
            painter = painterResource(R.drawable.view_rectangle),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = dp_16)
                .width(Dimens.handleWidth)
                .clickable { onDismissRequest() },
        )
        // With showCloseIcon false, only the handle image remains as a tap target for dismissing.
        if (showCloseIcon) {
            Image(
                painter = painterResource(R.drawable.ic_close_address),
                contentDescription = "close icon",
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = dp_16)
                    .clickable { onDismissRequest() },

                )
        }
        // An empty title leaves out the Text and its 12dp top and bottom padding, so the header
        // ends at the close icon or the handle.
        if (title.isNotEmpty()) {
            // neutralN10 is converted to ULong and used as Compose's packed colour value.
            Text(
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(
                        start = dp_16,
                        top = dp_12,
                        bottom = dp_12
                    ),
                text = title,
                color = Color(AppTheme.localColors.current.globalColors.neutralN10.toULong()),
                style = AppTheme.localTypography.current.subtitleLGRegular,
            )
        }
    }
}
