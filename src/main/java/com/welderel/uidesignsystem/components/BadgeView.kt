/*
 * Draws a text label on a rounded rectangle whose four corners can each have their own radius.
 * readAttributes reads the background colour, a shared corner radius and optional per-corner radii
 * from XML. onDraw falls back to the shared radius for any corner left unset, builds a path from
 * the four values and paints it under the text. The label is kept to one line and ellipsized at
 * the end.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.di3.InjectingApplication
import app.theme.FaThemeMode as StoreTheme
import app.theme.StoreThemeResolver as ThemeFactory
import com.welderel.base.di.ui.ComponentDI
import com.welderel.base.di.ui.ComponentDIImpl
import com.welderel.uidesignsystem.R.color as Colors
import com.welderel.uidesignsystem.R.styleable as FlexButtonStyleable

class BadgeView @JvmOverloads constructor(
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

    var storeTheme: StoreTheme = StoreTheme.NONE
        set(storeInStore) {
            field = storeInStore
            // Stores the mode and calls the theme factory, which inject must already have filled.
            faThemeFactory.getInjectableStorePropertiesResourcesMapping()
        }

    private val paint = Paint()

    private var backgroundColor =
        ContextCompat.getColor(context, Colors.badgeBackground)

    /**
     * Default shared radius of 4dp, used for any corner without its own value.
     */
    private var cornerRadius = dpToPx(context, 4f).toFloat()
    /**
     * Null means no per-corner value was given, so onDraw uses cornerRadius for that corner.
     */
    private var topLeftRadius : Float? = null
    private var topRightRadius: Float? = null
    private var bottomRightRadius : Float? = null
    private var bottomLeftRadius: Float? = null

    init {
        inject(this)
        readAttributes(context, attrs)
        // Sets 2dp above and below and 4dp left and right; these are applied after the superclass
        // constructor, so they replace any padding set in XML.
        val paddingTopAndBottom = dpToPx(context, 2f)
        val paddingRightAndLeft = dpToPx(context, 4f)
        this.setPadding(
            paddingRightAndLeft,
            paddingTopAndBottom,
            paddingRightAndLeft,
            paddingTopAndBottom
        )
        includeFontPadding = false
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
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
        context.obtainStyledAttributes(attrs, FlexButtonStyleable.badgeView).run {
            backgroundColor = getInt(
                FlexButtonStyleable.badgeView_badgeBackgroundColor,
                backgroundColor
            )
            cornerRadius = getDimension(
                FlexButtonStyleable.badgeView_cornerRadius,
                cornerRadius
            )
            // hasValue tells an absent attribute from an explicit 0, so a corner set to 0 stays
            // square instead of taking the shared radius.
            topLeftRadius = if (hasValue(FlexButtonStyleable.badgeView_topLeftRadius)) getDimension(FlexButtonStyleable.badgeView_topLeftRadius, 0f) else null
            topRightRadius = if (hasValue(FlexButtonStyleable.badgeView_topRightRadius)) getDimension(FlexButtonStyleable.badgeView_topRightRadius, 0f) else null
            bottomRightRadius = if (hasValue(FlexButtonStyleable.badgeView_bottomRightRadius)) getDimension(FlexButtonStyleable.badgeView_bottomRightRadius, 0f) else null
            bottomLeftRadius = if (hasValue(FlexButtonStyleable.badgeView_bottomLeftRadius)) getDimension(FlexButtonStyleable.badgeView_bottomLeftRadius, 0f) else null

            recycle()
        }
    }

    override fun onDraw(c: Canvas) {
        paint.color = backgroundColor

        val topLeftDiameter = topLeftRadius ?: cornerRadius
        val topRightDiameter = topRightRadius ?: cornerRadius
        val bottomRightDiameter = bottomRightRadius ?: cornerRadius
        val bottomLeftDiameter = bottomLeftRadius ?: cornerRadius

        // Path.addRoundRect takes an x and a y radius per corner, clockwise from top-left, so each
        // value is written twice; for example, cornerRadius 8dp with only topLeftRadius 0 gives a
        // square top-left corner and 8dp elsewhere.
        FloatArray(8).apply {
            this[0] = topLeftDiameter
            this[1] = topLeftDiameter

            this[2] = topRightDiameter
            this[3] = topRightDiameter

            this[4] = bottomRightDiameter
            this[5] = bottomRightDiameter

            this[6] = bottomLeftDiameter
            this[7] = bottomLeftDiameter
        }.run {
            val rect = RectF(
                0f, 0f, width.toFloat(), height.toFloat()
            )

            // A new Path is built on each draw, so changes in width and height are picked up.
            val path = Path()
            path.addRoundRect(rect, this, Path.Direction.CW)
            c?.drawPath(path, paint)
        }
        // Runs after the background is painted, so the text lands on top.
        super.onDraw(c)
    }

    /**
     * Stores the colour for onDraw instead of setting a View background.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
        requestLayout()
        invalidate()
    }
}
