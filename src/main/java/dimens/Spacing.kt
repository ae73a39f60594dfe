package dimens

import androidx.compose.ui.unit.Dp

/** The spacing tokens, read under this name by the address map and payment screens. */
typealias Spacing = Dimens

/** The small spacing, read as a top-level value by the coupon and price rows. */
val spacingSmall: Dp get() = Dimens.spacingSmall
