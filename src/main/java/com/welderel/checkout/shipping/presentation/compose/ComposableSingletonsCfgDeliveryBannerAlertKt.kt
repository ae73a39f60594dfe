/*
 * Holds two composable lambdas that are built once, when this object is first used, each wrapped
 * in ComposableLambda with a fixed key. lambda_1 runs in a RowScope and builds the styled banner
 * text into beer, then hands it to b.a. lambda_2 takes no parameters and draws
 * CfgDeliveryBannerAlert.
 */
package com.welderel.checkout.shipping.presentation.compose

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.RowScope
import com.welderel.checkout.R
import app.ui5.W4_2
import app.ui.text.b
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

internal object ComposableSingletonsCfgDeliveryBannerAlertKt {

    // Alert content: the delivery message, a space, then the separate shipments text in its own span style.
    internal val lambda_1: Function3<RowScope, Composer, Int, Unit> = ComposableLambda(
        -1738257878,
        { _: RowScope, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else {
                // Reached when changed masked with 0x11 is not 16, or when the composer is not
                // skipping.
                val composerImpl = composer as ComposerImpl
                // The text is built inside this replace group, and a second group is nested around
                // the styled span.
                composerImpl.startReplaceGroup(1497003405)
                val builder = p1.d_2()
                builder.a(W4_2.d(composerImpl, R.string.delivery_banner_msg))
                builder.a(" ")
                composerImpl.startReplaceGroup(1497007824)
                // Only the third argument, t1.r_2.l, is set. 65531 is 0xFFFB, with every low bit
                // set except bit 2, which matches that third position.
                val i2 = builder.e(SpanStyle(0L, 0L, t1.r_2.l, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 65531))
                // The finally block hands i2, the value returned by builder.e, to builder.d even
                // if building the AnnotatedString throws.
                try { builder.b(AnnotatedString(W4_2.d(composerImpl, R.string.separate_shipments)))
                } finally { builder.d(i2) }
                composerImpl.p(false)
                val beer = builder.f()
                composerImpl.p(false)
                // beer and composerImpl are the only arguments not left as zero, null or false.
                b.a(
                    beer,
                    null,
                    0L,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    null,
                    null,
                    composerImpl, 0, 131070
                )
            }
        },
        false
    )

    /**
     * Its body is skipped when changed has bit 1 set and bit 0 clear and the composer is skipping.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> = ComposableLambda(
        785010190,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && (composer as ComposerImpl).skipping) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else {
                CfgDeliveryBannerAlert(composer, 0)
            }
        },
        false
    )


}
