/*
 * Configures a button's enabled state, an optional start or end icon and optional content
 * centering from styled attributes, with setters to change them later. The init block reads the
 * attributes, then applies them through the same setters used at runtime. updateIcon rebuilds the
 * icon whenever its variant or resource changes, tinted with the tint read once at construction.
 */
package com.solvelia.ui.pdp.ui

import com.solvelia.R
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.content.res.AppCompatResources
import kotlin.jvm.JvmOverloads
import app.startup.CustomViewStyleables
import androidx.core.graphics.drawable.DrawableCompat
import variants.ButtonVariant
import variants.IconVariant

class ChatButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatButton(context, attrs, 0) {

    private var buttonVariant: ButtonVariant = ButtonVariant.NORMAL
    private var iconVariant: IconVariant = IconVariant.NO_ICON
    private val centerText: Boolean
    private var iconResId: Int = com.solvelia.R.drawable.ic_tueyes_16
    private val iconTint: ColorStateList?

    init {
        val array = this.context.theme.obtainStyledAttributes(
            attrs,
            CustomViewStyleables.ChatButton,
            0,
            0
        )
        // The finally block recycles the typed array even if an enum lookup throws.
        try {
            // Attribute indices within CustomViewStyleables.ChatButton
            buttonVariant =
                ButtonVariant.values()[array.getInt(2, buttonVariant.attrValue)]
            iconVariant =
                IconVariant.values()[array.getInt(3, iconVariant.attrValue)]
            centerText =
                array.getBoolean(4, false)
            iconResId = array.getResourceId(0, iconResId)
            iconTint = array.getColorStateList(1)

            // These calls run only after iconTint is assigned, because updateIcon reads it; the
            // icon is built twice, once per icon setter.
            setButtonVariant(buttonVariant)
            setIconVariant(iconVariant)
            setIconResId(iconResId)
        } finally {
            array.recycle()
        }
    }

    fun setButtonVariant(buttonVariant: ButtonVariant) {
        this.buttonVariant = buttonVariant
        when (buttonVariant) {
            ButtonVariant.NORMAL -> isEnabled = true
            ButtonVariant.DISABLED -> isEnabled = false
            // HIGHLIGHTED differs from NORMAL only in the stored field; both enable the button.
            ButtonVariant.HIGHLIGHTED -> isEnabled = true
        }
    }

    fun setIconVariant(iconVariant: IconVariant) {
        this.iconVariant = iconVariant
        updateIcon()
    }

    fun setIconResId(iconResId: Int) {
        this.iconResId = iconResId
        updateIcon()
    }

    fun updateIcon() {
        // mutate gives this button its own drawable state, so tinting leaves other users of the
        // resource untouched.
        val icon: Drawable? = AppCompatResources.getDrawable(context, iconResId)?.mutate()?.also { drawable ->
            DrawableCompat.setTintList(drawable, iconTint)
        }

        // ICON_LEFT goes at the start and ICON_RIGHT at the end, swapping sides in right-to-left
        // layouts; other variants clear all icons.
        when (iconVariant) {
            IconVariant.ICON_LEFT -> setCompoundDrawablesRelativeWithIntrinsicBounds(
                icon, null, null, null
            )
            IconVariant.ICON_RIGHT -> setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, icon, null
            )
            else -> setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, null, null
            )
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        if (centerText) {
            val drawablesWidth = compoundDrawables.fold(
                0,
                { total, drawable -> total + (drawable?.intrinsicWidth ?: 0) })
            val contentWidth = drawablesWidth + paint.measureText(text.toString()).toInt()
            // Example: width 200, one 16px icon, 84px text and padding 8 give content 100 and (200
            // - 108) / 2 = 46 per side.
            val logicalPadding = (this.width - (contentWidth + compoundDrawablePadding)) / 2
            setPadding(logicalPadding, paddingTop, logicalPadding, paddingBottom)
        }
    }
}
