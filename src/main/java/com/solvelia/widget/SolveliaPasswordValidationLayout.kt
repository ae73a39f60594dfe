/*
 * Shows one icon and one text per password rule: length, upper case, lower case, digit and special
 * character. The views come from a binding that is inflated without attaching and then added as a
 * child. They are exposed as public fields, so callers mark each rule by passing an icon and its
 * text to applyRuleState.
 */
package com.solvelia.widget

import com.solvelia.R
import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.databinding.ProductHeaderBinding

class SolveliaPasswordValidationLayout(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {
    private val binding: ProductHeaderBinding
    val lengthIcon: View
    val upperCaseIcon: View
    val lowerCaseIcon: View
    val digitIcon: View
    val specialIcon: View
    val lengthText: TextView
    val upperCaseText: TextView
    val lowerCaseText: TextView
    val digitText: TextView
    val specialText: TextView

    companion object {

        fun toEditable(s: String?): Editable = Editable.Factory.getInstance().newEditable(s)

        /**
         * A valid rule gets the list-item background and green text, and a failing one gets the
         * error-outline background and red text. A null view or text view is skipped, so either
         * can be omitted.
         */
        fun applyRuleState(valid: Boolean, view: View?, textView: TextView?) {
            if (valid) {
                view?.setBackgroundResource(R.drawable.ic_list_item)
                textView.applyTextColor(R.color.green)
            }else {
                view?.setBackgroundResource(com.solvelia.R.drawable.ic_err_outline)
                textView.applyTextColor(R.color.red_color_new)
            }
        }


        /**
         * Resolves the color resource against the text view's own context before applying it.
         * Nothing happens when the receiver or its context is null.
         */
        fun TextView?.applyTextColor(color: Int) {
            this?.let { tv ->
                tv.context?.let {
                    tv.setTextColor(ContextCompat.getColor(it, color))
                }
            }
        }
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing false means nothing is attached here, so the addView call below is what puts the
        // root into this layout; without it none of the rule views would show.
        binding = ProductHeaderBinding.inflate(inflater, this, false)
        // The binding's divider views serve as the rule icons, and its text views serve as the
        // matching rule labels.
        lengthIcon = binding.titleDivider
        upperCaseIcon = binding.footerDivider
        lowerCaseIcon = binding.subtitleDivider
        digitIcon = binding.priceDivider
        specialIcon = binding.discountDivider

        lengthText = binding.titleView
        upperCaseText = binding.footerView
        lowerCaseText = binding.subtitleView
        digitText = binding.priceView
        specialText = binding.discountView

        addView(binding.root)
    }


}
