/*
 * Lays out one horizontal row of color swatches for a variant selector. populateColors rebuilds
 * the row from the selector's color list. It sizes each swatch from the group's own height, tints
 * it with its hex color and marks the one whose hex equals the selected variant's. Every added
 * child passes through the addView override, which links it back to this group, and clearSelection
 * hides all indicators without rebuilding.
 */
package com.solvelia.productselector

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.ui.selector.ColorChangeListener
import app.ui.selector.ColorRadioButton
import app.ui.selector.OnSizeRadioChangeListener
import app.ui.selector.SizeRadioButton
import variant.VariantSelector

class ColorRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs, 0) {

    internal var selectionListener: OnSizeRadioChangeListener? = null
    internal var swatchListener: SizeRadioButton? = null
    internal var colorListener: ColorChangeListener? = null
    var selectedSwatch: ColorRadioButton? = null;

    init {
        this.orientation = HORIZONTAL
        // Lets the system call onDraw for this layout, which a ViewGroup otherwise skips.
        setWillNotDraw(false)
    }

    fun populateColors(selector: VariantSelector?, isDisabled: Boolean) {
        // Old swatches are dropped first, so a null selector leaves the row empty.
        this.removeAllViews()
        if (selector != null) {
            for ((index, item) in selector.colorList?.withIndex() ?: emptyList()) {
                val swatch = ColorRadioButton(context).apply { colorModel = item }
                // The group's layoutParams must already be set; with a height of 60 px the check
                // mark is 60 - 20 = 40 px square and the indicator 56 px, while a negative height
                // such as MATCH_PARENT's -1 gives negative sizes.
                val parentHeight = layoutParams.height
                val checkMarkWidth = parentHeight - parentHeight / 3
                swatch.checkMark.layoutParams = FrameLayout.LayoutParams(
                    checkMarkWidth, checkMarkWidth
                ).apply { gravity = Gravity.CENTER }

                // Set the indicator height
                swatch.selectedIndicator.layoutParams = FrameLayout.LayoutParams(
                    parentHeight - 4, parentHeight - 4
                ).apply { gravity = Gravity.CENTER }
                swatch.requestLayout()
                // A hex that fails to parse falls back to black instead of aborting the row.
                var color = Color.BLACK
                try {
                    color = Color.parseColor(item.colorHex)
                }catch (e: Exception){}
                swatch.checkMark.background.setTint(color)
                swatch.isEnabled = !isDisabled
                // Matching is by hex string only, so every item sharing the selected hex shows its
                // indicator and the last one becomes selectedSwatch; with no selected variant,
                // items whose colorHex is null match.
                if (item.colorHex == selector.selectedVariant?.colorModel?.colorHex) {
                    selectedSwatch = swatch
                    selectedSwatch?.setIndicatorVisible(true)
                } else {
                    swatch.setIndicatorVisible(false)
                }
                // Goes through the addView override below, which sets the swatch's group to this
                // layout.
                this.addView(swatch, index)
            }

        }
    }

    /**
     * ColorRadioButton children get this group and SizeRadioButton children get it as their check
     * listener; other views are added unchanged.
     */
    override fun addView(child: View?, index: Int) {
        if (child is ColorRadioButton) {
            child.group = this@ColorRadioGroup
        }
        if (child is SizeRadioButton) {
            child.onCheckChangeListener = this@ColorRadioGroup
        }
        super.addView(child, index)
    }

    /**
     * Only hides indicators and resets selected states; selectedSwatch keeps its reference.
     */
    fun clearSelection() {
        for (i in 0 until this.childCount) {
            val child = this.getChildAt(i)
            if (child is ColorRadioButton) {
                child.setIndicatorVisible(false)
            }
            if (child is SizeRadioButton) {
                child.setSelectedState(false)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

    }
}
