/*
 * Shows one line of bold text in the current text color, with optional start and end icons tinted
 * to that color and, when the underline attribute is set, a stroke under the text. The init block
 * reads three styled attributes, then builds the underline paint and the icons, and fixes line
 * count, ellipsis, gravity and style. onDraw paints the underline before the text. onMeasure pins
 * the height to a dimension resource whatever the parent asks.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.welderel.uidesignsystem.R

class LinkView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {

    private val lineBoundsRect = Rect()
    private val underlinePaint = Paint()

    private var startDrawableRes: Int = 0
    private var endDrawableRes: Int = 0
    private var underlined: Boolean = false

    init {

        if (attrs != null) {
            // Styleable indices 1, 0 and 2 fill the start icon, end icon and underline flag; a
            // resource id of 0 means that icon is skipped below.
            context.obtainStyledAttributes(attrs, R.styleable.LinkView).apply {
                startDrawableRes = getResourceId(1, 0)
                endDrawableRes = getResourceId(0, 0)
                underlined = getBoolean(2, false)
                recycle()
            }
        }

        if (underlined) {
            val underlineWidth = resources.getDimension(2131165439)
            underlinePaint.apply {
                style = Paint.Style.STROKE
                // The paint copies the text color once, at construction, so a later setTextColor
                // does not recolor the underline.
                color = currentTextColor
                strokeWidth = underlineWidth
            }
        }

        // Icons are tinted with the same construction-time text color the underline uses.
        val drawableStart = if (startDrawableRes != 0) {
            ContextCompat.getDrawable(context, startDrawableRes)?.apply {
                DrawableCompat.setTint(DrawableCompat.wrap(this), currentTextColor)
            }
        } else null

        val drawableEnd = if (endDrawableRes != 0) {
            ContextCompat.getDrawable(context, endDrawableRes)?.apply {
                DrawableCompat.setTint(DrawableCompat.wrap(this), currentTextColor)
            }
        } else null

        // Intrinsic bounds give each icon its own size, and onDraw reads that width back to offset
        // the underline.
        setCompoundDrawablesWithIntrinsicBounds(drawableStart, null, drawableEnd, null)
        compoundDrawablePadding = resources.getDimensionPixelSize(2131165489)
        // onDraw draws the underline only while maxLines is 1, so raising it later turns the
        // underline off.
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        gravity = Gravity.TOP
        setTypeface(typeface, Typeface.BOLD)
    }

    override fun onDraw(canvas: Canvas) {
        if (maxLines == 1 && underlined) {
            // Index 0 is the left drawable set above. A missing icon counts as width 0 with no
            // padding.
            val icon = compoundDrawables[0]
            val iconWidth = icon?.bounds?.width() ?: 0
            val padding = if (icon != null) compoundDrawablePadding else 0
            val lineBottom = getLineBounds(0, lineBoundsRect)
            layout?.let { textLayout ->
                val lineStart = textLayout.getLineStart(0)
                val lineEnd = textLayout.getLineEnd(0)
                // Layout x positions do not include the start icon, so both ends shift by its
                // width plus padding: icon 24 px, padding 8 px, text from 0 to 120 gives a line
                // from 32 to 152.
                val lineStartX = textLayout.getPrimaryHorizontal(lineStart) + iconWidth.toFloat() + padding.toFloat()
                val lineEndX = textLayout.getPrimaryHorizontal(lineEnd) + iconWidth.toFloat() + padding.toFloat()
                val lineY = lineBottom + resources.getDimension(2131165478)
                canvas.drawLine(lineStartX, lineY, lineEndX, lineY, underlinePaint)
            }
        }
        // The line is drawn before super.onDraw, so text and icons paint over it.
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is forced with EXACTLY to a dimension resource, ignoring the parent's height spec
        // and the content; only width follows the parent.
        val height = resources.getDimensionPixelSize(2131165452)
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    }
}
