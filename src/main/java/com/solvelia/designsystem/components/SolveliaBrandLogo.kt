/*
 * Custom view that inflates a brand logo layout and, from its XML attributes, picks a height
 * dimension and a logo drawable. The static binding adapter applyIcon backs the app:logoIcon data
 * binding attribute and setLogo, and the init block also calls it while reading the styled
 * attributes.
 */
package com.solvelia.designsystem.components

import com.solvelia.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.core.content.ContextCompat
import com.solvelia.designsystem.databinding.CardSolveliaBrandLogoBinding

class SolveliaBrandLogo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: CardSolveliaBrandLogoBinding

    companion object {
        @JvmStatic
        @BindingAdapter("app:logoIcon")
        fun SolveliaBrandLogo.applyIcon(icon: Int?) {
            // Any failure, such as a null icon or an id that is not a drawable, is swallowed and
            // leaves the current image in place.
            try {
                binding.ivBrandLogo.setImageDrawable(
                    ContextCompat.getDrawable(this.context, icon!!)
                )
            } catch (ignore: Exception) { }
        }
    }

    /** Shows the brand drawable [icon]. */
    fun setLogo(icon: Int) = applyIcon(icon)

    init {
        val defaultStyle = -1
        val inflater = LayoutInflater.from(context)
        binding = CardSolveliaBrandLogoBinding.inflate(inflater, this, true)
        with(context.theme.obtainStyledAttributes(attrs, R.styleable.SolveliaBrandLogo, 0, 0)) {
            // Maps the height enum to a dimension, e.g. 2 gives height_small; an absent or unknown
            // value gives -1, which the check below rejects, so the layout params stay as
            // inflated.
            val dimensionRes = when (getInt(R.styleable.SolveliaBrandLogo_height, -1)) {
                0 -> R.dimen.height_xxsmall
                1 -> R.dimen.height_xsmall
                2 -> R.dimen.height_small
                3 -> R.dimen.height_medium
                4 -> R.dimen.height_large
                else -> defaultStyle
            }
            val logoIcon = getInt(R.styleable.SolveliaBrandLogo_logoIcon, -1)
            // Values 0 to 2 pick one of three drawables; any other value picks none here.
            when (logoIcon) {
                0 -> applyIcon(R.drawable.brand_solvelia)
                1 -> applyIcon(R.drawable.vectorial_solvelia)
                2 -> applyIcon(R.drawable.vectorial_cmr)
            }
            applyIcon(logoIcon)
            if (dimensionRes > 0) {
                try {
                    binding.root.layoutParams = context?.resources
                        ?.getDimensionPixelSize(dimensionRes)
                        ?.let { LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, it) }
                } catch (ignore: java.lang.Exception) { }
            }
            requestLayout()
            // Recycle only after every attribute read, since the TypedArray must not be used once
            // recycled.
            recycle()
        }
    }
}
