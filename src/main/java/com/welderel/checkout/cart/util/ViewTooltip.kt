package com.welderel.checkout.cart.util

import android.text.Spanned
import android.view.View
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.cart.CartConstants

/**
 * The checkout's tooltip bubble: the library tooltip (com.github.florent37.viewtooltip) set up
 * through the same chained calls, with the checkout's shared preferences attached. When
 * preferences are attached, showing the bubble records that the geofinder tooltip was shown
 * (CartConstants.GEOFINDER_TOOLTIP_TEXT_SHOWN).
 */
class ViewTooltip private constructor(
    private val tooltip: com.github.florent37.viewtooltip.ViewTooltip
) {

    /** Where the bubble stands relative to the view. */
    enum class Position { BOTTOM, TOP }

    /** Told when the bubble goes away (timeout, tap, scroll or close()). */
    interface ListenerHide {
        fun onHide(view: View)
    }

    private var preferenceHelper: CheckoutSharedPrefsHelper? = null

    fun color(color: Int): ViewTooltip = apply { tooltip.color(color) }

    fun position(position: Position): ViewTooltip = apply {
        tooltip.position(com.github.florent37.viewtooltip.ViewTooltip.Position.valueOf(position.name))
    }

    fun textSpanned(text: Spanned): ViewTooltip = apply { tooltip.textSpanned(text) }

    fun text(text: String): ViewTooltip = apply { tooltip.text(text) }

    fun corner(corner: Int): ViewTooltip = apply { tooltip.corner(corner) }

    fun textColor(textColor: Int): ViewTooltip = apply { tooltip.textColor(textColor) }

    fun margin(left: Int, top: Int, right: Int, bottom: Int): ViewTooltip =
        apply { tooltip.margin(left, top, right, bottom) }

    fun autoHide(autoHide: Boolean, duration: Long): ViewTooltip = apply { tooltip.autoHide(autoHide, duration) }

    fun clickToHide(clickToHide: Boolean): ViewTooltip = apply { tooltip.clickToHide(clickToHide) }

    fun closeOnScroll(closeOnScroll: Boolean): ViewTooltip = apply { tooltip.closeOnScroll(closeOnScroll) }

    fun onHide(listenerHide: ListenerHide): ViewTooltip = apply { tooltip.onHide { listenerHide.onHide(it) } }

    /** Attaches the checkout's preferences, where showing the bubble is recorded. */
    fun getPreferenceHelper(checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper): ViewTooltip =
        apply { preferenceHelper = checkoutSharedPrefsHelper }

    fun show() {
        tooltip.show()
        preferenceHelper?.saveBooleanInPreferencesCC(CartConstants.GEOFINDER_TOOLTIP_TEXT_SHOWN, true)
    }

    fun close() = tooltip.close()

    companion object {
        @JvmStatic
        fun on(view: View): ViewTooltip = ViewTooltip(com.github.florent37.viewtooltip.ViewTooltip.on(view))
    }
}
