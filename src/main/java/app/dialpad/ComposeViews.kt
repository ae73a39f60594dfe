/*
 * Draws a bordered container. BorderedBox settles a shape and a border width, wraps the modifier
 * with a border element built from a stroke of that width and color, emits one layout node and
 * composes the content lambda inside it. It follows the changed-mask scheme of the toast
 * composables: modifier, color and content are compared with the composer, while the shape and
 * width slots are filled without any comparison. A restart lambda built from the arguments and the
 * incoming mask is registered when the group ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.dialpad

import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.alert.CartAlertLayout
import app.checkout.theme.AppTheme
import app.components.BorderStrokes
import app.settings.FlexShapes
import app.shapes.AppShapes

/**
 * Slots in changed are modifier 0, shape 1, color 2, width 3 and content 4, three bits each
 * starting at bit 1.
 */
fun BorderedBox(modifier: Modifier?, shape: M0.J_2?, color: Long, width: Float, content: A0.u_2, composer: Composer?, changed: Int) {
    val `$composer` = composer as Composer
    `$composer`.startRestartGroup(-1556046871)
    var `$dirty` = changed
    if ((changed and 6) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.changed(modifier)) 4 else 2)
    }
    if ((changed and 0x30) == 0) {
        // Shape is marked same (0x10) without asking the composer, so a new shape alone never
        // defeats the skip check.
        `$dirty` = `$dirty` or 0x10
    }
    if ((changed and 0x180) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.changed(color)) 0x100 else 0x80)
    }
    // 3072 (0xC00) marks width static, so width is not compared either.
    `$dirty` = `$dirty` or 3072
    if ((changed and 0x6000) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.changedInstance(content)) 0x4000 else 0x2000)
    }
    var shape = shape
    var width = width
    if ((`$dirty` and 0x2493) == 0x2492 && `$composer`.skipping) {
        `$composer`.skipToGroupEnd()
    } else {
        `$composer`.startDefaults()
        val `$dirtyDefaults`: Int
        // When the force bit (bit 0) is set and defaults are still valid, the defaults group is
        // skipped and the passed shape and width stay. Otherwise they are replaced by the theme's
        // containerShape and FlexShapes.defaultBorderWidth.
        if ((changed and 1) != 0 && !`$composer`.defaultsInvalid) {
            `$composer`.skipToGroupEnd()
            `$dirtyDefaults` = `$dirty` and 0x70.inv()
        } else {
            // Default shape comes from the current theme
            `$composer`.startReplaceGroup(-1090651954)
            val shapes = `$composer`.consume(AppTheme.LocalShapes) as AppShapes
            `$composer`.endReplaceGroup()
            shape = shapes.containerShape
            `$dirtyDefaults` = `$dirty` and 0x70.inv()
            width = FlexShapes.defaultBorderWidth
        }
        `$composer`.endDefaults()
        val stroke = BorderStrokes.borderStroke(width, color)
        val strokeWidth = stroke.a
        val brush = stroke.b
        // Throws NullPointerException when modifier is null, since this function has no default
        // for it.
        val decorated = androidx.compose.foundation.a_2.a(modifier!!.then(BorderModifierNodeElement(strokeWidth, brush, shape)), M0.o_2.k, shape)
        val measurePolicy = Y.o_2.d(F0.c_2.a, false)
        val compositeKeyHash = s0.b.k(`$composer`)
        val localMap = `$composer`.currentCompositionLocalMap
        val materialized = F0.a_2.c(decorated, `$composer`)
        val constructor = e1.k_2.b
        `$composer`.startReusableNode()
        // createNode builds a fresh node on insertion; useNode reuses the node already in the slot
        // table.
        if (`$composer`.inserting) {
            `$composer`.createNode(constructor)
        } else {
            `$composer`.useNode()
        }
        s0.b.t(measurePolicy, e1.k_2.g, `$composer`)
        s0.b.t(localMap, e1.k_2.f, `$composer`)
        val setCompositeKeyHash = e1.k_2.j
        // The composite key hash is written only on insertion or when it differs from the
        // remembered value, so unchanged recompositions skip the write.
        if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash) {
            A1.n_2.E(compositeKeyHash, `$composer`, compositeKeyHash, setCompositeKeyHash)
        }
        s0.b.t(materialized, e1.k_2.d, `$composer`)
        // Shifting right by 12 moves content's slot 4 (bits 13-15) into slot 0 (bits 1-3, 0xe) for
        // the lambda's own changed argument.
        content.invoke(`$composer`, (`$dirtyDefaults` shr 12) and 0xe)
        `$composer`.endNode()
    }
    val endRestartGroup = `$composer`.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.d = CartAlertLayout(modifier, shape, color, width, content, changed)
    }
}
