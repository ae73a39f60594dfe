/*
 * Attaches composable content to a view group. The first call in the process starts a shared
 * observer and registers it. Each call then finds or creates a single interop container as the
 * group's first child. It finds or creates a ViewComposition cached as a tag on that container,
 * then sets the content. When the parent's effect context differs from the container's, it stores
 * the new context. It then walks the container's modifier nodes and resets every pointer input
 * node. The container must exist before the composition lookup, because the tag lives on it.
 */
package app.ui.nodes

import android.view.ViewGroup
import androidx.collection.g0_2
import androidx.compose.ui.R
import androidx.compose.runtime.internal.ComposableLambda
import app.composition.ComposeCallback
import app.composition.CompositionParent
import app.coroutines.Launcher
import app.coroutines.Scopes
import app.diagnostics.Logger
import app.signals.SignalChannel
import app.counter.EventListeners
import app.ui.layout.DelegatingNode
import app.ui.layout.InputModifierNode
import app.ui.layout.LayoutNode
import app.ui.layout.NodeCoordinator
import app.ui.layout.UiApplier
import app.ui.modifier.ModifierNode
import app.ui.pointer.PointerScope
import app.ui.vector.NodeVector
import app.ui5.CheckboxControls
import kotlin.coroutines.CoroutineContext

object AndroidViewAttacher {
    @JvmField
    val defaultLayoutParams = ViewGroup.LayoutParams(-2, -2)

    fun attachView(view: AnimationFormat, parent: CompositionParent, composableLambda: ComposableLambda): ViewComposition {
        // Starts the global observer only once
        if (GlobalObserverState.started.compareAndSet(false, true)) {
            // The compareAndSet lets exactly one caller run this setup, even across threads; every
            // later call skips it.
            val channel: SignalChannel = CheckboxControls.createChannel(1, 6, null)
            Launcher.launch(
                Scopes.scopeOf(Dummy.lazyContext.value as CoroutineContext),
                null,
                null,
                PaymentStateHolder(
                    channel,
                    null
                ),
                3
            )
            val observer = g0_2(channel, 9)
            // Registration happens under EventListeners.lock, and notifyObservers runs only after
            // the lock is released.
            synchronized(EventListeners.lock) {
                EventListeners.observers = EventListeners.observers.plus(observer)
            }
            EventListeners.notifyObservers()
        }
        var anddroidViewInteropContainer: CartSellerSyncAction?
        if (view.childCount > 0) {
            val childAt = view.getChildAt(0)
            anddroidViewInteropContainer =
                if (childAt is CartSellerSyncAction) childAt else null
        } else {
            view.removeAllViews()
            anddroidViewInteropContainer = null
        }

        if (anddroidViewInteropContainer == null) {
            // A newly created container already carries the parent's effect context, so the
            // pointer reset below is skipped for it.
            anddroidViewInteropContainer = CartSellerSyncAction(view.context, parent.effectContext())
            view.addView(anddroidViewInteropContainer, defaultLayoutParams)
        }

        val tagGroup = LocalContentColor
        val layoutNode: LayoutNode = anddroidViewInteropContainer.root
        // The composition is cached on the container, so repeated calls on the same view reuse it
        // instead of building a new applier and callback.
        val tag = anddroidViewInteropContainer.getTag(R.id.androidx_compose_ui_view_composition_context)

        var composition: ViewComposition? = if (tag is ViewComposition) tag else null
        if (composition == null) {
            val applier = UiApplier(layoutNode)
            val callback = ComposeCallback(parent, applier)
            composition = ViewComposition(anddroidViewInteropContainer, callback)
            anddroidViewInteropContainer.setTag(R.id.androidx_compose_ui_view_composition_context, composition)
        }
        // Content is set on every call, replacing the previous lambda even when the composition is
        // reused.
        composition.setContent(composableLambda)

        if (anddroidViewInteropContainer.effectContext != parent.effectContext()) {
            anddroidViewInteropContainer.effectContext = parent.effectContext()
            val head: ModifierNode = layoutNode.chain.head

            // The head is handled directly here, because the subtree walk below starts from its
            // child.
            if (head is PointerScope) {
                head.resetPointerInput()
            }

            if (!head.node.attached) {
                Logger.fail("visitSubtreeIf called on an unattached node")
            }
            // An explicit stack with initial capacity 16 drives a depth-first walk without
            // recursion.
            val stack = NodeVector(arrayOfNulls<ModifierNode>(16))
            val self = head.node
            val firstChild = self.child
            // When the head has no child, the walk is seeded with the head's children through
            // NodeCoordinator.
            if (firstChild == null) {
                NodeCoordinator.pushChildren(stack, self)
            } else {
                stack.add(firstChild)
            }

            // Walks the subtree and resets every pointer input node found
            while (true) {
                var size = stack.size
                // The walk ends when the stack is empty, so this is the normal return after a
                // context change.
                if (size == 0) {
                    return composition
                }
                size--
                val current = stack.removeAt(size) as ModifierNode
                // aggregateChildKinds lets a whole branch be skipped when no node in it carries
                // the 0x10 kind bit; only otherwise is its child chain scanned.
                if ((current.aggregateChildKinds and 0x10) != 0) {
                    var node: ModifierNode? = current
                    while (node != null) {
                        if ((node.kinds and 0x10) != 0) {
                            var entry: ModifierNode? = node
                            var branches: NodeVector<ModifierNode>? = null
                            while (entry != null) {
                                // Input nodes that are PointerScope are reset; other input nodes
                                // are left as they are.
                                if (entry is InputModifierNode) {
                                    if (entry is PointerScope) {
                                        entry.resetPointerInput()
                                    }
                                } else if ((entry.kinds and 0x10) != 0 && entry is DelegatingNode) {
                                    // The delegates of a delegating node are scanned for the 0x10
                                    // bit. A single match replaces entry and the loop restarts on
                                    // it. With two or more matches, entry and every match go into
                                    // branches, and entry is cleared.
                                    var child: ModifierNode? = entry.delegate
                                    var count = 0
                                    while (child != null) {
                                        if ((child.kinds and 0x10) != 0) {
                                            if (++count == 1) {
                                                entry = child
                                            } else {
                                                if (branches == null) {
                                                    branches = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (entry != null) {
                                                    branches.add(entry)
                                                    entry = null
                                                }
                                                branches.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    // One matching delegate needs no branches, so the loop
                                    // continues directly with it.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Further entries are taken from branches until this yields null,
                                // which ends the inner loop.
                                entry = NodeCoordinator.popOrNull(branches)
                            }
                        }
                        node = node.child
                    }
                }
                // The current node's children are pushed after it is scanned, so the whole subtree
                // is eventually visited.
                NodeCoordinator.pushChildren(stack, current)
            }
        }

        // Reached only when the container's effect context already matched the parent's.
        return composition
    }
}
