/*
 * A colour swatch view with a selection indicator. A click checks the swatch and then reports it
 * through OnCheckChangeListener. onClick never unchecks, so clearing other swatches is left to the
 * listener, which can call setChecked(false). setColor tints the swatch, and setSize scales the
 * swatch and the indicator together.
 */
package com.solvelia.productselector

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.ColorRadioButtonBinding
import variant.ColorModel

class ColorRadioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), View.OnClickListener {
    var colorModel: ColorModel? = null
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout.
     */
    val binding = ColorRadioButtonBinding.inflate(LayoutInflater.from(context), this, true)
    private var onCheckChangeListener: OnCheckChangeListener? = null

    init {
        setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        setChecked(true)
        onCheckChangeListener?.onColorSelected(this)
    }

    fun setChecked(isChecked: Boolean) {

        if (isChecked) {
            binding.selectionView.visibility = VISIBLE
        } else {
            binding.selectionView.visibility = INVISIBLE
        }
    }

    fun setColor(colour: String) {
        var colorInt = Color.BLACK
        try {
            colorInt = Color.parseColor(colour)
        } catch (e: Exception) {
            // an unparseable colour leaves the swatch black
        }
        binding.colorView.background.setTint(colorInt)
    }

    fun setSize(size: Int) {
        // For example, size 30 gives a third of 10, so the swatch is 20 by 20 px and the indicator
        // 26 by 26. Integer division rounds down, so size 31 still gives 10 and a 21 px swatch.
        val parentMarginStart = size / 3
        binding.colorView.let { it ->
            val p = FrameLayout.LayoutParams(size - parentMarginStart, size - parentMarginStart)
            p.gravity = Gravity.CENTER
            it.layoutParams = p

            binding.selectionView.let { it ->
                val p = FrameLayout.LayoutParams(size - 4, size - 4)
                p.gravity = Gravity.CENTER
                it.layoutParams = p
            }
        }
        requestLayout()
    }

    fun setOnCheckChangeListener(listener: OnCheckChangeListener) {
        this.onCheckChangeListener = listener
    }

    interface OnCheckChangeListener {
        fun onColorSelected(colorRadioButton: ColorRadioButton)
    }
}
