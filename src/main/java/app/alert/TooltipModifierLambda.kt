/*
 * One class holds four bodies chosen by kind, and each one reads data as a different type. Kind 0
 * caps height for a Variant2, kind 1 forwards a modifier to a ComposableLambda, and kind 2 shows a
 * String through TooltipTextContentSupport.draw. Any other kind animates scale and alpha from a
 * Transition<Boolean>. Because data is cast per kind, pairing a kind with the wrong data type
 * throws ClassCastException. Kind 0 and the animation kind return a Modifier; kinds 1 and 2 return
 * Unit after composing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.alert

import app.R
import androidx.compose.runtime.internal.ComposableLambda
import app.checkout.compose.composableLambda
import app.checkout.compose2.TextComposable
import app.motion.MotionTokens
import app.tooltip.TooltipTextContentSupport
import app.ui5.dimensionResource
import app.ui5.motionSpec
import app.variant.Variant2
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.createTransitionAnimation
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import kotlin.jvm.functions.Function3

class TooltipModifierLambda(
    val data: Any,
    val kind: Int
) : Function3<Any, Any, Any, Any> {

    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        return when (kind) {
            0 -> { // Height limit for the given variant
                val modifier = p1 as Modifier
                val ctx = p2 as Composer
                ctx.startReplaceableGroup(-318703814)
                val v = data as Variant2
                // Each variant has its own replaceable group key, so switching variant between
                // compositions replaces that group's slots rather than reading another branch's.
                // PRIMARY maps to the regular height, TERTIARY to layered, SECONDARY to
                // contrasted, and any other value to bordered.
                val result = when (v) {
                    Variant2.PRIMARY -> {
                        ctx.startReplaceableGroup(-1904435169)
                        // heightIn sets only a maximum, so the height is capped at the dimension
                        // resource and the minimum is left open.
                        val res = modifier.heightIn(
                            max = dimensionResource(R.dimen.button_min_height_regular, ctx)
                        )
                        ctx.endReplaceableGroup()
                        res
                    }

                    Variant2.TERTIARY -> {
                        ctx.startReplaceableGroup(-1904431719)
                        val res = modifier.heightIn(
                            max = dimensionResource(R.dimen.button_min_height_layered, ctx)
                        )
                        ctx.endReplaceableGroup()
                        res
                    }

                    Variant2.SECONDARY -> {
                        ctx.startReplaceableGroup(-1904428423)
                        val res = modifier.heightIn(
                            max = dimensionResource(R.dimen.button_min_height_contrasted, ctx)
                        )
                        ctx.endReplaceableGroup()
                        res
                    }

                    else -> {
                        ctx.startReplaceableGroup(-1904425159)
                        val res = modifier.heightIn(
                            max = dimensionResource(R.dimen.button_min_height_bordered, ctx)
                        )
                        ctx.endReplaceableGroup()
                        res
                    }
                }
                ctx.endReplaceableGroup()
                result
            }

            1 -> { // Passes the content modifier on to the wrapped composable
                val contentModifier = p1 as Modifier
                val ctx = p2 as Composer
                val flags = (p3 as Number).toInt()
                var bitmask = flags
                // If bits 1 and 2 are clear, adds 4 when contentModifier changed and 2 when it did
                // not, as in the tooltip content lambda.
                if ((bitmask and 6) == 0) {
                    val changed =
                        if (!(ctx as Composer).changed(contentModifier)) {
                            2
                        } else {
                            4
                        }
                    bitmask = bitmask or changed
                }
                // Masking with 19 and comparing to 18 requires bits 1 and 4 set and bit 0 clear;
                // for example, 16 plus an unchanged modifier (2) passes, and the group is then
                // skipped if the composer is skipping.
                if ((bitmask and 19) == 18 && (ctx as Composer).skipping) {
                    ctx.skipToGroupEnd()
                } else {
                    val composable = data as ComposableLambda
                    // Only bits 1 to 3 (mask 14) are forwarded, so the wrapped lambda sees the
                    // modifier's change state but none of the caller's other bits.
                    composable.invoke(contentModifier, ctx, Integer.valueOf(bitmask and 14))
                }
                Unit
            }

            2 -> { // Plain tooltip showing the text
                val lambdaScope = p1
                val ctx = p2 as Composer
                val flags = (p3 as Number).toInt()
                var bitmask = flags
                if ((bitmask and 6) == 0) {
                    val ctxImpl = ctx as Composer
                    val changed =
                        if (!(if ((bitmask and 8) == 0) ctxImpl.changed(lambdaScope) else ctxImpl.changedInstance(lambdaScope))) {
                            2
                        } else {
                            4
                        }
                    bitmask = bitmask or changed
                }
                val needsRecomposition = (bitmask and 19) != 18
                val sDebug = ctx as Composer
                if (needsRecomposition || !sDebug.skipping) {
                    val text = data as String
                    // The text is wrapped as a composable lambda and passed as the content
                    // argument of TooltipTextContentSupport.draw, with lambdaScope first and the
                    // other arguments left at null or zero.
                    val composable = TextComposable(text, 2)
                    val wrappedComposable = composableLambda(-999924215, composable, sDebug)
                    TooltipTextContentSupport.draw(
                        lambdaScope,
                        null,
                        0.0f,
                        null,
                        0L,
                        0L,
                        0.0f,
                        0.0f,
                        wrappedComposable,
                        sDebug,
                        (bitmask and 14) or 0x30000000
                    )
                } else {
                    sDebug.skipToGroupEnd()
                }
                Unit
            }

            else -> { // Scale and fade driven by the visibility transition
                val contentModifier = p1 as Modifier
                val ctx = p2 as Composer
                ctx.startReplaceableGroup(-1498516085)
                val spatialSpec = motionSpec(MotionTokens.FastSpatial, ctx)
                val effectsSpec = motionSpec(MotionTokens.FastEffects, ctx)
                @Suppress("UNCHECKED_CAST")
                val transition = data as Transition<Boolean>
                val converter = Float.VectorConverter

                // Scale runs from 0.8 when hidden to 1.0 when visible on the FastSpatial spec; for
                // a transition from false to true, initialScale is 0.8 and targetScale is 1.0.
                val currentVisible = transition.currentState
                ctx.startReplaceableGroup(-1553362193)
                val initialScale = if (currentVisible) 1.0f else 0.8f
                ctx.endReplaceableGroup()
                val targetVisible = transition.targetState
                ctx.startReplaceableGroup(-1553362193)
                val targetScale = if (targetVisible) 1.0f else 0.8f
                ctx.endReplaceableGroup()
                transition.segment
                ctx.startReplaceableGroup(386845748)
                ctx.endReplaceableGroup()
                val animatedValue = transition.createTransitionAnimation(
                    initialScale,
                    targetScale,
                    spatialSpec,
                    converter,
                    ctx
                )

                val currentVisible2 = transition.currentState
                ctx.startReplaceableGroup(2073045083)
                // Alpha runs from 0 when hidden to 1 when visible on the FastEffects spec, so the
                // content fades while it scales.
                val initialAlpha = if (currentVisible2) 1.0f else 0.0f
                ctx.endReplaceableGroup()
                val targetVisible2 = transition.targetState
                ctx.startReplaceableGroup(2073045083)
                val targetAlpha = if (!targetVisible2) 0.0f else 1.0f
                ctx.endReplaceableGroup()
                transition.segment
                ctx.startReplaceableGroup(-281714272)
                ctx.endReplaceableGroup()
                val animatedValue2 = transition.createTransitionAnimation(
                    initialAlpha,
                    targetAlpha,
                    effectsSpec,
                    converter,
                    ctx
                )

                // Both axes read the same animated value, so the scaling stays uniform.
                val scaleX = (animatedValue.value as Number).toFloat()
                val scaleY = (animatedValue.value as Number).toFloat()
                val alpha = (animatedValue2.value as Number).toFloat()
                val result = contentModifier.graphicsLayer(
                    scaleX = scaleX,
                    scaleY = scaleY,
                    alpha = alpha
                )

                // Closes the outer group opened at the start of this branch, after every nested
                // group has ended.
                ctx.endReplaceableGroup()
                result
            }
        }
    }
}
