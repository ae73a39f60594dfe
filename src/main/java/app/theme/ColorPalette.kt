package app.theme

import androidx.annotation.ColorRes

/**
 * The colours of a store's navigation bar as the checkout toolbars read them: the bar's background
 * (a drawable or colour resource id), the header text (a resolved colour value) and the back arrow's
 * tint (a colour resource id).
 */
data class ColorPalette(
    val navBarBackground: Int,
    val cfgHeaderText: Int,
    @ColorRes val navBarBackArrowTintColor: Int,
)
