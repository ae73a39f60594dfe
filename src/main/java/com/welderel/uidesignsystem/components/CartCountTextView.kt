/*
 * Shows a cart item count as a round badge. onDraw squares the view, paints a filled circle in the
 * badge colour and then lets the text view draw the number on top. The init order matters:
 * injection must fill faThemeFactory before initFaTheme reads it, and the style defaults are
 * applied in between.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.di3.InjectingApplication
import app.theme.StoreThemeResolver as ThemeFactory
import com.welderel.base.di.ui.ComponentDI
import com.welderel.base.di.ui.ComponentDIImpl
import kotlin.math.max
import com.welderel.uidesignsystem.R.color as Colors

class CartCountTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), ComponentDI {

    private val injector = ComponentDIImpl(context)

    /**
     * Set by inject; reading it before inject(this) runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var faThemeFactory: ThemeFactory
    private var badgeColor =
        ContextCompat.getColor(context, Colors.background)
    /**
     * In pixels; the inner circle's radius is one pixel smaller than the outer circle's.
     */
    private var ringWidth = 1

    init {
        // Must run before initFaTheme, which dereferences the lateinit faThemeFactory.
        inject(this)
        initStyle()
        initFaTheme()
    }

    private fun initStyle() {
        context?.let {
            setTextColor(ContextCompat.getColor(it, Colors.cartCountText))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            // Truncated to whole pixels, so 2dp at a density of 2.75 gives 5.5 and then 5px on
            // each side.
            val padding = dpToPx(it, 2f)
            setPadding(padding, padding, padding, padding)
            gravity = Gravity.CENTER
        }
    }

    private fun dpToPx(context: Context, floatDp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, floatDp, context.resources.displayMetrics
        ).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        val ringPaint = Paint().apply {
            color = badgeColor
            flags = Paint.ANTI_ALIAS_FLAG
        }
        // This paint uses the same badgeColor as ringPaint, so the two circles appear as one solid
        // disc.
        val transparencyPaint = Paint().apply {
            color = badgeColor
            flags = Paint.ANTI_ALIAS_FLAG
        }
        val text = text.toString()
        // Counts of three or more digits size the badge from the text bounds instead of the view.
        val size = if ((text.toIntOrNull() ?: 0) < 100) {
            // Non-numeric text is parsed as 0, so it also takes this branch. For example, a 24×30
            // view gives a size of 30.
            max(height, width)
        } else {
            val textBounds = Rect()
            paint.getTextBounds(text, 0, text.length, textBounds)
            val textWidth = textBounds.width()
            (textWidth * 1.4).toInt()
        }
        val radius = size / 2

        // The view is resized only when it is not already size×size, which avoids repeated layout
        // requests once it is square.
        if (width != size || height != size) {
            setHeight(size)
            setWidth(size)
        }

        canvas?.drawCircle(
            radius.toFloat(), radius.toFloat(), radius.toFloat(), transparencyPaint
        )
        canvas?.drawCircle(
            radius.toFloat(), radius.toFloat(), (radius - ringWidth).toFloat(), ringPaint
        )
        // The superclass draws the text after the circles, so the count appears on top of the
        // badge.
        super.onDraw(canvas)
        // Requesting invalidation inside onDraw schedules another draw, so onDraw keeps running
        // while the view is shown.
        invalidate()
    }

    private fun initFaTheme() {
        faThemeFactory.injectTheme(context, this)
    }

    override fun inject(instance: Any) = injector.inject(instance)

    override val application: InjectingApplication get() = injector.application
}
