@file:JvmName("GlobalColorRoles")

package app.settings

import androidx.compose.ui.graphics.Color

/*
 * The role names that the screens read from the global palette (background, card, text, status
 * icon and background colours ...), each as the palette's token for that role. The palette keeps
 * its colours as packed values; a role gives the Compose colour.
 */

private fun packed(value: Long): Color = Color(value.toULong())

/** The page background. */
val GlobalColors.background: Color get() = packed(backgroundBody)

/** Cards, modals and other raised surfaces sit on the light absolute colour. */
val GlobalColors.cardBackground: Color get() = packed(absoluteLight)
val GlobalColors.modalBackground: Color get() = packed(absoluteLight)
val GlobalColors.surface: Color get() = packed(absoluteLight)

/** Body text in the darkest neutral, secondary and caption text one step lighter. */
val GlobalColors.primaryText: Color get() = packed(neutralN10)
val GlobalColors.textPrimary: Color get() = packed(neutralN10)
val GlobalColors.secondaryText: Color get() = packed(neutralN07)
val GlobalColors.captionText: Color get() = packed(neutralN07)
val GlobalColors.textLabelColor: Color get() = packed(neutralN07)

/** Text and controls that cannot be used. */
val GlobalColors.textDisabled: Color get() = packed(disabledFgDisabledTitle)
val GlobalColors.unavailableText: Color get() = packed(disabledFgDisabledTitle)
val GlobalColors.disabledStrong: Color get() = packed(disabledFgDisabledBorder)
val GlobalColors.disabledSubtle: Color get() = packed(disabledBgDisabled)

/** Outlines of controls and the light fills behind labels and selected rows. */
val GlobalColors.border: Color get() = packed(neutralN04)
val GlobalColors.labelBackground: Color get() = packed(neutralN02)
val GlobalColors.selectedItemBackground: Color get() = packed(neutralN02)

/** The brand's own colour for text, and content drawn on an accent fill. */
val GlobalColors.brandText: Color get() = packed(standardBase)
val GlobalColors.iconOnAccent: Color get() = packed(absoluteLight)

/** Benefit badges: the benefit colour behind light text. */
val GlobalColors.badgeBackground: Color get() = packed(benefitBase)
val GlobalColors.badgeText: Color get() = packed(absoluteLight)

/** Status messages: the icon in the status's base colour on its subtle background. */
val GlobalColors.iconSuccess: Color get() = packed(feedbackSuccessBase)
val GlobalColors.backgroundSuccess: Color get() = packed(feedbackSuccessSubtle)
val GlobalColors.iconWarning: Color get() = packed(feedbackWarningBase)
val GlobalColors.backgroundWarning: Color get() = packed(feedbackWarningSubtle)
val GlobalColors.iconError: Color get() = packed(feedbackErrorBase)
val GlobalColors.backgroundError: Color get() = packed(feedbackErrorSubtle)
val GlobalColors.iconDefault: Color get() = packed(feedbackInfoBase)
val GlobalColors.backgroundDefault: Color get() = packed(feedbackInfoSubtle)
val GlobalColors.iconNeutral: Color get() = packed(neutralN07)
val GlobalColors.backgroundNeutral: Color get() = packed(neutralN02)

/** The form fields' roles, read as colors.semantic: error, outline, neutral content and text steps. */
val FlexColors.semantic: GlobalColors get() = globalColors
val GlobalColors.error: Color get() = packed(feedbackErrorBase)
val GlobalColors.neutral: Color get() = packed(neutralN07)
val GlobalColors.textTertiary: Color get() = packed(neutralN06)

/** The surface roles (colors.surface.primary): the primary surface is the light absolute colour, as [surface]. */
val FlexColors.surface: GlobalColors get() = globalColors
val GlobalColors.primary: Color get() = packed(absoluteLight)

/** The radius steps under their token names (radius.lg), in dp from Dimens. */
val RadiusTokens.lg: androidx.compose.ui.unit.Dp get() = androidx.compose.ui.unit.Dp(dimens.Dimens.radiusLg)
