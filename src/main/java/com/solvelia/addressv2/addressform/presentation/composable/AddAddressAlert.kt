/*
 * Shows the add-address form's error alert, with a title, a message and one close button, only
 * while the caller passes showAlert as true. It keeps no state of its own, so the caller decides
 * when the dialog appears and when it goes away.
 */
package com.solvelia.addressv2.addressform.presentation.composable

import com.solvelia.R
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import app.checkout.theme.Store2
import theme.ThemedContent
import theme.LocalAppTypography as localTypography
import androidx.compose.ui.graphics.RectangleShape

/**
 * The default title, message and button text are read from string resources during composition, so
 * a caller can override any of them. The same onDismiss runs for an outside tap or back press and
 * for the close button, and the dialog stays open until the caller sets showAlert to false.
 */
@Composable
fun AddAddressAlert(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.odcaddaddrv2_error_title),
    message: String = stringResource(R.string.odcaddaddrv2_error_message),
    dismissText: String = stringResource(R.string.odcaddaddrv2_error_button_text_close),
    showAlert : Boolean = false,
    onDismiss: () -> Unit = {},
) {


    if (showAlert) {
        // Turning off usePlatformDefaultWidth lets the passed modifier set the dialog's width,
        // drawn on a white, square-cornered background.
        AlertDialog(
            onDismissRequest = onDismiss,
            modifier = modifier
                .background(
                    color = Color.White,
                    shape = RectangleShape
                ),
            properties = DialogProperties(usePlatformDefaultWidth = false),
            confirmButton = {
                TextButton(
                    onClick = onDismiss
                ) {
                    // The button label takes the theme's button style from the typography in the
                    // current composition.
                    Text(
                        text = dismissText,
                        style = localTypography.current.buttonStyle,
                        color = colorResource(id = 2131100366),
                    )
                }
            },
            title = {
                Text(
                    text = title,
                    style = localTypography.current.titleStyle,
                    color = colorResource(id = R.color.ods4_theme_color__636363)
                )
            },
            text = {
                Text(
                    text = message,
                    style = localTypography.current.bodyStyle,
                    color = colorResource(id = R.color.ods4_theme_color__356cae)
                )
            }

        )
    }

}

@Preview(showBackground = true)
@Composable
fun PreviewAddAddressAlert() {
    ThemedContent(store = Store2.SOLVELIA) {
    }
}
