/*
 * Builds a progress overlay in its constructor. It inflates the progress layout, reads one boolean
 * styled attribute to choose a white or transparent background, and adds the inflated view.
 * Touches are consumed here rather than passed on.
 */
package com.solvelia.customviews

import com.solvelia.R
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class ProgressBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    init {
        val inflater = LayoutInflater.from(context)
        val progressBar = inflater.inflate(
            R.layout.fragment_progress,
            this,
            false
        )

        val showBackground =
            attrs?.run {
                val typedArray = context.obtainStyledAttributes(
                    this,
                    R.styleable.ProgressBarLayout
                )
                // Index 0 is the only attribute read, and recycle releases the array once the
                // value is taken.
                typedArray.getBoolean(0, false).also { typedArray.recycle() }
            } ?: true

        setBackgroundColor(if (!showBackground) Color.WHITE else Color.TRANSPARENT)
        addView(progressBar)
    }

    override fun onTouchEvent(event: MotionEvent?) = true

}
