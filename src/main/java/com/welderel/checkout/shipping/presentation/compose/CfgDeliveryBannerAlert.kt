/*
 * Renders a fixed info alert holding one text resolved from a string resource, plus a private
 * wrapper that shows it inside AppTheme's themed content.
 */
package com.welderel.checkout.shipping.presentation.compose

import app.design.AlertVariant as AlertType
import androidx.compose.runtime.Composable
import com.welderel.checkout.R
import app.ui5.AlertContainer
import app.ui5.StringResources
import app.ui.text.TextComposables
import app.checkout.theme.AppTheme

/**
 * Takes no parameters, so callers cannot change the text or variant.
 */
@Composable
fun CfgDeliveryBannerAlert() = AlertContainer(
    alertVariant = AlertType.INFO,
    content = {
        TextComposables.textComposable(text = StringResources.resolve(R.string.cfg_delivery_banner_alert))
    }
)

@Composable
private fun ShowCfgDeliveryBannerAlert() = AppTheme.ThemedContent(
    content = { CfgDeliveryBannerAlert() }
)
