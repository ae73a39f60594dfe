/*
 * Draws a rounded badge behind its text on a text view. XML attributes pick one of three sizes and
 * the text and background colours, and construction sets padding and centring. onMeasure forces a
 * fixed size for each badge size, and onDraw paints the rounded background under the text.
 * setBadgeSize and setBackgroundColor update that state and request layout and redraw.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.di3.InjectingApplication
import app.theme.FaThemeMode as StoreTheme
import app.theme.StoreThemeResolver as ThemeFactory
import com.welderel.base.di.ui.ComponentDI
import com.welderel.base.di.ui.ComponentDIImpl
import com.welderel.uidesignsystem.R.color as Colors
import com.welderel.uidesignsystem.R.styleable as FlexButtonStyleable

class BadgeNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), ComponentDI {

    private val injector = ComponentDIImpl(context)

    override fun inject(instance: Any) {
        injector.inject(instance)
    }

    override val application: InjectingApplication
        get() = injector.application

    lateinit var faThemeFactory: ThemeFactory

    /**
     * Setting this stores the mode and calls the theme factory, which inject must already have
     * filled.
     */
    var storeTheme: StoreTheme = StoreTheme.NONE
        set(storeInStore) {
            field = storeInStore
            faThemeFactory.getInjectableDynamicColor()
        }

    private val paint = Paint()

    private var badgeSize = BadgeSize.SMALL

    /**
     * Declared above init, so it already holds the resource colour when readAttributes uses it as
     * the default.
     */
    private var backgroundColor =
        ContextCompat.getColor(context, Colors.badgeNumberBackground)

    private var textColor = ContextCompat.getColor(context, Colors.badgeNumberText)

    init {
        inject(this)
        readAttributes(context, attrs)
        setTextColor(textColor)
        gravity = Gravity.CENTER
        includeFontPadding = false
        applyPadding()
    }

    private fun dpToPx(context: Context, floatDp: Float): Int {
        val metrics = context.resources.displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            floatDp,
            metrics
        ).toInt()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs == null) return

        context.obtainStyledAttributes(attrs, FlexButtonStyleable.badgeNumberView).run {
            // The XML integer indexes BadgeSize in declaration order (0 SMALL, 1 TINY, 2 MEDIUM)
            // and defaults to SMALL, so reordering the enum changes what existing layouts mean.
            badgeSize = BadgeSize.values()[getInt(
                FlexButtonStyleable.badgeNumberView_badgeNumberSize,
                0
            )]
            textColor = getInt(
                FlexButtonStyleable.badgeNumberView_badgeNumberTextColor,
                textColor
            )
            backgroundColor = getInt(
                FlexButtonStyleable.badgeNumberView_badgeNumberBackgroundColor,
                backgroundColor
            )
            recycle()
        }
    }

    private fun applyPadding() {
        if (badgeSize == BadgeSize.SMALL) {
            // SMALL gets 4dp on every side and TINY gets no padding here; since this runs only
            // from init, a later setBadgeSize leaves the padding as it was.
            dpToPx(context, 4f).apply { setPadding(this, this, this, this) }
        } else if (badgeSize == BadgeSize.MEDIUM) {
            val paddingTopAndBottom = dpToPx(context, 4f)
            val paddingRightAndLeft = dpToPx(context, 8f)
            setPadding(
                paddingRightAndLeft,
                paddingTopAndBottom,
                paddingRightAndLeft,
                paddingTopAndBottom
            )
        }
    }

    override fun onDraw(c: Canvas) {
        paint.color = backgroundColor
        // 100dp is far beyond half of any badge height, so the corners come out fully round: a
        // circle for TINY and a pill otherwise.
        val rounded = dpToPx(context, 100f).toFloat()

        // TINY is a bare dot, so any text is cleared before drawing.
        if (badgeSize == BadgeSize.TINY) {
            text = ""
        }
        c?.drawRoundRect(
            0f, 0f, width.toFloat(), height.toFloat(),
            rounded, rounded,
            paint
        )
        // Called after the background is painted, so the text lands on top of it.
        super.onDraw(c)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's specs are ignored and each size maps to a fixed EXACTLY size; for example,
        // SMALL at density 2.0 gives 44 by 42 px, and at 1.5 the 21dp height truncates from 31.5
        // to 31.
        val size = when (badgeSize) {
            BadgeSize.TINY -> Pair(dpToPx(context, 16f), dpToPx(context, 16f))

            BadgeSize.SMALL -> Pair(dpToPx(context, 22f), dpToPx(context, 21f))
            BadgeSize.MEDIUM -> Pair(dpToPx(context, 30f), dpToPx(context, 20f))
        }.let {
            Pair(
                MeasureSpec.makeMeasureSpec(
                    it.first,
                    MeasureSpec.EXACTLY
                ),
                MeasureSpec.makeMeasureSpec(it.second, MeasureSpec.EXACTLY)
            )
        }
        super.onMeasure(size.first, size.second)
    }

    /**
     * Keeps the colour for onDraw rather than setting a View background.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
        requestLayout()
        invalidate()
    }

    fun setBadgeSize(size: BadgeSize) {
        badgeSize = size
        requestLayout()
        invalidate()
    }

    enum class BadgeSize {
        SMALL, TINY, MEDIUM
    }
}
