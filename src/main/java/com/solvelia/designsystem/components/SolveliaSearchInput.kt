/*
 * Search field view that inflates its layout, copies optional XML attributes into fields, then
 * applies them to the two icons, the text view and a stroked background. Zero colors and resource
 * ids mean unset, so each step only touches its view when a value was given, and the stroke color
 * falls back to the theme's colorOutline. Callers can later replace the text and attach a click
 * listener to whichever icon is visible.
 */
package com.solvelia.designsystem.components

import com.solvelia.R
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.solvelia.designsystem.databinding.CardSolveliaSearchInputBinding

class SolveliaSearchInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    private val binding: CardSolveliaSearchInputBinding

    /**
     * Color.TRANSPARENT and Resources.ID_NULL are both 0, and the reads below also default to 0,
     * so a color set explicitly to fully transparent is treated the same as no color.
     */
    private var text = ""
    private var startIconRes = Resources.ID_NULL
    private var startIconTint = Color.TRANSPARENT
    private var endIconRes = Resources.ID_NULL
    private var endIconTint = Color.TRANSPARENT
    private var textColor = Color.TRANSPARENT
    private var textAppearance = Resources.ID_NULL
    private var cornerRadius: Float = 0f
    private var strokeColor = Color.TRANSPARENT

    init {
        val inflater = LayoutInflater.from(context)
        binding = CardSolveliaSearchInputBinding.inflate(inflater, this, true)

        attrs?.let {
            with(context.obtainStyledAttributes(it, R.styleable.SolveliaSearchInput, 0, 0)) {
                startIconRes = getResourceId(R.styleable.SolveliaSearchInput_startIconRes, 0)
                startIconTint = getColor(R.styleable.SolveliaSearchInput_startIconTint, 0)
                endIconRes = getResourceId(R.styleable.SolveliaSearchInput_endIconRes, 0)
                endIconTint = getColor(R.styleable.SolveliaSearchInput_endIconTint, 0)
                text = getString(R.styleable.SolveliaSearchInput_text).orEmpty()
                textColor = getColor(R.styleable.SolveliaSearchInput_textColor, 0)
                textAppearance = getResourceId(R.styleable.SolveliaSearchInput_textAppearance, 0)
                // Without this attribute the radius comes from radius_xxsmall; with no attrs at
                // all this block is skipped and the radius stays 0f, giving square corners.
                cornerRadius = if (hasValue(R.styleable.SolveliaSearchInput_cornerRadius)) {
                    getDimension(R.styleable.SolveliaSearchInput_cornerRadius, 0f)
                } else {
                    resources.getDimension(R.dimen.radius_xxsmall)
                }
                strokeColor = getColor(R.styleable.SolveliaSearchInput_strokeColor, 0)
                recycle()
            }
        }

        binding.startIcon.run {
            // An icon is shown only when a resource id was given.
            visibility = if (startIconRes != Resources.ID_NULL) VISIBLE else GONE
            setImageResource(startIconRes)
        }
        binding.endIcon.run {
            visibility = if (endIconRes != Resources.ID_NULL) VISIBLE else GONE
            setImageResource(endIconRes)
        }
        binding.searchInputText.run {
            this.text = this@SolveliaSearchInput.text
            if (textColor != Color.TRANSPARENT) setTextColor(textColor)
            if (textAppearance != Resources.ID_NULL) setTextAppearance(textAppearance)
        }

        if (startIconTint != Color.TRANSPARENT) {
            binding.startIcon.setColorFilter(startIconTint, PorterDuff.Mode.SRC_IN)
        }

        if (endIconTint != Color.TRANSPARENT) {
            binding.endIcon.setColorFilter(endIconTint, PorterDuff.Mode.SRC_IN)
        }

        val strokeWidth = resources.getDimensionPixelSize(R.dimen.border_width_xsmall)
        // An unset stroke color is read from the theme's colorOutline; if the theme lacks it, the
        // stroke stays transparent.
        if (strokeColor == Color.TRANSPARENT) {
            context.theme.obtainStyledAttributes(
                intArrayOf(com.google.android.material.R.attr.colorOutline)
            ).let {
                strokeColor = it.getColor(0, Color.TRANSPARENT)
                it.recycle()
            }
        }
        // A transparent fill leaves only the border_width_xsmall outline visible, rounded by
        // cornerRadius.
        GradientDrawable().apply {
            this.cornerRadius = this@SolveliaSearchInput.cornerRadius
            this.setColor(Color.TRANSPARENT)
            this.setStroke(strokeWidth, strokeColor);
        }.let {
            binding.root.background = it
        }
    }

    /**
     * Runs [onClick] when the input's action icon is tapped: the end icon when one is shown (a
     * scanner, say), else the start icon (a back arrow).
     */
    /** Shows [title] as the input's text. */
    fun setTitle(title: String) {
        // Only the displayed text changes; the text field read from XML keeps its original value.
        binding.searchInputText.text = title
    }

    /**
     * The icon is chosen by visibility at call time, so only one icon gets the listener; with
     * neither shown it goes to the hidden start icon.
     */
    fun setOnIconClickListener(onClick: () -> Unit) {
        val icon = if (binding.endIcon.visibility == VISIBLE) binding.endIcon else binding.startIcon
        icon.setOnClickListener { onClick() }
    }
}
