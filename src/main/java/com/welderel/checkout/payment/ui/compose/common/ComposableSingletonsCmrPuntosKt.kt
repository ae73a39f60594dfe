/*
 * Holds one object of ready-made composable lambdas for the CmrPuntos UI. Each field wraps a body
 * in composableLambdaInstance with a fixed integer key and the flag false. The result is then cast
 * to the function shape that callers invoke: a Composer plus an Int for plain content, with a
 * leading Modifier or RowScope argument for slots that take one. Most bodies are referenced by
 * name, and two are written inline: an info icon and a validation text. As with any Kotlin object,
 * the fields are initialized once, on first access, and are read-only after that.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.welderel.base.views.base.compose.theme.dp_5
import com.welderel.checkout.R
import app.ui.text.TextComposables
import app.ui.text.styledTextComposable
import app.checkout.theme.AppTheme
import tokens.ColorToken
import app.ui5.ImageComposables
import app.ui5.ImagePainterFactory

// Shared composable lambda instances used by the CmrPuntos composables.
internal object `ComposableSingletons$CmrPuntosKt` {

    /**
     * Each field passes its own integer key. The cast only restates the function type, so callers
     * invoke this with a Composer and an Int, and nothing checks the type arguments at call time.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1493837547, false, `ComposableSingletons$CmrPuntosKt$1`)
            as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(102147567, false, `ComposableSingletons$CmrPuntosKt$12`)
            as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(561364964, false, `ComposableSingletons$CmrPuntosKt$16`)
            as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1296621580, false, `ComposableSingletons$CmrPuntosKt$17`)
            as Function2<Composer, Int, Unit>

    internal val lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1972176759, false, `ComposableSingletons$CmrPuntosKt$18`)
            as Function2<Composer, Int, Unit>

    internal val lambda_6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2056083092, false, `ComposableSingletons$CmrPuntosKt$19`)
            as Function2<Composer, Int, Unit>

    internal val lambda_7: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1809778382, false, `ComposableSingletons$CmrPuntosKt$20`)
            as Function2<Composer, Int, Unit>

    internal val lambda_8: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-2023242772, false, `ComposableSingletons$CmrPuntosKt$21`)
            as Function2<Composer, Int, Unit>

    internal val lambda_9: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1564758570, false, `ComposableSingletons$CmrPuntosKt$22`)
            as Function2<Composer, Int, Unit>

    internal val lambda_10: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-972569899, false, `ComposableSingletons$CmrPuntosKt$2`)
            as Function2<Composer, Int, Unit>

    internal val lambda_11: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1492782709, false, `ComposableSingletons$CmrPuntosKt$3`)
            as Function2<Composer, Int, Unit>

    internal val lambda_12: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-926284967, false, `ComposableSingletons$CmrPuntosKt$4`)
            as Function2<Composer, Int, Unit>

    internal val lambda_13: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1885904250, false, `ComposableSingletons$CmrPuntosKt$5`)
            as Function2<Composer, Int, Unit>

    internal val lambda_14: Function2<Composer, Int, Unit> =
        composableLambdaInstance(491117379, false, `ComposableSingletons$CmrPuntosKt$6`)
            as Function2<Composer, Int, Unit>

    internal val lambda_15: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-2042882462, false, `ComposableSingletons$CmrPuntosKt$7`)
            as Function2<Composer, Int, Unit>

    /**
     * Starts from the caller's Modifier and appends dp_5 padding on the start and top. Anything
     * the caller set, such as size or alignment, is kept, and the ic_info_grey icon is inset
     * within it.
     */
    internal val lambda_16: Function3<Modifier, Composer, Int, Unit> =
        composableLambdaInstance(
            -793250108,
            false,
            @Composable { modifier: Modifier ->
                ImageComposables.showTintedImage(
                    ImagePainterFactory.painterResource(R.drawable.ic_info_grey),
                    null,
                    modifier.padding(start = dp_5, top = dp_5)
                )
            }
        ) as Function3<Modifier, Composer, Int, Unit>

    internal val lambda_17: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1920254120,
            false,
            @Composable {
                // stringResource resolves against the current configuration, so the text follows
                // the locale whenever this recomposes.
                val resource = stringResource(R.string.puntos_validate_cmr_puntos)
                // Passes the bare Modifier, so this adds no layout change of its own. The color
                // comes from the NEUTRAL08 token, and the text style is the theme's current
                // bodySMMedium.
                styledTextComposable(
                    resource,
                    Modifier,
                    ColorToken.NEUTRAL08.color,
                    style = AppTheme.localTypography.current.bodySMMedium
                )
            }
        ) as Function2<Composer, Int, Unit>

    /**
     * The RowScope receiver means this can only be passed where Row content is expected, and its
     * body may use RowScope modifiers such as weight.
     */
    internal val lambda_18: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(943732055, false, `ComposableSingletons$CmrPuntosKt$10`)
            as Function3<RowScope, Composer, Int, Unit>

    /**
     * This field and the next three share the Modifier-first shape of lambda_16, so whoever
     * invokes them must supply a Modifier.
     */
    internal val lambda_19: Function3<Modifier, Composer, Int, Unit> =
        composableLambdaInstance(1725856223, false, `ComposableSingletons$CmrPuntosKt$11`)
            as Function3<Modifier, Composer, Int, Unit>

    internal val lambda_20: Function3<Modifier, Composer, Int, Unit> =
        composableLambdaInstance(672737131, false, `ComposableSingletons$CmrPuntosKt$13`)
            as Function3<Modifier, Composer, Int, Unit>

    internal val lambda_21: Function3<Modifier, Composer, Int, Unit> =
        composableLambdaInstance(-1393995732, false, `ComposableSingletons$CmrPuntosKt$14`)
            as Function3<Modifier, Composer, Int, Unit>

    internal val lambda_22: Function3<Modifier, Composer, Int, Unit> =
        composableLambdaInstance(-2039505696, false, `ComposableSingletons$CmrPuntosKt$15`)
            as Function3<Modifier, Composer, Int, Unit>
}
