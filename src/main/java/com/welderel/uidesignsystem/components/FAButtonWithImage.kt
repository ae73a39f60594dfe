/*
 * Builds a button that shows a single compound-drawable icon at the start or end of the label. For
 * the text-relative gravities, it shifts the icon's bounds so that the icon and the text sit
 * together in the centre. readAttributes loads the icon, gravity and padding. onMeasure,
 * onTextChanged and the gravity setter call updateIconOffset, which computes the shift and calls
 * updateIcon to set the bounds and place the drawable in the correct slot.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import app.theme.FaThemeMode as StoreTheme
import kotlin.math.min
import com.welderel.uidesignsystem.R.styleable as FlexButtonStyleable

class FAButtonWithImage @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FACustomButton(context, attributeSet) {

    private var icon: Drawable? = null
    private var iconTint: ColorStateList? = null
    private var iconTintMode: PorterDuff.Mode? = null
    /**
     * When non-zero, it is used as both the width and the height of the icon's bounds, in place of
     * the intrinsic size.
     */
    private var iconWidth: Int = 0 // Explicit icon visible width.
    /**
     * A horizontal shift in pixels that is applied to the icon's bounds. It is 0 for START and END
     * gravity, and negative when the shift must move the icon toward the left.
     */
    private var iconOffset: Int = 0 // Current offset of the icon from its natural position.

    private var iconPadding: Int = 0
    var iconGravity: Int = 0
        set(iconGravity) {
            if (field != iconGravity) {
                field = iconGravity
                updateIconOffset()
            }
        }

    init {
        inject(this)
        // This default holds only when no attribute set is given. With XML attributes but no
        // faIconGravity, readAttributes resets it to 1, which is START.
        iconGravity = ICON_GRAVITY_TEXT_START
        readAttributes(context, attributeSet)
    }

    private fun applyIconPosition(isIconStart: Boolean) {
        if (isIconStart)
            TextViewCompat.setCompoundDrawablesRelative(this, icon, null, null, null)
        else
            TextViewCompat.setCompoundDrawablesRelative(this, null, null, icon, null)
    }

    private fun readAttributes(context: Context, attributeSet: AttributeSet?) {
        attributeSet?.let {
            val typedArray: TypedArray =
                context.obtainStyledAttributes(it, FlexButtonStyleable.FAButton)

            // -1 marks an absent icon attribute, so no drawable is loaded.
            val icon = typedArray.getResourceId(FlexButtonStyleable.FAButton_faIcon, -1)
            val gravity = typedArray.getInt(FlexButtonStyleable.FAButton_faIconGravity, 1)
            val padding =
                typedArray.getDimensionPixelSize(FlexButtonStyleable.FAButton_faIconPadding, 0)
            // The setter runs here before the icon is loaded, so its offset update does nothing,
            // and the icon is first positioned after measuring.
            iconGravity = gravity
            iconPadding = padding

            if (icon != -1)
                this.icon = context.getDrawable(icon)

            typedArray.recycle()
        }
    }

    private fun updateIcon(needsIconUpdate: Boolean) {
        if (icon != null) {
            // Wrapping and mutating gives the icon its own state, so the tint does not change
            // other users of the same drawable resource.
            val iconWrapped = DrawableCompat.wrap(icon!!).mutate()
            icon = iconWrapped
            DrawableCompat.setTintList(iconWrapped, iconTint)
            if (iconTintMode != null) {
                DrawableCompat.setTintMode(iconWrapped, iconTintMode!!)
            }
            val width = if (iconWidth != 0) iconWidth else iconWrapped.intrinsicWidth
            val height = if (iconWidth != 0) iconWidth else iconWrapped.intrinsicHeight
            // The offset moves only the left and right edges; the top stays at 0, so vertical
            // placement is left to the compound-drawable layout.
            iconWrapped.setBounds(iconOffset, 0, iconOffset + width, height)
        }

        val isIconStart = iconGravity == ICON_GRAVITY_START || iconGravity == ICON_GRAVITY_TEXT_START

        if (needsIconUpdate) {
            applyIconPosition(isIconStart)
        } else {
            val drawables =
                TextViewCompat.getCompoundDrawablesRelative(this)
            val startOfButton = drawables[0]
            val endOfButton = drawables[2]
            // The check uses identity comparison on the start slot (index 0) and the end slot
            // (index 2). The drawables are reset only when the current icon is not already in the
            // slot its gravity needs.
            if ((isIconStart && startOfButton !== icon) || (!isIconStart && endOfButton !== icon)) {
                applyIconPosition(isIconStart)
            }
        }
    }

    private fun updateIconOffset() {
        // Without an icon or a text layout, there is nothing to position and the text width cannot
        // be measured.
        if (icon == null || layout == null) return
        if (iconGravity == ICON_GRAVITY_START || iconGravity == ICON_GRAVITY_END) {
            iconOffset = 0
            updateIcon(false)
            return
        }

        // The text is measured in its transformed form, such as a password mask, because that is
        // the form the user sees.
        val textWidth = if (transformationMethod != null)
            transformationMethod.getTransformation((text).toString(), this).toString()
        else (text).toString()

        // The result is the horizontal space left beside the icon and the text, with the text
        // width capped by the ellipsized width. For example, a 300px width minus 100px of text,
        // 16px padding on each side, a 24px icon and 8px icon padding leaves 136px.
        val availableIconSpace = measuredWidth -
                min(paint.measureText(textWidth).toInt(), layout.ellipsizedWidth) -
                ViewCompat.getPaddingStart(this) -
                (if (iconWidth != 0) iconWidth else icon!!.intrinsicWidth) -
                iconPadding -
                ViewCompat.getPaddingEnd(this)

        // Half the free space centres the group, so the 136px example shifts the icon by 68px.
        var iconOffset = availableIconSpace / 2
        // This is an exclusive-or of the layout direction and TEXT_END. A TEXT_START icon in a
        // left-to-right layout moves right, and a TEXT_END icon moves left toward the text.
        val isRTL = isRtl() != (iconGravity == ICON_GRAVITY_TEXT_END)
        if (isRTL) iconOffset = -iconOffset

        if (this.iconOffset != iconOffset) {
            this.iconOffset = iconOffset
            updateIcon(false)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The offset depends on measuredWidth, which is only valid after super.onMeasure.
        updateIconOffset()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, after: Int) {
        super.onTextChanged(text, start, before, after)
        // A new label changes the text width, so the icon's centred offset must be recomputed.
        updateIconOffset()
    }

    fun setFaIcon(resInt: Int?) {
        // Null clears the icon. The forced updateIcon(true) then also removes the old drawable
        // from the button.
        this.icon = resInt?.let { context.getDrawable(it) }
        updateIconOffset()
        updateIcon(true)
    }

    private fun isRtl(): Boolean {
        return ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL
    }

    fun setFaTheme(storeBasedTheme: StoreTheme) {
        setSisTheme(storeBasedTheme)
    }


    companion object {
        /**
         * Only START and END are public. The text-relative values 2 and 4 are used inside this
         * class and through the integer read from XML.
         */
        const val ICON_GRAVITY_START: Int = 1
        const val ICON_GRAVITY_END: Int = 3
        private const val ICON_GRAVITY_TEXT_START: Int = 2
        private const val ICON_GRAVITY_TEXT_END: Int = 4
    }
}
