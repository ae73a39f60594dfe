/*
 * Runs one of many small callbacks chosen by kind, given a receiver, a captured object and one
 * call argument (p1), each cast to the types that branch expects. Branches whose p1 is an
 * EffectScope register something on the receiver and return a PopupEffect or an EffectDisposer
 * built from a kind number and the same receiver and captured pair. The layout, draw, input and
 * scroll branches act on p1 and return Unit, while kind 25 returns the created line and kind 26
 * returns a new StateRegistry. No state is kept between calls: everything a branch touches lives
 * on the objects passed in. Any kind not listed, such as 16 or 21, goes to the else branch.
 */
package app.callbacks3

import actions.CancelAction
import actions.ConnectAction
import actions.RetryAction
import actions.ScreenAction
import actions.ScreenModel
import android.content.Context
import android.view.MotionEvent
import android.view.View
import configuration.ConfigurationListener
import configuration.MemoryListener
import drawing.DrawOps
import drawing.LayerBlockNode
import drawing.LayerPropsNode
import drawing.PaintBrush
import drawing.PathOutline
import drawing.ShapePath
import effects.EffectDisposer
import futures.ResultCompleter
import geometry.PointOffset
import grid.GridItemProvider
import grid.ItemProviderBase
import grid.LineFactory
import input.DispatchState
import input.TouchInteropFilter
import insets.InsetsHolder
import interaction.InteractionEvent
import interaction.InteractionSink
import interaction.InteractionStore
import java.util.concurrent.CancellationException
import layout.LayoutItem
import layout.PlaceScope
import modifiers.UiModifier
import modifiers.ZIndexNode
import app.ui5.PopupHost
import popups.PopupSettings
import press.PressEvent
import press.PressTracker
import registry.StateRegistry
import rendering.DrawContext
import rendering.NodeHost
import runtime.EffectScope
import scroll.Axis
import scroll.DeltaAccumulator
import scroll.DragDelta
import scroll.DragNode
import scroll.DragTarget
import scroll.PendingRequests
import scroll.ScrollDefaults
import scroll.ScrollNode
import scroll.ScrollRequest
import session.SessionConnection
import session.SessionRegistry
import shared.LogUtil
import sheets.Coordinator
import sheets.CoordinatorEvent
import sheets.CoordinatorJob
import sheets.CoordinatorListener
import sheets.Entry
import sheets.EntryHost
import sliders.DragModel
import states.ConnectingState
import states.IdleState
import store.StoreConfig
import store.StoreOwner
import tasks.DeferredResult
import tasks.StartMode
import tasks.TaskScope
import tasks.Tasks
import touch.TouchDispatcher
import track.ScrollTarget
import track.TrackState
import values.FloatHolder
import viewsupport.InsetsSupport
import viewsupport.ViewSupport
import widgets.ZIndexStateNode

/**
 * Roles of CapturingCallback moved out of the holder: Compose UI and foundation internals (layout
 * placement and z-index, graphics layers, popups, draw outlines, interaction and press tracking,
 * scroll and drag nodes, insets, touch interop, lazy grid lines, saveable state registry,
 * configuration and memory callbacks), the concurrent-futures completer (6) and the Adobe Assurance
 * session screen actions (24) that the shrinker merged into it. The libraries do this work; only
 * their own code reached these kinds.
 */
