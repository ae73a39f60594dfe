/*
 * Provides a composable header row with a label and an options icon that toggles an arrow tooltip,
 * and a check of whether a string parses as a java.net.URL. The tooltip flag lives in
 * rememberSaveable state, so it survives recreation. Each change to the flag restarts the effect
 * that receives a callback for clearing it.
 */
package app.ui5

import dimens.Dimens
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.checkout.theme.AppTheme
import androidx.compose.ui.graphics.Color
import tokens.ColorToken
import tokens.ValueMapper
import com.solvelia.R
import java.net.MalformedURLException
import java.net.URL

class WebLinkUtils {

    companion object {
        @Composable
        fun showOptionRow(modifier: Modifier = Modifier) {
            var showTooltip by rememberSaveable { mutableStateOf(false) }
            // LaunchedEffect is keyed on showTooltip, so the running effect is cancelled and a new
            // one started each time the flag flips; the collector gets the current value and a
            // lambda that sets it back to false.
            LaunchedEffect(showTooltip) { HideAfterDelayCollector(showTooltip) { showTooltip = false } }
            Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // Weight 1f gives the label all the width left after the icon; its color is built
                // from the token value converted to ULong, which Compose reads as its packed color
                // form.
                Text(
                    text = stringResource(R.string.options),
                    modifier = Modifier.weight(1f),
                    color = Color(ValueMapper.getColorValue(ColorToken.NEUTRAL10).toULong()),
                    style = AppTheme.localTypography.current.subtitleMDBold
                )
                Box(contentAlignment = Alignment.TopStart) {
                    Icon(
                        painterResource(R.drawable.more_vert), stringResource(R.string.options),
                        modifier = Modifier
                            .padding(Dimens.iconPadding)
                            .clickable {
                                // Each tap flips the flag, so a second tap hides the tooltip
                                // again.
                                showTooltip = !showTooltip
                            })

                    // The tooltip is composed in the same Box as the icon, aligned to its
                    // top-start, only while the flag is set.
                    if (showTooltip) {
                        ArrowToolTip(
                            Modifier.fillMaxWidth(),
                            "",
                            stringResource(R.string.black_friday_31_dec_subtext_arrow_tooltip),
                            "",
                            false,
                            false,
                            TooltipArrowSide.LEFT,
                            TooltipArrowAlignment.CENTER,
                            false,
                            0L,
                            {}
                        )
                    }
                }
            }
        }

        fun isValidUrl(urlString: String?): Boolean {
            // Null or empty input returns false without parsing; otherwise the URL constructor
            // decides, so a string with a missing or unknown protocol fails, and no host or
            // reachability check is made.
            return if (urlString.isNullOrEmpty()){
                false
            } else {
                try {
                    URL(urlString)
                    true
                } catch (ignored: MalformedURLException) {
                    false
                }
            }
        }
    }
}
