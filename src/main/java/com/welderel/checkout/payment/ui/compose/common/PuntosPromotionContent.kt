/*
 * Renders a single toggle as a composable function value: invoking it with a Modifier, the
 * Composer and change flags turns four color resources into toggle colors and draws one toggle
 * whose touch target is sized from minimumSize. The flags decide whether the body can be skipped,
 * and minimumSize is the only state the class holds.
 */
package com.welderel.checkout.payment.ui.compose.common

import com.welderel.checkout.R
import app.ui5.ColorResources
import design.SubcomponentView
import design.ToggleColorDefaults
import material.Toggles
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class PuntosPromotionContent(
    private val minimumSize: Long
) : Function3<Modifier, Composer, Int, Unit> {

    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        // Skip recomposition when the modifier is unchanged and the composer allows skipping
        val dirty = if ((changed and 6) == 0) {
            // When the caller has not set bits 2 or 4, the composer is asked whether the modifier
            // changed. For example, changed 0 with the same modifier gives dirty 2.
            changed or (if (composer.changed(modifier)) 4 else 2)
        } else {
            changed
        }
        // Tracing the check: dirty 2 gives 2 and 19 = 2, so the body runs. Dirty 18 gives 18, so
        // the body is skipped only if the composer is skipping.
        if ((dirty and 0x13) == 18) {
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val checkedThumbColor = ColorResources.colorResource(composer, R.color.neutral)
        val uncheckedThumbColor = ColorResources.colorResource(composer, R.color.switch_thumb_white)
        val colors = ToggleColorDefaults.colors(
            checkedThumbColor,
            ColorResources.colorResource(composer, R.color.neutral_track),
            uncheckedThumbColor,
            ColorResources.colorResource(composer, R.color.medium_grey),
            composer,
            996
        )
        // The caller's modifier is widened to minimumSize before the touch-target wrapper is
        // applied, so the toggle's hit area follows the constructor value.
        Toggles.toggle(
            false,
            null,
            SubcomponentView.touchTargetModifier(
                modifier.minimumTouchTarget(minimumSize)
            ),
            false,
            colors,
            composer,
            54,
            24
        )
    }
}
