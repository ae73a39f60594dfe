/*
 * Shows a full-screen, centred failure state: an icon, a main and a secondary message in the
 * NEUTRAL10 colour, and a full-width retry button. The button tap goes straight to the caller's
 * onRetry. The composable keeps no state of its own, so the caller decides what retrying does.
 */
package app.cart.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import app.checkout.theme.AppTheme
import tokens.ValueMapper
import tokens.ColorToken
import app.ui.text.TextComposables
import app.ui5.OutlinedButton
import dimens.Dimens
import com.welderel.checkout.R

/**
 * Error content shown when loading fails, with a retry button.
 *
 * @param modifier Modifier for styling the error content
 * @param onRetry Callback invoked when user taps retry button
 */
@Composable
fun ErrorContent(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit
) {
    // The caller's modifier is applied first, then fill and Dimens.m padding, so the column always
    // fills its parent and centres its children both ways.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(Dimens.m),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Error indicator image
        val errorIcon = painterResource(R.drawable.ic_api_error)
        // A null contentDescription lets accessibility services skip the icon, since the messages
        // below carry the meaning.
        Image(painter = errorIcon, contentDescription = null)

        // Error message
        val errorMessage = stringResource(R.string.problem_loading_information)
        // ValueMapper's result for the token is turned into ULong and passed to Color's
        // packed-value constructor; the secondary message repeats this conversion.
        TextComposables.styledTextComposable(
            text = errorMessage,
            color = Color(ValueMapper.getColorValue(ColorToken.NEUTRAL10).toULong()),
            style = AppTheme.localTypography.current.subtitleLGRegular,
        )

        // Equal Dimens.m gaps separate the two messages and the button.
        Spacer(Modifier.height(Dimens.m))

        // Secondary error message
        val subMessage = stringResource(R.string.please_try_again)
        TextComposables.styledTextComposable(
            text = subMessage,
            color = Color(ValueMapper.getColorValue(ColorToken.NEUTRAL10).toULong()),
            style = AppTheme.localTypography.current.subtitleMDRegular,
        )

        Spacer(Modifier.height(Dimens.m))

        // Retry button
        val retryText = stringResource(R.string.retry)
        // Full width makes the button span the padded column, while the texts stay centred.
        OutlinedButton(
            text = retryText,
            onClick = { onRetry() },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
