package app.ui.selector

import com.solvelia.R

/**
 * The styleable that [SizeRadioButton] reads: the selected colour at index 0 and the unselected
 * colour at index 1.
 */
object SizeAttributes {
    @JvmField
    val attrs: IntArray = R.styleable.SizeRadioButton
}
