// Library-internal roles that the shrinker merged into DispatchLambda (Compose node measure, coordinates, key/motion events of the Android compose view, attach listeners, dropdown, text link annotations and bounds, magnifier and anchored-drag snap; Urban Airship channel log lines).
// Moved here unchanged; the served library (or its stand-in) does this work and only that
// library's own code reached these roles. Out of the build (out-of-build.txt).

package app.support

import payloads.BoundingBox
import border.MeasureHost
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import dagger.internal.MapBuilder
import app.messaging.FetchResult
import app.messaging.RegistrationRequest
import app.ui.nodes.AddGiftCardBottomSheetSubcomponent
import app.ui.nodes.CalneFenFragmentBinding
import app.ui.nodes.ComposeViewHandle
import app.ui.nodes.DensityScale
import app.ui.nodes.FocusState
import app.ui.nodes.NodeEntry
import app.ui.nodes.SelectionHandles
import app.util.format.Channel2
import app.callbacks3.CanvasNode
import app.callbacks3.CapturingCallback
import scopes.ResolvedScope
import scopes.ScopeValue
import scopes.ScopedBinding
import factories.CategoriesViewModelFactory
import categories.CategoriesSource
import categories.WeakViewRef
import com.google.android.gms.internal.measurement.A1_2
import com.urbanairship.UALog
import nodes.CallbackHolder
import nodes.CartService
import nodes.CoordinateWrapper
import nodes.LayoutNode
import nodes.MeasureStage
import nodes.NodeCoordinator
import nodes.NodeMeasure
import nodes.NodeOwner
import nodes.SizedNode
import nodes.UsageKind
import vectors.NodeSet
import textinput.AnimatedBorderLambda
import textinput.SelectionHandle
import textinput.TextEditBuilder
import geometry.RectFactory
import magnifier.ActionsState
import androidx.compose.ui.text.AnnotatedString
import text.LinkAnnotation
import text.LinkHolder
import text.OtherAnnotation
import text.TextSelection
import text.UrlAnnotation
import androidx.compose.runtime.MutableState
import state.ValueProvider
import menus.DropdownMenuState
import units.PackedSize
import offsets.FloatRect
import offsets.Offset
import results.ResultFailure
import results.ResultKind
import results.ResultSource
import results.ResultSuccess
import results.ResultSuccessValue
import channels.BulkChannelPayload
import channels.ChannelPayload
import dialog.ConfirmDialogFragment
import navigation.DismissEvent
import navigation.NavigationEvents
import events.EventDispatcher
import gestures.UiEvent
import observers.LifecycleListener
import items.ItemData
import items.ItemHost
import consumers.Consumer
import anchors.SnapState
import java.util.Locale
import kotlin.Lazy
import kotlin.ranges.IntRange
import kotlin.ranges.coerceIn

/**
 * Each branch is picked by an integer kind and casts its two operands, first and second, to the
 * types that branch needs. A caller must pass a pair of the matching types for the kind, or the
 * cast throws a ClassCastException.
 */
class DispatchLambdaLibraryRoles {
    /**
     * Fixes the kind at 25, the link-opening branch. The holder goes in the first slot and the URI
     * handler in the second, the order branch 25 casts them.
     */
    constructor(
        unused: AnimatedBorderLambda?,
        holder: LinkHolder?,
        uriHandler: AddGiftCardBottomSheetSubcomponent?,
    ) : this(25, holder, uriHandler)

    /**
     * Makes a log-line role whose kind is passed in. The payload goes in the first slot and the
     * channel name in the second, which is how branches 5 and 6 cast them. Branches 8 and 9 read
     * the channel from the first slot instead.
     */
    constructor(channel: String?, payload: ChannelPayload?, kind: Int) : this(kind, payload, channel)

        /**
         * Resolves the host's amount against the density of the owner's root layout and the
         * owner's layout direction, with the owner itself as the third argument. The value is
         * stored in result and the branch gives Unit.
         */
        4 -> {
            val s = first as MeasureHost
            s.result = s.amount.resolve(
                (second as NodeOwner).root.layoutInfo.density(),
                second.layoutDirection,
                second
            )
            Unit
        }

        /**
         * The message is built only when the branch runs, so a caller that logs lazily pays
         * nothing for it. Branch 6 is the bulk form and puts the channel in brackets.
         */
        5 -> "Updating channel ${second as String} with payload: ${first as ChannelPayload}"
        6 -> "Bulk updating channel (${second as String}) with payload: ${first as BulkChannelPayload}"

