/*
 * Compound view that inflates the tooltip layout into itself. It fills the title, subtitle and
 * right icon, and shows or hides the left icon, from attributes read through the TOOLTIP_STYLEABLE
 * array.
 */
package com.solvelia.ui.customeraddress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.solvelia.R
import app.databinding.WidgetAddressTooltipBinding
import app.startup.CustomViewStyleables

class AddressTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = 0
):
    ConstraintLayout(context, attrs, defStyle) {
    private val inflator: LayoutInflater = LayoutInflater.from(context)
    /**
     * Property initializers run before the init block, so binding already exists when initView
     * uses it.
     */
    val binding: WidgetAddressTooltipBinding = WidgetAddressTooltipBinding.inflate(inflator, this, true)

    init {
        binding.executePendingBindings()
        initView(attrs)
    }

    /**
     * The numeric indexes are positions in TOOLTIP_STYLEABLE. With null attrs nothing is set.
     */
    private fun initView(attrs: AttributeSet? = null) {
        attrs?.let {
            val array = context.obtainStyledAttributes(it, CustomViewStyleables.TOOLTIP_STYLEABLE)
            binding.subtitleText.text =
                array.getString(4)
            binding.titleText.text =
                array.getString(3)
            // If the attribute is absent, dapper_payments is used as the fallback drawable.
            binding.rightIcon.setImageResource(
                array.getResourceId(
                    2,
                    R.drawable.dapper_payments
                )
            )
            // The left icon stays GONE unless the attribute is explicitly true.
            if (array.getBoolean(0, false)) {
                binding.leftIcon.visibility = View.VISIBLE
            } else binding.leftIcon.visibility = View.GONE

            // The TypedArray is recycled after the last read and must not be read after this.
            array.recycle()
        }

    }

}
