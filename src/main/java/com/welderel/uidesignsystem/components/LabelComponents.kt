/*
 * ConstraintLayout that inflates a text-and-icon label layout into itself and fills both views
 * from LabelComponents XML attributes. setColorForDisable can then recolor both views with the
 * disabled color.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.welderel.uidesignsystem.databinding.LabelBinding
import com.welderel.uidesignsystem.R.color as Colors
import com.welderel.uidesignsystem.R.drawable as Drawables
import com.welderel.uidesignsystem.R.styleable as Styleable

/**
 * There is only this two-argument constructor, so an attrs argument, possibly null, must always be
 * passed.
 */
class LabelComponents(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val binding: LabelBinding =
        LabelBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Runs pending data bindings now, before initView writes into the bound views.
        binding.executePendingBindings()
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        attrs?.let { getAttributeSet ->
            val array =
                context.obtainStyledAttributes(getAttributeSet, Styleable.LabelComponents)

            // A missing text attribute yields null, which leaves the label empty; a missing icon
            // falls back to defaultLabelIcon.
            binding.labelText.text = array.getString(Styleable.LabelComponents_text)
            binding.labelIcon.setImageResource(
                array.getResourceId(
                    Styleable.LabelComponents_icon,
                    Drawables.defaultLabelIcon,
                ),
            )
            array.recycle()
        }
    }

    /**
     * Only true does anything; false does not restore earlier colors. SRC_IN keeps the icon's
     * shape and alpha but replaces its color.
     */
    fun setColorForDisable(isDisabled: Boolean) {
        if (isDisabled) {
            binding.labelText.setTextColor(
                ColorStateList.valueOf(
                    context.resources.getColor(
                        Colors.disabled,
                        null,
                    ),
                ),
            )
            binding.labelIcon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    Colors.disabled,
                ),
                PorterDuff.Mode.SRC_IN,
            )
        }
    }
}
