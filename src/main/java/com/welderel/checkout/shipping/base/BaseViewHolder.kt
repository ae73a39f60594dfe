/*
 * A base view holder that binds one item of type E through onBind and reads resources through its
 * item view's context. It also nests an item decoration that draws a divider below each
 * ShippingDeliveryOption row except the last of that type. The decoration is an inner class
 * because it loads its drawable from the holder's context.
 */
package com.welderel.checkout.shipping.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.welderel.checkout.R
import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption
import com.welderel.checkout.shipping.model.ShippingDeliveryOption

import core.mobile.common.orEmpty

abstract class BaseViewHolder<E>(view: View) : RecyclerView.ViewHolder(view) {
    val context: Context by lazy {
        view.context
    }

    abstract fun onBind(data: E)

    @ColorInt
    fun getColorInt(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }

    fun getDrawable(@DrawableRes drawableRes: Int): Drawable? {
        return AppCompatResources.getDrawable(context, drawableRes)
    }

    fun getString(@StringRes stringRes: Int): String {
        return context.getString(stringRes)
    }

    /**
     * The positions in deliveryOptions are taken as adapter positions, so the list must match the
     * decorated adapter's order.
     */
    inner class ShippingOptionItemDivider(private val deliveryOptions: List<BaseShippingDeliveryOption>) : RecyclerView.ItemDecoration() {
        private val dividerDrawable = ContextCompat.getDrawable(context, R.drawable.divider_item_shipping_slot)

        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // Filter the list to include only ShippingDeliveryOptions
            val lastItem = deliveryOptions.filterIsInstance<ShippingDeliveryOption>().lastOrNull()

            // Other BaseShippingDeliveryOption kinds never get a divider.
            deliveryOptions.forEachIndexed { index, option ->
                when {
                    option is ShippingDeliveryOption -> {
                        // The check uses equals, so any option equal to the last one is also left
                        // without a divider.
                        if (lastItem != option) {
                            drawDivider(parent, index, canvas)
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        private fun drawDivider(parent: RecyclerView, index: Int, canvas: Canvas) {
            // The divider spans the parent's width inside its horizontal padding.
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight

            // The index into deliveryOptions is the adapter position; rows not laid out are skipped.
            val child: View = parent.findViewHolderForAdapterPosition(index)?.itemView ?: return
            val params: RecyclerView.LayoutParams =
                    child.layoutParams as RecyclerView.LayoutParams

            // For example, a child bottom of 300, a bottom margin of 8 and an intrinsic height of
            // 2 give top 308 and bottom 310.
            val top: Int = child.bottom + params.bottomMargin
            val bottom: Int = top + (dividerDrawable?.intrinsicHeight.orEmpty())

            // setBounds returns Unit, so run only sequences the draw. When the drawable is null,
            // nothing is drawn.
            dividerDrawable?.setBounds(left, top, right, bottom).run {
                dividerDrawable?.draw(canvas)
            }
        }
    }
}
