/*
 * Composes the tooltip body from an incoming modifier, a composer and change flags. Unless the
 * call can be skipped, it clips and colors an area at 75% width. It then places a surface whose
 * content is a TooltipTextContent built from the stored texts and isExpandedState. The background
 * color comes from the palette read through LocalPalette.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.alert

import app.checkout.compose.composableLambda
import dimens.Dimens
import app.palette.LocalPalette
import app.ui5.clipToShape
import app.ui5.surface
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import kotlin.jvm.functions.Function3

class TooltipContentLambda(
    val modifier: Modifier,
    val title: String,
    val hasSubtitle: Boolean,
    val subtitle: String,
    val hasAction: Boolean,
    val actionLabel: String,
    val isExpandedState: MutableState<Boolean>
) : Function3<Any, Any, Any, Any> {

    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        val tooltipContentModifier = p1 as Modifier
        val ctx = p2 as Composer
        val flags = (p3 as Number).toInt()
        // When bits 1 and 2 of flags are both clear, the modifier's change status is added: 4 if
        // it changed, 2 if not. For flags 16 and an unchanged modifier this gives 18, which passes
        // the skip test below.
        val bitmask = if ((flags and 6) == 0) {
            flags or (if ((ctx as Composer).changed(tooltipContentModifier)) 4 else 2)
        } else {
            flags
        }
        if ((bitmask and 19) == 18 && (ctx as Composer).skipping) {
            ctx.skipToGroupEnd()
        } else {
            // The incoming modifier comes first, then the stored modifier, then a 0.75 width
            // fraction, before the result is clipped to a rounded shape with itemSpacing corners.
            val clipped = clipToShape(
                tooltipContentModifier.then(modifier).fillMaxWidth(0.75f),
                RoundedCornerShape(Dimens.itemSpacing)
            )
            val ctxImpl = ctx as Composer
            ctxImpl.startReplaceableGroup(-1478662132)
            val palette = ctxImpl.consume(LocalPalette)
            ctxImpl.endReplaceableGroup()
            val surfaceModifier = clipped.background(palette.backgrounds.tooltip, RectangleShape)
            val surfaceShape = RoundedCornerShape(Dimens.cornerRadius)
            surface(
                surfaceModifier,
                surfaceShape,
                0L,
                0.0f,
                composableLambda(
                    744420168,
                    TooltipTextContent(title, hasSubtitle, subtitle, hasAction, actionLabel, isExpandedState),
                    ctx
                ),
                ctx,
                1572864,
                60
            )
        }
        return Unit
    }
}
