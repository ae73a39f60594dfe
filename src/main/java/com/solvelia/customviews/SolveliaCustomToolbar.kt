/*
 * Wraps an inflated toolbar binding in an app bar with a white background. When attributes are
 * given, three boolean styled attributes, each defaulting to true, decide whether the close button
 * with subtitle, the icon and the title are shown. Without attributes the views keep their layout
 * defaults. The public setters change the same views later.
 */
package com.solvelia.customviews

import android.content.Context
import com.solvelia.R
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.databinding.ToolbarBindingBase
import com.google.android.material.appbar.AppBarLayout

class SolveliaCustomToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppBarLayout(context, attrs) {

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this binding
     * exists before init reads it. It is inflated unattached so init can add its root exactly
     * once.
     */
    val toolbar: ToolbarBindingBase =
        ToolbarBindingBase.inflate(LayoutInflater.from(context), this, false)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        attrs?.run {
            val typedArray = context.obtainStyledAttributes(
                this,
                R.styleable.SolveliaCustomToolbar
            )

            // Index 1 drives close and subtitle together, index 0 the icon and index 2 the title.
            // The title is set directly, not through a setter.
            setCloseAndSubtitleVisibility(
                typedArray.getBoolean(
                    1,
                    true
                )
            )

            setIconVisibility(
                typedArray.getBoolean(
                    0,
                    true
                )
            )

            toolbar.mTitleView?.visibility = if (
                typedArray.getBoolean(
                    2,
                    true
                )
            ) View.VISIBLE else View.GONE

            typedArray.recycle()
        }

        setBackgroundColor(Color.WHITE)
        addView(toolbar.root)
    }

    fun setIconVisibility(visibility: Boolean) {
        // Every call also resets the image, and a view that is null in the binding is skipped.
        toolbar.mIconView?.apply {
            setImageResource(R.drawable.icon_solvelia_pink)
            setVisibility(
                if (visibility) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            )
        }
    }

    fun setSubtitleVisibility(visibility: Boolean) {
        toolbar.mSubtitleView?.setVisibility(
            if (visibility) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
    }

    /**
     * This also sets the subtitle, so a later setSubtitleVisibility call overrides only that part.
     */
    fun setCloseAndSubtitleVisibility(visibility: Boolean) {
        toolbar.mCloseView?.setVisibility(
            if (visibility) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )

        toolbar.mSubtitleView?.setVisibility(
            if (visibility) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
    }
}
