package app.settings

import androidx.compose.ui.text.TextStyle

/**
 * Every one of the 68 parameters has the type TextStyle, so a positional constructor call that
 * swaps two entries still compiles; pass them by name. Being a data class, equals, hashCode and
 * copy cover all of them. Each style family has Regular, Light, Medium and Bold weights. Display
 * spans XL to SM, caption has only MD, and the LG medium entries for display and heading are named
 * displayLGRegularMedium and headingLGRegularMedium.
 */
data class FlexTypography (
    val displayXLRegular:TextStyle,
    val displayXLLight: TextStyle,
    val displayXLBold: TextStyle,
    val displayXLMedium: TextStyle,
    val displayLGRegular:TextStyle,
    val displayLGLight: TextStyle,
    val displayLGRegularMedium:TextStyle,
    val displayLGBold: TextStyle,
    val displayMDRegular:TextStyle,
    val displayMDLight: TextStyle,
    val displayMDMedium:TextStyle,
    val displayMDBold: TextStyle,
    val displaySMRegular:TextStyle,
    val displaySMLight: TextStyle,
    val displaySMMedium:TextStyle,
    val displaySMBold: TextStyle,
    val headingLGRegular:TextStyle,
    val headingLGLight: TextStyle,
    val headingLGRegularMedium:TextStyle,
    val headingLGBold: TextStyle,
    val headingMDRegular:TextStyle,
    val headingMDLight: TextStyle,
    val headingMDMedium:TextStyle,
    val headingMDBold: TextStyle,
    val headingSMRegular:TextStyle,
    val headingSMLight: TextStyle,
    val headingSMMedium:TextStyle,
    val headingSMBold: TextStyle,
    val subtitleLGRegular:TextStyle,
    val subtitleLGLight: TextStyle,
    val subtitleLGMedium:TextStyle,
    val subtitleLGBold: TextStyle,
    val subtitleMDRegular:TextStyle,
    val subtitleMDLight: TextStyle,
    val subtitleMDMedium:TextStyle,
    val subtitleMDBold: TextStyle,
    val subtitleSMRegular:TextStyle,
    val subtitleSMLight: TextStyle,
    val subtitleSMMedium:TextStyle,
    val subtitleSMBold: TextStyle,
    val linkLGRegular:TextStyle,
    val linkLGLight: TextStyle,
    val linkLGMedium:TextStyle,
    val linkLGBold: TextStyle,
    val linkMDRegular:TextStyle,
    val linkMDLight: TextStyle,
    val linkMDMedium:TextStyle,
    val linkMDBold: TextStyle,
    val linkSMRegular:TextStyle,
    val linkSMLight: TextStyle,
    val linkSMMedium:TextStyle,
    val linkSMBold: TextStyle,
    val bodyLGRegular:TextStyle,
    val bodyLGLight: TextStyle,
    val bodyLGMedium:TextStyle,
    val bodyLGBold: TextStyle,
    val bodyMDRegular:TextStyle,
    val bodyMDLight: TextStyle,
    val bodyMDMedium:TextStyle,
    val bodyMDBold: TextStyle,
    val bodySMRegular:TextStyle,
    val bodySMLight: TextStyle,
    val bodySMMedium:TextStyle,
    val bodySMBold: TextStyle,
    val captionMDRegular:TextStyle,
    val captionMDLight: TextStyle,
    val captionMDMedium:TextStyle,
    val captionMDBold: TextStyle,

    ) {
    /** Label of a selectable tab (delivery tabs): the small medium-weight body style. */
    val tabTextStyle: TextStyle
        get() = bodySMMedium

    /** Helper and error lines under form fields: the caption family's regular style. */
    val caption: TextStyle
        get() = captionMDRegular

    /** Small badges over product images (reco grid): the caption family's bold style. */
    val badgeTextStyle: TextStyle
        get() = captionMDBold
}
