/*
 * Shows the international shipping disclaimer as a bulleted list inside a card with a curved
 * background and padding. The init block inflates the view binding into this layout, then sets the
 * background and equal padding on all four sides. When inflation from XML finishes,
 * onFinishInflate splits the disclaimer string resource into lines, gives each line its own
 * BulletSpan and puts the joined result on the content text view. The text is only set from
 * onFinishInflate, so the list is filled in when the view comes from a layout file.
 */
package com.welderel.checkout.shipping.ui.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.welderel.checkout.R
import com.welderel.checkout.databinding.LayoutInternationalSellerDisclaimerCcBinding
import androidx.core.content.ContextCompat

class InternationalSellerDisclaimerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Assigned in init before any other member runs, so the safe calls in the text setup find it
     * set.
     */
    private var binding: LayoutInternationalSellerDisclaimerCcBinding? = null

    init {
        binding = LayoutInternationalSellerDisclaimerCcBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        background = ContextCompat.getDrawable(context, R.drawable.bg_white_10_curved)
        // The same 20dp resource offset is used for every side.
        val margin = resources.getDimensionPixelOffset(R.dimen.dimen_20dp)
        setPadding(margin, margin, margin, margin)
    }

    // The density is truncated to a whole number before it is scaled.
    private fun bulletGapInDp(): Int {
        // For example, a density of 2.75 becomes 2, which gives a gap of 20 px.
        return resources.displayMetrics.density.toInt() * 10
    }

    private fun showInternationalSellerDisclaimer() {
        // Trailing empty entries are dropped, so a resource that ends in "\n" adds no empty
        // bullet; empty lines in the middle stay and still get a bullet.
        val disclaimersStrings =
            resources.getString(R.string.international_sales_legal_shipping_disclaimer)
                .split("\n")
                .dropLastWhile { it.isEmpty() }

        val builder = SpannableStringBuilder()
        val bulletGapInDp = bulletGapInDp()

        for ((index, value) in disclaimersStrings.withIndex()) {
            val spannableString = SpannableString(value)
            // The span covers the whole line, so each line draws as one bulleted paragraph.
            spannableString.setSpan(
                BulletSpan(bulletGapInDp),
                0,
                value.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(spannableString)

            // A separator goes only between items: three lines get two newlines and no blank line
            // trails the last bullet.
            if (index < disclaimersStrings.size - 1) {
                builder.append("\n")
            }
        }
        binding?.txtVwDisclaimerContent?.text = builder
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        showInternationalSellerDisclaimer()
    }
}
