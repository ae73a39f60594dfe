/*
 * Extends Android's TextPaint with cached styling values (color, brush, shader, shadow, stroke,
 * decoration, blend mode), so each setter touches the paint only when the new value differs from
 * the cached one. A solid color and a shader brush exclude each other. Setting a color drops the
 * cached brush, size and shader, and applying a shader brush clears the cached color so a later
 * color is applied again. Several changes go through a DrawTarget that wraps this paint and is
 * created on first use.
 */
package text.style

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import app.dispatch.NoOpFunction1
import app.helpcenter.orderlist.DispatchLambda
import decoration.FontWeight
import drawstyle.DefaultStroke
import drawstyle.StrokeSpec
import drawstyle.StrokeStyle
import geometry.SelectionColorState
import graphics.AddressOnboardingSubcomponent
import graphics.BrushValue
import graphics.ColorUtils
import graphics.ShaderBrush
import graphics.ShadowValue
import paint.DrawTarget
import runtime.DerivedState
import runtime.deriveState

class StyledTextPaint(flags: Int) : TextPaint(flags) {

    @JvmField
    var paintHolder: DrawTarget? = null

    /**
     * Builds the DrawTarget lazily on the first call and reuses the same instance afterwards.
     */
    fun getPaintHolder(): DrawTarget = paintHolder ?: DrawTarget(this).also {
        paintHolder = it
    }

    @JvmField
    var textDecoration: FontWeight? = null
    @JvmField
    var blendMode: Int = 0
    @JvmField
    var shadow: ShadowValue? = null
    @JvmField
    var colorValue: BrushValue? = null
    @JvmField
    var brush: ColorUtils? = null
    @JvmField
    var shaderState: DerivedState<Shader>? = null
    @JvmField
    var shaderSize: SelectionColorState? = null
    @JvmField
    var drawStyle: StrokeSpec? = null

    /**
     * Pushes the mode only when it differs from the cached one, and then records it.
     */
    fun setBlendMode(mode: Int) {
        if (mode != blendMode) {
            getPaintHolder().setBlendMode(mode)
            blendMode = mode
        }
    }

    /**
     * A brush of any type other than the three handled here leaves the paint and its caches as
     * they are.
     */
    fun setBrush(brush: ColorUtils?, size: Long, alpha: Float) {
        if (brush == null) {
            shaderState = null
            this.brush = null
            this.shaderSize = null
            shader = null
        } else if (brush is AddressOnboardingSubcomponent) {
            // A solid-color brush is reduced to its color with the given alpha folded in, and then
            // goes through the usual color path.
            setColorValue(
                NoOpFunction1.withAlpha(
                    alpha,
                    brush.color
                )
            )
        } else if (brush is ShaderBrush) {
            val isDifferentBrush = this.brush != brush
            // This is true when no size is cached yet or the cached size is not equal to the new
            // one.
            val isDifferentSize =
                this.shaderSize?.let { prevSize -> SelectionColorState.isEqual(prevSize.value, size) }?.not() ?: true
            if (isDifferentBrush || isDifferentSize) {
                // This sentinel size leaves the cached shader untouched
                if (size != 9205357640488583168L) {
                    this.brush = brush
                    shaderSize = SelectionColorState(size)
                    shaderState = deriveState(DispatchLambda(brush, size))
                }
            }

            // This runs even when the cache was not rebuilt, so the shader from the existing
            // derived state (possibly null) is applied every time.
            getPaintHolder().setShader(shaderState?.value)
            this.colorValue = null

            // The alpha for shader brushes is applied to the whole paint here, not folded into a
            // color.
            CustomerCallback.applyAlpha(this, alpha)
        }
    }

    fun setColorValue(color: Long) {
        // A null cache or a different value triggers the update. A color equal to 16 is ignored
        // entirely and leaves the paint unchanged.
        if ((colorValue == null || colorValue!!.value != color)) {
            if (color != 16L) {
                colorValue = BrushValue(color)
                setColor(ColorUtils.toArgb(color))
                shaderState = null
                this.brush = null
                this.shaderSize = null
                shader = null
            }
        }
    }

    /**
     * A null style or the cached style is ignored. A non-null style of another kind is cached, but
     * nothing is applied to the paint.
     */
    fun setDrawStyle(style: StrokeSpec?) {
        if (style != null && drawStyle != style) {
            drawStyle = style
            when (style) {
                DefaultStroke.DEFAULT -> setStyle(Paint.Style.FILL)
                is StrokeStyle -> {
                    // Stroke settings go through the DrawTarget, and any path effect is cleared,
                    // so a stroke never keeps an earlier dash or effect.
                    getPaintHolder().setStyle(1)
                    getPaintHolder().setStrokeWidth(style.width)
                    (getPaintHolder().paint as Paint).strokeMiter = style.miter
                    getPaintHolder().setStrokeCap(style.cap)
                    getPaintHolder().setStrokeJoin(style.join)
                    (getPaintHolder().paint as Paint).pathEffect = null
                }
            }
        }
    }

    fun setShadow(value: ShadowValue?) {
        if (value != null && shadow != value) {
            shadow = value
            // Null is ignored rather than clearing the shadow; only ShadowValue.NONE removes the
            // layer.
            if (value == ShadowValue.NONE) {
                clearShadowLayer()
            } else {
                // Android removes the shadow layer when the radius is 0, so a zero blur becomes
                // Float.MIN_VALUE. The packed offset keeps the x float bits in the high 32 bits
                // and the y bits in the low 32.
                setShadowLayer(
                    if (shadow!!.blurRadius == 0.0f) Float.MIN_VALUE else shadow!!.blurRadius,
                    Float.fromBits((shadow!!.offset shr 32).toInt()),
                    Float.fromBits((shadow!!.offset and 0xffffffffL).toInt()),
                    ColorUtils.toArgb(shadow!!.color)
                )
            }
        }
    }

    fun setTextDecoration(decoration: FontWeight?) {
        if (decoration != null && this.textDecoration != decoration) {
            textDecoration = decoration
            // The mask's bit 1 turns on underline and bit 2 strike-through. For example, mask 3
            // sets both, and mask 2 sets only strike-through.
            isUnderlineText = (decoration.mask or 1) == decoration.mask
            isStrikeThruText = (decoration.mask or 2) == decoration.mask
        }
    }
}