internal fun capturingCallbackLibraryRole(kind: Int, receiver: Any?, captured: Any?, p1: Any?): Any? = when (kind) {
            0 -> {
                // The new modifier is p1 followed by the captured modifier, so the captured one
                // ends up last in the chain set on the host.
                val modifier = p1 as UiModifier
                (receiver as NodeHost).setModifier(
                    modifier.then(captured as UiModifier)
                )
                Unit
            }

            // Places the item at the origin with the captured node's z-index, read when this
            // placement runs.
            1 -> {
                (p1 as PlaceScope).place(
                    receiver as LayoutItem,
                    0,
                    0,
                    (captured as ZIndexNode).zIndex
                )
                Unit
            }

            2 -> {
                p1 as EffectScope
                // The captured settings are stored before applySettings runs, so the popup applies
                // the new values.
                val controller = receiver as PopupHost
                controller.settings = captured as PopupSettings
                controller.applySettings()
                PopupEffect(0)
            }

            3 -> {
                PlaceScope.placeWithLayer(
                    p1 as PlaceScope,
                    receiver as LayoutItem,
                    0,
                    0,
                    (captured as LayerBlockNode).layerBlock,
                    4
                )
                Unit
            }

            4 -> {
                PlaceScope.placeWithLayer(
                    p1 as PlaceScope,
                    receiver as LayoutItem,
                    0,
                    0,
                    (captured as LayerPropsNode).layerBlock,
                    4
                )
                Unit
            }

            // Same placement as kind 1, but the z-index is read from a state holder each time, so
            // a changed value takes effect on the next placement.
            5 -> {
                (p1 as PlaceScope).place(
                    receiver as LayoutItem,
                    0,
                    0,
                    (captured as ZIndexStateNode).zIndexState.floatValue()
                )
                Unit
            }

            6 -> {
                // A null error means success and delivers the captured result's completed value; a
                // non-null error either cancels or fails the completer.
                val error = p1 as Throwable?
                val subscriber = receiver as ResultCompleter
                if (error != null) {
                    if (error is CancellationException) {
                        subscriber.cancelled = true
                        val poll = subscriber.future
                        // The delegate is cancelled with interruption, and tag, future and
                        // cancellationFuture are cleared only when that cancel succeeds; a failed
                        // cancel leaves them set but still marks the completer cancelled.
                        if (poll != null && poll.delegate.cancel(true)) {
                            subscriber.tag = null
                            subscriber.future = null
                            subscriber.cancellationFuture = null
                        }
                    } else {
                        // Any other Throwable completes the completer exceptionally.
                        subscriber.setException(error)
                    }
                } else {
                    subscriber.set((captured as DeferredResult).completedValue())
                }
                Unit
            }

            7 -> {
                p1 as EffectScope
                // Registers the entry and marks the host active; the returned disposer of kind 3
                // gets the same host and entry.
                val host = receiver as EntryHost
                val instance = captured as Entry
                host.entries.register(instance)
                host.activeState.value = true
                EffectDisposer(3, host, instance)
            }

            8 -> {
                p1 as EffectScope
                // Starts a CoordinatorJob for the captured coordinator in the receiver's scope
                // with UNDISPATCHED start, so the job begins running inside this call.
                Tasks.launch(
                    receiver as TaskScope,
                    null,
                    StartMode.UNDISPATCHED,
                    CoordinatorJob(captured as Coordinator, null),
                    1
                )
                PopupEffect(1)
            }

            9 -> {
                p1 as EffectScope
                val coordinator = receiver as Coordinator
                val instance = captured as Coordinator
                // Adds the captured coordinator as a child, and kind 11 adds a listener the same
                // way; each returns a disposer holding the same pair.
                coordinator.childCoordinators.add(instance)
                EffectDisposer(4, coordinator, instance)
            }

            10 -> {
                p1 as EffectScope
                EffectDisposer(
                    5, receiver as Coordinator,
                    captured as CoordinatorEvent
                )
            }

            11 -> {
                p1 as EffectScope
                val coordinator = receiver as Coordinator
                val instance = captured as CoordinatorListener
                coordinator.listeners.add(instance)
                EffectDisposer(6, coordinator, instance)
            }

            12 -> {
                val drawScope = p1 as DrawContext
                // Content is drawn first, so the path with the captured brush is painted over it;
                // kind 13 does the same with a bare ShapePath.
                drawScope.drawContent()
                DrawOps.drawPath(
                    drawScope, (receiver as PathOutline).path,
                    captured as PaintBrush, 0.0f, null, 60
                )
                Unit
            }

            13 -> {
                val drawScope = p1 as DrawContext
                drawScope.drawContent()
                DrawOps.drawPath(
                    drawScope, receiver as ShapePath,
                    captured as PaintBrush, 0.0f, null, 60
                )
                Unit
            }

            14 -> {
                // p1 is only cast and otherwise ignored; the captured interaction is emitted into
                // the receiver, which must be an InteractionStore.
                p1 as Throwable?
                val source = receiver as InteractionSink
                val interaction = captured as InteractionEvent
                (source as InteractionStore).emit(interaction)
                Unit
            }

            15 -> {
                val offset = (p1 as PointOffset).packedValue
                (receiver as Function0<*>).invoke()
                val propsA = captured as PressTracker
                val offset2 = PressEvent(offset)
                propsA.lastPress.value = offset2
                Unit
            }

            17 -> {
                // Whatever the throwable, the captured request is discarded from the pending
                // requests.
                p1 as Throwable?
                (receiver as PendingRequests).requests.discard(
                    captured as ScrollRequest
                )
                Unit
            }

            18 -> {
                val delta = p1 as DragDelta
                val target = receiver as ScrollTarget
                val node = captured as ScrollNode
                val offset = delta.offset
                // With reverseDirection set the whole offset is scaled by -1, so a drag of +10
                // pixels arrives as -10.
                val scaled = PointOffset.scale(if (node.reverseDirection) -1.0f else 1.0f, offset)
                val axis = node.orientation
                ScrollDefaults.config
                // the packed offset keeps x in the high 32 bits and y in the low 32 bits
                val amount = Float.fromBits(
                    (if (axis == Axis.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                )
                when (target.kind) {
                    0 -> {
                        val state = target.target as TrackState
                        val link = state.link
                        // The amount is coerced by the track state before it becomes the linked
                        // position, and velocity is reset to 0 so the new position carries no
                        // leftover motion.
                        val value = state.coerce(amount)
                        val linked = link.state
                        linked.position.set(value)
                        linked.velocity.set(0.0f)
                    }

                    else -> {
                        val model = target.target as DragModel
                        // The model's valueState and the value the model computes for the amount
                        // are handed on together.
                        kotlin.reflect.jvm.internal.a_2.a(
                            model.valueState as FloatHolder,
                            model.valueFor(amount)
                        )
                    }
                }
                Unit
            }

            19 -> {
                val delta = p1 as DragDelta
                val scrollbarDraggableState = receiver as DragTarget
                val node = captured as DragNode
                val offset = delta.offset
                // A horizontal node and any other orientation pass different axis arguments to
                // withAxisValue, each applied to the same offset with 0.0f.
                scrollbarDraggableState.dispatch(
                    1,
                    if (node.orientation == Axis.Horizontal) PointOffset.withAxisValue(0.0f, 1, offset)
                    else PointOffset.withAxisValue(0.0f, 2, offset)
                )
                Unit
            }

            20 -> {
                (p1 as Number).toLong()
                val draggableState = receiver as DeltaAccumulator
                val currentValue = draggableState.pendingDelta
                // The field is cleared before the callback runs, so an amount such as 3.5 is
                // delivered once and the next call starts from 0.
                draggableState.pendingDelta = 0.0f
                (captured as Function1<Float, *>).invoke(currentValue)
                Unit
            }

            22 -> {
                p1 as EffectScope
                val holder = receiver as InsetsHolder
                val composeView = captured as View
                val existingListener = holder.listener

                // attachCount counts users of the holder: only the first one installs the
                // listener, requests insets when the view is already attached and adds the
                // attach-state listener, and each call increments the count.
                if (holder.attachCount == 0) {
                    ViewSupport.registry
                    InsetsSupport.install(composeView, existingListener)
                    if (composeView.isAttachedToWindow) {
                        composeView.requestApplyInsets()
                    }
                    composeView.addOnAttachStateChangeListener(existingListener)
                    ViewSupport.attachListener(composeView, existingListener)
                }
                holder.attachCount++
                EffectDisposer(7, holder, composeView)
            }

            23 -> {
                val event = p1 as MotionEvent
                val filter = captured as TouchInteropFilter
                // A masked action of 0 is ACTION_DOWN: only that event's Boolean result sets
                // whether the rest of the gesture is dispatched, and later events' results are
                // ignored.
                if (event.actionMasked == 0) {
                    val dragManager = receiver as TouchDispatcher
                    dragManager.state = if (filter.onTouchEvent.invoke(event) as Boolean)
                        DispatchState.Dispatching else DispatchState.NotDispatching
                } else {
                    filter.onTouchEvent.invoke(event)
                }
                Unit
            }

            24 -> {
                val action = p1 as ScreenAction
                val store = receiver as ScreenModel
                val navigator = store.navigator
                val uiState = store.uiState
                val cancelled = action is CancelAction
                // Cancel resets the UI to idle, tells the navigator and disconnects any active
                // session, and the captured activity finishes only in that case.
                if (cancelled) {
                    uiState.value = IdleState(null)
                    navigator.onCancel()
                    val session = SessionRegistry.activeSession
                    if (session != null) {
                        LogUtil.write(
                            "Assurance", "SessionUIOperationHandler",
                            "On Cancel Clicked. Disconnecting session."
                        )
                        (session.connection as SessionConnection).disconnect(true)
                    }
                } else {
                    val isConnect = action is ConnectAction
                    val connecting = ConnectingState.instance
                    // Connect and Retry both move the UI to the shared connecting state and call
                    // onConnect; any other action changes nothing.
                    if (isConnect) {
                        uiState.value = connecting
                        navigator.onConnect()
                    } else if (action is RetryAction) {
                        uiState.value = connecting
                        navigator.onConnect()
                    }
                }
                if (cancelled) {
                    val activity = captured as Activity?
                    activity?.finish()
                }
                Unit
            }

            25 -> {
                val index = (p1 as Number).toInt()
                val provider: ItemProviderBase = receiver as GridItemProvider
                val spans = provider.spans
                spans.totalSpan
                // The index's span comes from the provider's spans, and it feeds both the
                // constraints and the new line built with the captured factory's spacing, e.g. the
                // line for index 7 uses span spanOf(7).
                val groupRoots = spans.spanOf(index)
                val offset = provider.constraintsFor(0, groupRoots)
                val keyInfo = captured as LineFactory
                keyInfo.create(index, 0, groupRoots, keyInfo.spacing, offset)
            }

            26 -> {
                val parameters = p1 as Map<String, Any>
                // Returns a new registry built from the owner, the restored map in p1 and the
                // captured config; nothing is registered here.
                StateRegistry(receiver as StoreOwner, parameters, captured as StoreConfig)
            }

            27 -> {
                p1 as EffectScope
                val request = receiver as StateRegistry
                // Adds the captured key to the registry, and the kind-8 disposer keeps the same
                // registry and key.
                request.keys.insert(captured)
                EffectDisposer(
                    8, request,
                    captured
                )
            }

            28 -> {
                p1 as EffectScope
                val context = receiver as Context
                // The listener is registered on the application context rather than the given one,
                // while the disposer of kind 9 still receives the given context and the listener.
                val applicationContext = context.applicationContext
                val listener = captured as ConfigurationListener
                applicationContext.registerComponentCallbacks(listener)
                EffectDisposer(9, context, listener)
            }

            else -> {
                p1 as EffectScope
                // Same as kind 28 for a MemoryListener, returning a disposer of kind 10.
                val context = receiver as Context
                val applicationContext = context.applicationContext
                val listener = captured as MemoryListener
                applicationContext.registerComponentCallbacks(listener)
                EffectDisposer(10, context, listener)
            }
}
