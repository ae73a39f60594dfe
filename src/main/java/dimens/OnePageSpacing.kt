package dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The gap above each section of the one-page checkout (shipping, payment, coupon, consents). */
val sectionTopPadding: Dp get() = Dimens.spaceMd.dp

/** The inner padding of the points promotion that the one-page checkout's coach mark shows. */
val promotionPadding: Dp get() = Dimens.spaceXs.dp
