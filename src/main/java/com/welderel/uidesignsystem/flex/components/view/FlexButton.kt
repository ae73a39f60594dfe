/*
 * Styled button whose look comes from XML attributes read once at construction and afterwards from
 * its public setters. applyAttributes stores each attribute and hands it to the same setters a
 * caller uses, so both paths share one route. Enabled state follows the button variant, height and
 * text appearance follow the size variant, and the compound icon is rebuilt from the stored icon,
 * tint and icon variant whenever one of them changes. With centerContent set, padding is
 * recomputed on each size change so icon and text sit centered together.
 */
package com.welderel.uidesignsystem.flex.components.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.welderel.uidesignsystem.R.dimen as DimenRes
import com.welderel.uidesignsystem.R.drawable as Drawables
import com.welderel.uidesignsystem.R.styleable as FlexButtonStyleable
import com.welderel.uidesignsystem.R.style as Ids
import flexvariants.ButtonVariant
import flexvariants.IconVariant
import flexvariants.SizeVariant

class FlexButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * These defaults also act as fallbacks when the matching attribute is absent.
     */
    private var buttonVariant: ButtonVariant = ButtonVariant.NORMAL
    private var sizeVariant: SizeVariant = SizeVariant.MEDIUM
    private var iconVariant: IconVariant = IconVariant.NO_ICON
    private var underlined = false
    private var centerContent = false

    @DrawableRes
    private var iconResId: Int = Drawables.defaultButtonIcon
    private var iconTint: ColorStateList? = null

    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(attrs, FlexButtonStyleable.FlexButton, 0, 0)
            .apply {
                try {
                    // The attribute's integer indexes values() directly, so it must lie within the
                    // enum's range.
                    buttonVariant = ButtonVariant.values()[getInt(
                        FlexButtonStyleable.FlexButton_buttonVariant,
                        buttonVariant.index
                    )]
                    sizeVariant = SizeVariant.values()[getInt(
                        FlexButtonStyleable.FlexButton_sizeVariant,
                        sizeVariant.index
                    )]
                    iconVariant = IconVariant.values()[getInt(
                        FlexButtonStyleable.FlexButton_iconVariant,
                        iconVariant.index
                    )]
                    underlined = getBoolean(FlexButtonStyleable.FlexButton_underlineText, false)
                    centerContent = getBoolean(FlexButtonStyleable.FlexButton_centerContent, false)
                    iconResId = getResourceId(FlexButtonStyleable.FlexButton_buttonIcon, iconResId)
                    // Null when the attribute is unset, which leaves the icon untinted.
                    iconTint = getColorStateList(FlexButtonStyleable.FlexButton_iconTint)
                    // Only the text present at construction is underlined here.
                    if (underlined) {
                        setUnderlineText(text.toString())
                    }
                    // setIconVariant and setButtonIcon both rebuild the drawable, so the result
                    // reflects the icon, tint and variant read above.
                    setButtonVariant(buttonVariant)
                    setSizeVariant(sizeVariant)
                    setIconVariant(iconVariant)
                    setButtonIcon(iconResId)
                } finally {
                    // Runs even if a lookup above throws.
                    recycle()
                }
            }
    }

    // Horizontal padding that centers the icons and the text together.
    private fun computeIconPadding(iconWidth: Int, viewWidth: Int): Int {
        val textWidth = paint.measureText(text.toString()).toInt()
        val contentWidth = iconWidth +
                textWidth +
                compoundDrawablePadding
        // For a 200 px view, a 24 px icon, 96 px text and 8 px drawable padding, content is 128
        // and each side gets (200 - 128) / 2 = 36; integer division drops an odd pixel.
        return (viewWidth - contentWidth) / 2
    }

    private fun updateIconDrawable() {
        // A missing resource yields null, which clears the icon slot below.
        val drawable = ContextCompat.getDrawable(context, iconResId)?.apply {
            DrawableCompat.setTintList(this, iconTint)
        }
        // Left and right variants fill the start or end slot; every other variant clears all four
        // slots.
        when (iconVariant) {
            IconVariant.LEFT_ICON -> setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
            IconVariant.RIGHT_ICON -> setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )
            else -> setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
    }

    private fun centerIconPadding() {
        // Null slots count as zero width; it uses the current width, so it only gives a useful
        // result once the view has been sized.
        val drawablesWidth = compoundDrawables.sumBy { it?.intrinsicWidth ?: 0 }
        val padding = computeIconPadding(drawablesWidth, width)
        setPadding(
            padding,
            paddingTop,
            padding,
            paddingBottom
        )
    }

    private fun setUnderlineText(text: String) {
        val spannableText = SpannableString(text)
        // The span covers the whole string.
        spannableText.setSpan(UnderlineSpan(), 0, text.length, 0)
        setText(spannableText)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Recomputed on every size change because the padding depends on the current width.
        if (centerContent) {
            centerIconPadding()
        }
    }

    fun setButtonIcon(@DrawableRes icon: Int) {
        this.iconResId = icon
        updateIconDrawable()
    }

    fun setButtonVariant(buttonVariant: ButtonVariant) {
        this.buttonVariant = buttonVariant
        when (this.buttonVariant) {
            // LOADING keeps the button enabled like NORMAL; only DISABLED turns it off.
            ButtonVariant.NORMAL -> isEnabled = true
            ButtonVariant.DISABLED -> isEnabled = false
            ButtonVariant.LOADING -> isEnabled = true
        }
    }

    fun setIconVariant(iconVariant: IconVariant) {
        this.iconVariant = iconVariant
        updateIconDrawable()
    }

    fun setSizeVariant(sizeVariant: SizeVariant) {
        this.sizeVariant = sizeVariant
        // LARGE pairs the large height with the medium text appearance.
        val (height, textAppearance) = when (this.sizeVariant) {
            SizeVariant.EXTRA_SMALL -> resources.getDimensionPixelSize(DimenRes.flexButtonHeightExtraSmall) to Ids.flexButtonTextExtraSmall
            SizeVariant.SMALL -> resources.getDimensionPixelSize(DimenRes.flexButtonHeightSmall) to Ids.flexButtonTextSmall
            SizeVariant.MEDIUM -> resources.getDimensionPixelSize(DimenRes.flexButtonHeightMedium) to Ids.flexButtonTextMedium
            SizeVariant.LARGE -> resources.getDimensionPixelSize(DimenRes.flexButtonHeightLarge) to Ids.flexButtonTextMedium
        }
        (layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)).let {
            setLayoutParams(it)
        }
        layoutParams.height = height
        setTextAppearance(context, textAppearance)
        requestLayout()
    }

    companion object {
        const val DEFAULT_ICON_GAP = 8
    }
}
