package com.welderel.checkout.base.checkoutSummary.presentation.compose

import androidx.compose.ui.graphics.Outline
import androidx.compose.foundation.layout.RowKt
import app.checkout.theme.e_2
import androidx.compose.foundation.layout.VerticalAlignElement
import app.settings.p_2
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.checkout.R
import com.welderel.checkout.base.utils.moveNegativeSignToFront
import app.ui5.S4_2
import app.ui5.T4_2
import app.ui5.W4_2
import ui.text.b1_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composer
import s0.L_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer.Companion

/**
 * Each parameter owns a three-bit group in changed and flags (6, 0x30, 0x180, 0xc00, 0x6000,
 * 0x30000). Bits of defaults mark parameters left to their default, and 0x20 is priceColor.
 */
@Suppress("UNCHECKED_CAST")
fun SummaryHeaderPriceView(
    totalCost: String,
    expanded: Boolean,
    priceLabel: String?,
    isExpandable: Boolean,
    onSeeDetailClick: (Boolean) -> Unit,
    priceColor: Int,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    val r = composer!!
    r.startRestartGroup(1570251308)

    // Records which parameters changed since the last composition
    var flags: Int
    // A defaulted parameter gets its whole group set. Otherwise, if the caller gave no bits for
    // it, the higher bit is set when the check returns true and the lower bit when it doesn't,
    // e.g. 4 or 2 for totalCost.
    if ((defaults and 1) != 0) {
        flags = changed or 6
    } else if ((changed and 6) == 0) {
        flags = (if (r.changed(totalCost)) 4 else 2) or changed
    } else {
        flags = changed
    }
    if ((defaults and 2) != 0) {
        flags = flags or 0x30
    } else if ((changed and 0x30) == 0) {
        flags = flags or (if (r.changed(expanded)) 32 else 16)
    }
    val labelDefaulted = defaults and 4
    var label = priceLabel
    if (labelDefaulted != 0) {
        flags = flags or 0x180
    } else if ((changed and 0x180) == 0) {
        flags = flags or (if (r.changed(priceLabel)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        flags = flags or 0xc00
    } else if ((changed and 0xc00) == 0) {
        flags = flags or (if (r.changed(isExpandable)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        flags = flags or 0x6000
    } else if ((changed and 0x6000) == 0) {
        flags = flags or (if (r.changedInstance(onSeeDetailClick)) 16384 else 8192)
    }
    var color = priceColor
    // priceColor sets the higher bit 131072 only when it is not defaulted and the check returns
    // true.
    if ((0x30000 and changed) == 0) {
        flags = flags or (if ((defaults and 0x20) == 0 && r.changed(priceColor)) 131072 else 65536)
    }

    // 0x12493 masks bit 0 plus the lower bit of every group. Matching 74898 means bit 0 is clear
    // and every parameter got its lower bit (2, 16, 128, 1024, 8192, 65536).
    if ((0x12493 and flags) == 74898 && r.skipping) {
        r.skipToGroupEnd()
    } else {
        r.startDefaults()
        if ((changed and 1) != 0 && !r.defaultsInvalid) {
            r.skipToGroupEnd()
            if ((defaults and 0x20) != 0) {
                flags = flags and 0x70000.inv()
            }
        } else {
            // Defaults are filled in only on this path: an empty label and the secondary dark blue
            // colour.
            if (labelDefaulted != 0) {
                label = ""
            }
            if ((defaults and 0x20) != 0) {
                color = R.color.secondary_dark_blue
                flags = flags and 0x70000.inv()
            }
        }
        r.endDefaults()

        val inputs = arrayOf<Any?>()
        r.startReplaceGroup(339758295)
        val expandedChangedBits = flags and 0x70
        var initializer: Any? = r.rememberedValue()
        val empty = Companion.Empty
        // The initializer is rebuilt only when expanded's group equals 32, meaning its check
        // returned true, or when nothing is stored yet.
        if (expandedChangedBits == 32 || initializer === empty) {
            initializer = { expandedStateLambda(expanded) }
            r.updateRememberedValue(initializer)
        }
        r.endReplaceGroup()
        val isExpandedState = C0.m_2.e(
            inputs,
            initializer as () -> MutableState<Boolean>,
            r,
            0
        ) as MutableState<Boolean>

        // Keeps the saved state in sync with the expanded parameter
        r.startReplaceGroup(339760192)
        // Same rule as the initializer, plus a rebuild whenever the check on isExpandedState
        // returns true.
        val effectChanged = (expandedChangedBits == 32) or r.changed(isExpandedState)
        var effect: Any? = r.rememberedValue()
        if (effectChanged || effect === empty) {
            val block: suspend CoroutineScope.() -> Unit = { setExpanded(isExpandedState, expanded) }
            effect = block
            r.updateRememberedValue(effect)
        }
        r.endReplaceGroup()
        L_2.e(expanded, effect as suspend CoroutineScope.() -> Unit, r)

        r.startReplaceGroup(339762996)
        // A 0xe000 group equal to 16384 means the check on onSeeDetailClick returned true, so the
        // click lambda is rebuilt.
        val clickChanged = r.changed(isExpandedState) or ((0xe000 and flags) == 16384)
        var onClick: Any? = r.rememberedValue()
        if (clickChanged || onClick === empty) {
            onClick = { toggleExpandAndNotify(onSeeDetailClick, isExpandedState) }
            r.updateRememberedValue(onClick)
        }
        r.endReplaceGroup()

        val modifier = androidx.compose.ui.Modifier.Companion.d
        val clickableModifier =
            androidx.compose.foundation.d_2.b(7, modifier, null, onClick as () -> Unit, false)

        // Emits the row layout node
        val measurePolicy = RowKt.a(androidx.compose.foundation.layout.Arrangement.a, androidx.compose.ui.Alignment.Companion.j, r, 0)
        val keyHash = s0.b.k(r)
        val localMap = r.currentCompositionLocalMap
        val materializedModifier = F0.a_2.c(clickableModifier, r)
        val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.b
        r.startReusableNode()
        if (r.inserting) {
            r.createNode(nodeConstructor)
        } else {
            r.useNode()
        }
        s0.b.t(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.g, r)
        s0.b.t(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.f, r)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.j
        if (r.inserting || r.rememberedValue() != keyHash) {
            A1.n_2.E(keyHash, r, keyHash, setKeyHash)
        }
        s0.b.t(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.d, r)

        r.startReplaceGroup(105619207)
        // The label is emitted only when non-empty, so a defaulted label shows nothing.
        if (label!!.length > 0) {
            val priceLabelModifier =
                androidx.compose.foundation.layout.PaddingKt.p(modifier, 0.0f, 0.0f, dp_4, 0.0f, 11)
            r.startReplaceGroup(976307243)
            val labelTypography = r.consume(e_2.b_3) as p_2
            r.endReplaceGroup()
            val labelTextStyle = labelTypography.e0
            g9.b.b(
                label,
                priceLabelModifier,
                S4_2.a(r, R.color.black_text),
                0L,
                null,
                null,
                0L,
                A1.l.d,
                null,
                0L,
                0,
                false,
                0,
                null,
                labelTextStyle,
                r,
                flags shr 6 and 0xe or 0x6000000,
                0,
                32504
            )
        }
        r.endReplaceGroup()

        val costText = moveNegativeSignToFront(totalCost)
        val costColor = S4_2.a(r, color)
        r.startReplaceGroup(976307243)
        val costTypography = r.consume(e_2.b_3) as p_2
        r.endReplaceGroup()
        g9.b.b(
            costText,
            null,
            costColor,
            0L,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            null,
            costTypography.h0,
            r,
            0,
            0,
            32762
        )

        r.startReplaceGroup(105637371)
        // The arrow shows only when isExpandable is true. It points up while the saved state is
        // true.
        if (isExpandable) {
            b1_2.a(
                T4_2.b(
                    if (isExpanded(isExpandedState)) R.drawable.arrow_up
                    else R.drawable.down_arrow,
                    r, 0
                ),
                W4_2.d(r, R.string.cd_expand_collapse),
                androidx.compose.foundation.layout.SizeKt.m(
                    androidx.compose.foundation.layout.PaddingKt.p(
                        VerticalAlignElement(androidx.compose.ui.Alignment.Companion.k),
                        dp_4, 0.0f, 0.0f, 0.0f, 14
                    ),
                    dp_16
                ),
                Outline.c(R.color.secondary_dark_blue),
                r,
                0,
                0
            )
        }
        r.endReplaceGroup()
        r.endNode()
    }

    // Lets the runtime restart this composable with the same arguments
    r.endRestartGroup()?.let { scope ->
        scope.d = { restartComposer: Composer?, _: Int ->
            recomposeSummaryHeaderPriceView(
                totalCost,
                expanded,
                label,
                isExpandable,
                onSeeDetailClick,
                color,
                changed,
                defaults,
                restartComposer
            )
        }
    }
}

private fun PreviewDeliveryOptionsHeaderPriceView(composer: Composer?, changed: Int) {
    val r = composer!!
    r.startRestartGroup(980554866)

    // Only a call with no change bits can take the first branch.
    if (changed == 0 && r.skipping) {
        r.skipToGroupEnd()
    } else {
        e_2.a(
            null,
            `ComposableSingletons$SummaryHeaderPriceViewKt`.INSTANCE.`getLambda_1$android_checkout_module_release`(),
            r,
            48,
            1
        )
    }
    // Restarts pass changed with bit 0 set.
    r.endRestartGroup()?.let { scope ->
        scope.d = { restartComposer: Composer?, _: Int ->
            PreviewDeliveryOptionsHeaderPriceView(restartComposer, s0.b.y(changed or 1))
        }
    }
}

private fun expandedStateLambda(expanded: Boolean): MutableState<Boolean> = s0.b.n(expanded)

private fun isExpanded(state: MutableState<Boolean>): Boolean = state.value

private fun setExpanded(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

/**
 * The state flips before the callback, so the callback receives the new value: false becomes true
 * and onSeeDetailClick(true) runs.
 */
private fun toggleExpandAndNotify(onSeeDetailClick: (Boolean) -> Unit, state: MutableState<Boolean>) {
    setExpanded(state, !isExpanded(state))
    onSeeDetailClick(isExpanded(state))
}

/**
 * The restart reuses the label and color chosen in this pass and sets bit 0 of changed, the bit
 * tested before defaults are filled in.
 */
private fun recomposeSummaryHeaderPriceView(
    totalCost: String,
    expanded: Boolean,
    priceLabel: String?,
    isExpandable: Boolean,
    onSeeDetailClick: (Boolean) -> Unit,
    priceColor: Int,
    changed: Int,
    defaults: Int,
    composer: Composer?
) {
    SummaryHeaderPriceView(
        totalCost,
        expanded,
        priceLabel,
        isExpandable,
        onSeeDetailClick,
        priceColor,
        composer,
        s0.b.y(changed or 1),
        defaults
    )
}
