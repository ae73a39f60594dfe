/*
 * Adapts a ComposableLambda to a call taking a composer and change flags, and picks a layout by
 * kind. Kinds 0 and 1 remember a PositionCallback for visibleState, attach it with
 * onGloballyPositioned and pass that modifier to content. Any other kind, including the default 2
 * from the secondary constructor, emits a top-start Box layout node with that modifier and
 * composes content inside it. Every path skips its group when the flags' low two bits equal 2 and
 * the composer is skipping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.alert

import androidx.compose.runtime.internal.ComposableLambda
import app.compose.support.ComposeSupport
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.functions.Function2

class TooltipBoxLambda(
    val content: ComposableLambda,
    val visibleState: MutableState<Boolean>,
    val kind: Int
) : Function2<Any, Any, Any> {

    /**
     * Defaults kind to 2, which reaches the else branch, so this form always builds the Box node.
     */
    constructor(visibleState: MutableState<Boolean>, content: ComposableLambda) : this(content, visibleState, 2)

    override fun invoke(p1: Any, p2: Any): Any {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // For example, flags 6 give 6 and 3 equal to 2, so a skipping composer jumps over
                // the group.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as Composer
                    impl.startReplaceableGroup(1589337845)
                    var rememberedValue = impl.rememberedValue()
                    // Composer.Empty appears only on first composition; the PositionCallback is
                    // stored then and reused afterwards, so onGloballyPositioned keeps receiving
                    // the same instance.
                    if (rememberedValue == Composer.Empty) {
                        rememberedValue = PositionCallback(visibleState, 3)
                        impl.updateRememberedValue(rememberedValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val function1 = rememberedValue as (LayoutCoordinates) -> Unit
                    impl.endReplaceableGroup()
                    val modifier = Modifier.onGloballyPositioned(function1)
                    content.invoke(modifier, impl, 6)
                }
            }

            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as Composer
                    impl.startReplaceableGroup(2049939388)
                    var rememberedValue = impl.rememberedValue()
                    if (rememberedValue == Composer.Empty) {
                        // Differs from kind 0 only in its group key and in the second
                        // PositionCallback argument, 4.
                        rememberedValue = PositionCallback(visibleState, 4)
                        impl.updateRememberedValue(rememberedValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val function1 = rememberedValue as (LayoutCoordinates) -> Unit
                    impl.endReplaceableGroup()
                    val modifier = Modifier.onGloballyPositioned(function1)
                    content.invoke(modifier, impl, 6)
                }
            }

            else -> { // Box node around the content
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                // Work is done unless the low two bits equal 2 and the composer is skipping, which
                // is the same test the other kinds use.
                val needsRecomposition = (flags and 3) != 2
                val impl = composer as Composer
                if (needsRecomposition || !impl.skipping) {
                    var rememberedValue = impl.rememberedValue()
                    if (rememberedValue == Composer.Empty) {
                        rememberedValue = PositionCallback(visibleState, 5)
                        impl.updateRememberedValue(rememberedValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val function1 = rememberedValue as (LayoutCoordinates) -> Unit
                    val modifier = Modifier.onGloballyPositioned(function1)
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val nodeModifier = impl.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // The node is opened before any Updater write and closed by endNode after
                    // content; leaving either call out unbalances the composer's node stack.
                    impl.startReusableNode()
                    // A new ComposeUiNode is created only while inserting; recomposition reuses
                    // the existing one.
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written on insertion or when the stored slot differs from
                    // compoundKeyHash; otherwise the write is skipped.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeSupport.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(impl).set(nodeModifier, ComposeUiNode.SetModifier)
                    content.invoke(impl, 0)
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
