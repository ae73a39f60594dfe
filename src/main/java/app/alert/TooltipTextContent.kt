/*
 * Emits the tooltip's text block as a column layout node with the tooltip background and content
 * padding. Inside the column, an optional subtitle and spacer come first, then the title cut to
 * 100 characters. When hasAction is set, a spacer and a full-width row holding a clickable,
 * decorated action label follow. The column and the row are each opened with startReusableNode,
 * filled through Updater setters and closed with endNode. The row sits inside the column, so the
 * end calls must stay in that nesting order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.alert

import app.checkout.compose2.ToggleAction
import app.checkout.theme.AppTheme
import app.compose.support.ComposeSupport
import app.compose.support.TextDecorations
import dimens.Dimens
import app.ui.text.textComposable
import app.ui5.colorResource
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.functions.Function2

class TooltipTextContent(
    val title: String,
    val hasSubtitle: Boolean,
    val subtitle: String,
    val hasAction: Boolean,
    val actionLabel: String,
    val isExpandedState: MutableState<Boolean>
) : Function2<Any, Any, Any> {

    override fun invoke(p1: Any, p2: Any): Any {
        val ctx = p1 as Composer
        // When the low two bits of the flags equal 2 and the composer is skipping, the whole
        // block, including both nodes, is skipped.
        if (((p2 as Number).toInt() and 3) == 2 && ctx.skipping) ctx.skipToGroupEnd() else {
            // Column node with the tooltip background and padding
            val verticalArrangement = Arrangement.Top
            val backgroundColor = AppTheme.colors(ctx).backgrounds.tooltip
            val backgroundShape = RectangleShape
            val columnModifier = Modifier.background(backgroundColor, backgroundShape)
                .padding(Dimens.contentPadding)
            val columnPolicy = columnMeasurePolicy(verticalArrangement, Alignment.Start, ctx, 6)
            val columnKeyHash = ctx.compoundKeyHash
            val columnLocals = ctx.currentCompositionLocalMap
            // materialize resolves the modifier against the current composition before SetModifier
            // writes it to the node.
            val columnContentModifier = ctx.materialize(columnModifier)
            val nodeFactory = ComposeUiNode.Constructor
            ctx.startReusableNode()
            // A node is created only while inserting; otherwise the existing column node is
            // reused.
            if (ctx.inserting) {
                ctx.createNode(nodeFactory)
            } else {
                ctx.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(ctx).set(columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(ctx).set(columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when the stored slot differs from
            // compoundKeyHash.
            if (ctx.inserting || ctx.rememberedValue() != columnKeyHash) {
                ComposeSupport.applyCompositeKeyHash(columnKeyHash, ctx, columnKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(ctx).set(columnContentModifier, setModifier)

            // Titles longer than 100 characters are cut: a 130-character title shows its first
            // 100, while a 40-character title is shown whole.
            val displayTitle =
                if (title.length > 100) title.substring(0, 100) else title
            // The replaceable group around the optional subtitle keeps the title's slots at the
            // same position whether or not hasSubtitle is set.
            ctx.startReplaceableGroup(1530758466)
            if (hasSubtitle) {
                val style = AppTheme.typography(ctx).body2
                // The subtitle, the title and the action label all use this same color resource
                // id.
                val color = colorResource(ctx, 2131099687)
                textComposable(
                    text = subtitle,
                    modifier = null,
                    textColor = color,
                    fontSize = 0L,
                    fontStyle = null,
                    fontWeight = null,
                    baseLineY = 0L,
                    textDecoration = null,
                    alignment = null,
                    letterSpacing = 0L,
                    textAlign = 0,
                    softWrap = false,
                    maxLines = 0,
                    onTextLayout = null,
                    style = style,
                    ctx = ctx,
                    extraFlags = 0,
                    extraFlags2 = 0,
                    defaultMask = 32762
                )
                // The itemSpacing gap separates the subtitle from the title and is emitted only
                // together with the subtitle.
                Spacer(Modifier.height(Dimens.itemSpacing), ctx)
            }
            ctx.endReplaceableGroup()
            val titleStyle = AppTheme.typography(ctx).title
            val titleColor = colorResource(ctx, 2131099687)
            textComposable(
                text = displayTitle,
                modifier = null,
                textColor = titleColor,
                fontSize = 0L,
                fontStyle = null,
                fontWeight = null,
                baseLineY = 0L,
                textDecoration = null,
                alignment = null,
                letterSpacing = 0L,
                textAlign = 0,
                softWrap = false,
                maxLines = 0,
                onTextLayout = null,
                style = titleStyle,
                ctx = ctx,
                extraFlags = 0,
                extraFlags2 = 0,
                defaultMask = 32762
            )
            // Groups the optional action part, so its presence or absence is tracked as one unit
            // between compositions.
            ctx.startReplaceableGroup(1530778918)
            if (hasAction) {
                // The sectionSpacing gap separates the title from the action row.
                Spacer(Modifier.height(Dimens.sectionSpacing), ctx)
                // Row node holding the clickable action label
                val arrangement = Arrangement.SpaceBetween
                val modifier = Modifier.fillMaxWidth(1.0F)
                val alignment = Alignment.CenterVertically
                // The row uses SpaceBetween with vertical centering, and it reuses the column's
                // nodeFactory and setter constants.
                val policy = rowMeasurePolicy(arrangement, alignment, ctx, 6)
                val rowKeyHash = ctx.compoundKeyHash
                val rowLocals = ctx.currentCompositionLocalMap
                val rowContentModifier = ctx.materialize(modifier)
                ctx.startReusableNode()
                if (ctx.inserting) {
                    ctx.createNode(nodeFactory)
                } else {
                    ctx.useNode()
                }
                Updater<ComposeUiNode>(ctx).set(policy, setMeasurePolicy)
                Updater<ComposeUiNode>(ctx).set(rowLocals, setLocals)
                if (ctx.inserting || ctx.rememberedValue() != rowKeyHash) {
                    ComposeSupport.applyCompositeKeyHash(rowKeyHash, ctx, rowKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(ctx).set(rowContentModifier, setModifier)
                val actionStyle = AppTheme.typography(ctx).caption
                val actionColor = colorResource(ctx, 2131099687)
                ctx.startReplaceableGroup(2120118423)
                // The click callback is a ToggleAction built from isExpandedState. It is created
                // only on first composition (Composer.Empty) and reused afterwards, so clickable
                // receives the same instance on each pass.
                var pointerModifier = ctx.rememberedValue()
                if (pointerModifier == Composer.Empty) {
                    pointerModifier = ToggleAction(isExpandedState, 6)
                    ctx.updateRememberedValue(pointerModifier)
                }
                @Suppress("UNCHECKED_CAST")
                val cb = pointerModifier as Function0<Unit>
                ctx.endReplaceableGroup()
                val modifierWithClick = Modifier.clickable(onClick = cb)
                // The action label uses caption style, the actionLink decoration and the clickable
                // modifier, whereas the title and subtitle calls pass a null modifier and no
                // decoration.
                textComposable(
                    text = actionLabel,
                    modifier = modifierWithClick,
                    textColor = actionColor,
                    fontSize = 0L,
                    fontStyle = null,
                    fontWeight = null,
                    baseLineY = 0L,
                    textDecoration = TextDecorations.actionLink,
                    alignment = null,
                    letterSpacing = 0L,
                    textAlign = 0,
                    softWrap = false,
                    maxLines = 0,
                    onTextLayout = null,
                    style = actionStyle,
                    ctx = ctx,
                    extraFlags = 100663296,
                    extraFlags2 = 0,
                    defaultMask = 32504
                )
                // Closes the row node before the hasAction group ends; the column's endNode
                // follows after that group.
                ctx.endNode()
            }
            ctx.endReplaceableGroup()
            ctx.endNode()
        }
        return Unit
    }
}
