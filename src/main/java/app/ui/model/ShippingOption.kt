package app.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One shipping choice: its type plus label and icon resource ids.
 */
data class ShippingOption(
    val type: ShippingType,
    @StringRes val label: Int,
    @DrawableRes val icon: Int
)