        /**
         * Unlike 5 and 6, the channel is read from first here; 8 logs the request and 9 logs the
         * fetched result.
         */
        8 -> "Registering channel ${first as Channel2} request: ${second as RegistrationRequest}"
        9 -> "Registering channel ${first as Channel2} result: ${second as FetchResult}"
        /**
         * Wraps the resolved scope's allowed range and the provided value in a MapBuilder. It
         * returns a binding of the scope, the value and that chain. The allowed scopes must hold
         * an IntRange, or the cast fails.
         */
        13 -> {
            val scopeValue = (first as ValueProvider).value as ScopeValue
            val scope = second as ResolvedScope
            val chainedScope = MapBuilder(scope.scopeState.allowedScopes.value as IntRange, scopeValue)
            ScopedBinding(scope, scopeValue, chainedScope)
        }

        /**
         * Calls the holder's current callback with the coordinator wrapped. When there is no
         * current callback, nothing happens and Unit is still the result.
         */
        15 -> {
            (first as CallbackHolder).callbacks.current()
                ?.invoke(CoordinateWrapper(second as NodeCoordinator)); Unit
        }

        /**
         * Runs a lookahead pass around the placement block that second supplies. It marks every
         * child, measures, shares the lookahead flag while the block runs, and notifies the
         * children the block did not place. The lookahead layout stage runs last.
         */
        16 -> {
            val s = first as NodeMeasure
            val layoutState = s.layoutState
            // The measure epoch restarts at 0 for this pass.
            layoutState.measureEpoch = 0
            val vector = layoutState.node.childVector()
            val nodes = vector.content
            // Each child's last placement mark is moved to onPreviousPlaceAmbiguouslyMoved, and
            // the current mark is set to Integer.MAX_VALUE. The check after the block looks for
            // children that still hold that sentinel.
            for (index in 0 until vector.count) {
                val ps = (nodes[index] as LayoutNode).layoutDelegate.lookaheadPassDelegate!!
                ps.onPreviousPlaceAmbiguouslyMoved = ps.onMeasuredAmbiguouslyMoved
                ps.onMeasuredAmbiguouslyMoved = Integer.MAX_VALUE
                // A child recorded as measured from inside a layout block is reset to NotUsed
                // before the new pass.
                if (ps.onToBeMeasuredCalledForLookahead == UsageKind.InLayoutBlock) {
                    ps.onToBeMeasuredCalledForLookahead = UsageKind.NotUsed
                }
            }
            s.runStage(MeasureStage.LookaheadMeasure)
            // The lookahead's layoutFlag is copied to the outer coordinator of every child for the
            // time the placement block runs. Children whose chain has no coordinator are skipped.
            val firstChild = s.current().lookahead
            if (firstChild != null) {
                val flag = firstChild.layoutFlag
                val children = layoutState.node.childList() as NodeSet
                for (index in 0 until children.vector.count) {
                    val ps = (children.get(index) as LayoutNode).nodeChain.outerNode.coordinator()
                    if (ps != null) ps.layoutFlag = flag
                }
            }
            (second as CartService).result().execute()
            // The flags are cleared again only when a lookahead still exists after the block ran.
            if (s.current().lookahead != null) {
                val children = layoutState.node.childList() as NodeSet
                for (index in 0 until children.vector.count) {
                    val ps = (children.get(index) as LayoutNode).nodeChain.outerNode.coordinator()
                    if (ps != null) ps.layoutFlag = false
                }
            }
            val placedVector = layoutState.node.childVector()
            val placedNodes = placedVector.content
            // For example, a child whose previous mark was 3 and whose mark is still MAX_VALUE
            // gets notifyUnplaced(true). A child whose previous mark was also MAX_VALUE is left
            // alone, since prev equals cur.
            for (index in 0 until placedVector.count) {
                val ps = (placedNodes[index] as LayoutNode).layoutDelegate.lookaheadPassDelegate!!
                val prev = ps.onPreviousPlaceAmbiguouslyMoved
                val cur = ps.onMeasuredAmbiguouslyMoved
                // Nodes that were placed before but not in this pass
                if (prev != cur && cur == Integer.MAX_VALUE) {
                    ps.notifyUnplaced(true)
                }
            }
            // The layout stage runs only after every unplaced child has been notified.
            s.runStage(MeasureStage.LookaheadLayout)
            Unit
        }

        /**
         * The key event is handed to DensityScale together with the scale it belongs to; the
         * result of the handling is the branch's result.
         */
        17 -> DensityScale.handleKeyEvent(
            first as DensityScale,
            second as KeyEvent
        )

        18 -> {
            val scale = first as DensityScale
            DensityScale.handleMotionEvent(second as MotionEvent, scale)
        }

