package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.ui.text.TextStyle
import app.settings.FlexTypography

/** The short style names the payment dialogs read from the theme's type scale (as tokens.appTypography maps them). */
internal val FlexTypography.headerTitle: TextStyle get() = headingSMBold
internal val FlexTypography.body: TextStyle get() = bodyMDRegular
internal val FlexTypography.caption: TextStyle get() = captionMDRegular
internal val FlexTypography.semibold: TextStyle get() = subtitleMDMedium

/** The same scale read through a function of the type scale, as the pay-at-agency option names its styles. */
internal fun headline(typography: FlexTypography): TextStyle = typography.headingSMBold
internal fun bodyM(typography: FlexTypography): TextStyle = typography.bodyMDRegular
internal val FlexTypography.buttonTextLG: TextStyle get() = bodyLGBold