        /**
         * Removes the view from the host without asking for a new layout. Both mappings are then
         * dropped: removing the view gives its node, which is then removed from viewByNode.
         * Finally the view's accessibility importance goes back to auto.
         */
        19 -> {
            val scale = first as DensityScale
            val group: ViewGroup = scale.host()
            val view: View = second as CanvasNode
            group.removeViewInLayout(view)
            scale.host().viewByNode.remove(scale.host().nodeByView.remove(view))
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO)
            Unit
        }

        21 -> {
            (first as ComposeViewHandle).removeOnAttachStateChangeListener(second as FocusState)
            Unit
        }

        /**
         * Writes the new menu state only when its position differs, as TextSelection.isSame
         * judges, or its detail differs. An equal state leaves the MutableState untouched.
         */
        23 -> {
            val newState = first as DropdownMenuState
            val position = newState.position
            @Suppress("UNCHECKED_CAST")
            val stateRef = second as MutableState<DropdownMenuState>
            if (!TextSelection.isSame(
                    position,
                    stateRef.value.position
                ) || newState.detail != stateRef.value.detail
            ) {
                stateRef.value = newState
            }
            Unit
        }

        /**
         * Applies the pending edits to a builder over the current text, in list order, and stores
         * the result back as the text. With no edits, the current text is returned as it is. When
         * first is null, second, cast to AnnotatedString, is the result.
         */
        24 -> {
            val annotatedString = first as AnimatedBorderLambda?
            var result: AnnotatedString? = null
            if (annotatedString != null) {
                val edits = annotatedString.pendingEdits
                result = when {
                    edits.isEmpty() -> annotatedString.text

                    else -> {
                        val builder = TextEditBuilder(annotatedString.text)
                        for (index in 0 until edits.size) {
                            @Suppress("UNCHECKED_CAST")
                            (edits.get(index) as (TextEditBuilder) -> Any?).invoke(builder)
                        }
                        builder.text
                    }
                }
                annotatedString.text = result
            }
            result ?: second as AnnotatedString
        }

        /**
         * Opens a URL annotation through an ACTION_VIEW intent started from the handler's context.
         * When no activity can take it, the ActivityNotFoundException becomes an
         * IllegalArgumentException that the outer catch takes, so the click ends quietly.
         * OtherAnnotation does nothing.
         */
        25 -> {
            val uriHandler = second as AddGiftCardBottomSheetSubcomponent
            when (val link = (first as LinkHolder).annotation as LinkAnnotation) {
                is UrlAnnotation -> {
                    try {
                        val url = link.url
                        try {
                            uriHandler.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            throw IllegalArgumentException("Can't open $url.", e)
                        }
                    } catch (e: IllegalArgumentException) {
                    }
                }

                is OtherAnnotation -> {
                }
            }
            Unit
        }

        /**
         * Prefers the bounds the provider returns. Failing that, it builds a rect at packed offset
         * 0 whose size comes from node.size through A1_2.a, but only while the node is attached.
         * Otherwise the result is null.
         */
        26 -> {
            val boundsProvider = first as Function0<*>?
            val provided = if (boundsProvider != null) boundsProvider.invoke() as FloatRect? else null
            if (provided != null) {
                provided
            } else {
                val node = (second as SizedNode).takeIf { it.node().isAttached }
                if (node != null) RectFactory.fromOffsetAndSize(0L, A1_2.a(node.size)) else null
            }
        }

        /**
         * Places the magnifier at the middle of the line that holds the dragged handle, with x
         * clamped to that line's horizontal extent. Any missing piece gives UNSPECIFIED_OFFSET: no
         * drag, empty text, no handle, no layout, or a drag too far from the line.
         */
        27 -> {
            val actions = first as ActionsState
            val magnifierSize = ((second as MutableState<*>).value as PackedSize).packed
            val dragPosition = actions.dragPosition()
            val position: Long = run {
                if (dragPosition != null) {
                    val dragOffset = dragPosition.packed
                    val text = actions.textState?.let { it.input.annotated }
                    if (text != null && text.text.length != 0) {
                        // The selection packs the start into the high 32 bits and the end into the
                        // low 32. Cursor and selection start read the high half, and selection end
                        // reads the low half. For example, (5 shl 32) or 9 gives 5 and 9.
                        val rawOffset = when (actions.handleState.value as SelectionHandle?) {
                            null -> return@run UNSPECIFIED_OFFSET
                            SelectionHandle.Cursor, SelectionHandle.SelectionStart ->
                                actions.textValue().selection shr 32
                            SelectionHandle.SelectionEnd ->
                                actions.textValue().selection and 0xffffffffL
                        }.toInt()
                        val layoutResult = actions.textState?.layoutResult()
                        if (layoutResult != null) {
                            val currentText = actions.textState?.let { it.input.annotated }
                            if (currentText != null) {
                                // Maps the raw offset through the offset mapping, then clamps it
                                // to 0 through the text length, so lineFor always gets a valid
                                // offset.
                                val offset = actions.offsetMapping.mapOffset(rawOffset)
                                    .coerceIn(0, currentText.text.length)
                                // The drag position is translated into layout coordinates, and x
                                // is the float whose raw bits sit in the high 32 bits.
                                val x = Float.fromBits((layoutResult.translate(dragOffset) shr 32).toInt())
                                val layout = layoutResult.layout
                                val paragraphs = layout.paragraphs
                                val line = paragraphs.lineFor(offset)
                                val lineLeft = layout.lineLeft(line)
                                val lineRight = layout.lineRight(line)
                                // Line left and right may come in either order, so min and max are
                                // taken before clamping. With a magnifier 100 wide, a drag more
                                // than 50 from the clamped x hides it, and a packed size of 0
                                // never hides it.
                                val clampedX = x.coerceIn(Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
                                // Hide the magnifier when the drag moves too far away from the line
                                if (PackedSize.same(magnifierSize, 0L) ||
                                    !(Math.abs(x - clampedX) > (magnifierSize shr 32).toInt() / 2)
                                ) {
                                    // The y is the middle of the line. For example, top 40 and
                                    // bottom 60 give (60 - 40) / 2 + 40 = 50.
                                    val top = paragraphs.lineTop(line)
                                    val centerY = (paragraphs.lineBottom(line) - top) / 2 + top
                                    // Packs the clamped x into the high 32 bits and y into the low
                                    // 32 as raw float bits, the same layout x was read from.
                                    return@run (centerY.toRawBits().toLong() and 0xffffffffL) or
                                        (clampedX.toRawBits().toLong() shl 32)
                                }
                            }
                        }
                    }
                }
                UNSPECIFIED_OFFSET
            }
            Offset(position)
        }

        /**
         * Moves to the anchor of the new value when that value has a position there. The offset is
         * set to it, the velocity to 0, and the drag target is cleared. The current value is set
         * even when the position is NaN.
         */
        28 -> {
            val snap = first as SnapState
            val owner = snap.owner
            val target = snap.anchors().positionOf(second)
            if (!target.isNaN()) {
                val state = owner.state
                state.offsetState.setFloat(target)
                state.velocityState.setFloat(0.0f)
                snap.setDragTarget(null)
            }
            snap.setCurrentValue(second)
            Unit
        }


        /**
         * Tracks scroll movement between calls. dx and dy are the change of each scroll value
         * since the last stored xCur and yCur, and each is 0 when either side of it is missing.
         */
        20 -> {
            val snapshot = second as SelectionHandles
            (first as CalneFenFragmentBinding).apply {
                val x = binding
                val y = maxItems
                val xStart = xCur
                val yStart = yCur
                val dx = if (x != null && xStart != null) {
                    ((x.currentValue as Function0<*>).invoke() as Number).toFloat() - xStart
                } else 0f
                val dy = if (y != null && yStart != null) {
                    ((y.currentValue as Function0<*>).invoke() as Number).toFloat() - yStart
                } else 0f
                // Only on real movement are the screen bounds of the start and end handles
                // refreshed and the view invalidated. The node's scroll ranges are then stored
                // before its change is reported. A failure to set bounds is dropped and the rest
                // still runs.
                if (dx != 0f || dy != 0f) {
                    val rangeIndex = snapshot.idFor(node)
                    (snapshot.currentNodes().lookup(snapshot.startId) as NodeEntry?)?.let { rec ->
                        try {
                            snapshot.startInfo?.nodeInfo?.setBoundsInScreen(snapshot.boundsOf(rec))
                        } catch (e: IllegalStateException) {
                        }
                    }
                    (snapshot.currentNodes().lookup(snapshot.endId) as NodeEntry?)?.let { rec ->
                        try {
                            snapshot.endInfo?.nodeInfo?.setBoundsInScreen(snapshot.boundsOf(rec))
                        } catch (e: IllegalStateException) {
                        }
                    }

                    snapshot.view.invalidate()

                    (snapshot.currentNodes().lookup(rangeIndex) as NodeEntry?)?.let { rec ->
                        rec.semanticsItem?.let { tl ->
                            val box = tl.layoutNode
                            if (x != null) {
                                snapshot.horizontalRanges.put(rangeIndex, x)
                            }
                            if (y != null) {
                                snapshot.verticalRanges.put(rangeIndex, y)
                            }
                            snapshot.notifyChanged(box)
                        }
                    }
                }

                // The new values are stored after any update, so the next call measures from here.
                // For example, xCur 10 and a new value 25 give dx 15, and xCur becomes 25.
                if (x != null) {
                    xCur = (x.currentValue as Function0<*>).invoke() as Float?
                }
                if (y != null) {
                    yCur = (y.currentValue as Function0<*>).invoke() as Float?
                }
            }
            Unit
        }
}
