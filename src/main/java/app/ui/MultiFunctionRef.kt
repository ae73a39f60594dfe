/*
 * Packs many zero-argument callbacks into one function-reference class. The constructor used fixes
 * kind, and invoke switches on it to run focus-event dispatch, focus clearing, thread-name or
 * main-looper checks, refresh-state toggles, back-press handling, content-capture setup or a
 * density-scale read. The first constructor builds thread-check references whose reflective name
 * and signature come from the companion helpers, and the third fixes kind 5. Each body casts
 * receiver to the type its kind expects, so a mismatched receiver fails with a ClassCastException
 * only when invoke runs.
 */
package app.ui

import android.os.Build
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedDispatcher
import app.refresh.RefreshableState
import app.ui.capture.ContentCaptureConnection
import app.ui.internal.Logger2
import app.ui.modifier.ModifierNode
import app.ui.nodes.LayoutNode
import app.ui.nodes.NodeCoordinator2
import app.ui.nodes.DensityScale
import app.view.ViewContentCapture
import app.view.compat.ContentCapture
import concurrent.tasks.CrashlyticsTaskExecutors
import concurrent.tasks.ThreadNames
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * One bound function reference class shared by several targets; [kind] selects the body that
 * [invoke] runs.
 */
class MultiFunctionRef : FunctionReferenceImpl, Function0<Any?> {
    /**
     * Kinds 0 to 11 each have a branch in invoke; any other value reads the current value of a
     * DensityScale receiver.
     */
    @JvmField
    val kind: Int

    /** Reference to a thread check of [ThreadNames]: 3 blocking, 4 not main, otherwise background. */
    constructor(kind: Int) : super(
        0,
        CrashlyticsTaskExecutors.threadNames,
        ThreadNames::class.java,
        threadCheckName(kind),
        threadCheckSignature(kind),
        0,
    ) {
        this.kind = kind
    }

    /**
     * Passes the reflective metadata straight to the superclass, so the caller must pair kind with
     * a receiver of the matching type.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /** Reference to the refresh of a [RefreshableState]. */
    constructor(receiver: Any?) : super(0, receiver, RefreshableState::class.java, "refresh", "refresh()V", 0) {
        this.kind = 5
    }

    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Sends the pending focus events, walking from the root focus target up through its ancestors.
            val state = this.receiver as CalneFenViewModel
            val focusTargetNodes = state.focusTargetNodes
            val focusEventNodes = state.focusEventNodes
            // rootFocusTarget is itself a callback; a null result means there is no focused
            // target, so every pending event node is told it is Inactive.
            val group = state.rootFocusTarget.invoke() as BaseFeatureBinding?
            if (group == null) {
                focusEventNodes.forEach { (it as NodeEffect).onFocusEvent(ActiveState.Inactive) }
            } else if (group.isAttached) {
                if (focusTargetNodes.contains(group)) {
                    group.invalidateFocus()
                }
                val focusState = group.focusState
                if (!group.node.isAttached) {
                    Logger2.reportError("visitAncestors called on an unattached node")
                }
                var node: ModifierNode? = group.node
                // The walk starts at the group's own modifier node inside its layout node and
                // climbs toward the root.
                var layoutNode: LayoutNode? = NodeCoordinator2.layoutNodeOf(group)
                var i = 0
                while (layoutNode != null) {
                    // A layout node's chain is walked only when its head's aggregate kind set
                    // shares a bit with 0x1400; within it, i counts nodes carrying bit 0x400.
                    if ((layoutNode.nodes.head.aggregateChildKindSet and 0x1400) != 0) {
                        while (node != null) {
                            val kindSet = node.kindSet
                            if ((kindSet and 0x1400) != 0) {
                                if ((kindSet and 0x400) != 0) { i++ }
                                if (node is NodeEffect && focusEventNodes.contains(node)) {
                                    // Event nodes met while i is 0 or 1 receive the root's own
                                    // focusState; once a second node with bit 0x400 has been
                                    // passed, later ones receive ActiveParent.
                                    if (i <= 1) {
                                        node.onFocusEvent(focusState)
                                    } else {
                                        node.onFocusEvent(ActiveState.ActiveParent)
                                    }
                                    // Removing the node keeps it from a second delivery and from
                                    // the Inactive sweep at the end.
                                    focusEventNodes.remove(node)
                                }
                            }
                            node = node.parent
                        }
                    }
                    layoutNode = layoutNode.parent
                    // After stepping to the parent layout node, the walk resumes from the tail of
                    // that node's chain.
                    node = layoutNode?.nodes?.tail
                }
                // Event nodes not reached on the ancestor walk are told Inactive.
                focusEventNodes.forEach { (it as NodeEffect).onFocusEvent(ActiveState.Inactive) }
            }
            state.onInvalidated.invoke()
            focusTargetNodes.clear()
            focusEventNodes.clear()
            // Clearing both sets and resetting this flag after onInvalidated lets the next
            // invalidation schedule a fresh pass.
            state.invalidationScheduled = false
            Unit
        }
        1 -> {
            val owner = this.receiver as FocusOwner
            // Owner focus is cleared when nothing is the active target or the root's focus state
            // is Inactive.
            if (owner.activeFocusTarget == null || owner.rootFocusNode.focusState == ActiveState.Inactive) {
                owner.clearOwnerFocus.invoke()
            }
            Unit
        }
        2 -> {
            val name = Thread.currentThread().name
            // The check is a substring match on the current thread's name, so any name containing
            // the prefix counts.
            name.contains("Firebase Background Thread #")
        }
        3 -> {
            val name = Thread.currentThread().name
            name.contains("Firebase Blocking Thread #")
        }
        4 -> {
            // True on every thread except the one running the main looper.
            !Looper.getMainLooper().isCurrentThread
        }
        5 -> {
            val rs = this.receiver as RefreshableState
            // Kind 5 marks the state as refreshing; kinds 6 and 7 set it back to false.
            rs.refreshing.update(true)
            Unit
        }
        6 -> {
            val rs = this.receiver as RefreshableState
            rs.refreshing.update(false)
            Unit
        }
        7 -> {
            val rs = this.receiver as RefreshableState
            rs.refreshing.update(false)
            Unit
        }
        8 -> {
            val dispatcher = this.receiver as OnBackPressedDispatcher
            dispatcher.f()
            Unit
        }
        9 -> {
            val dispatcher = this.receiver as OnBackPressedDispatcher
            dispatcher.f()
            Unit
        }
        10 -> {
            val view = this.receiver as View
            // prepare runs only on API 30 and above; a connection is built only on API 29 and
            // above when the view has a session, and null is returned otherwise.
            if (Build.VERSION.SDK_INT >= 30) {
                ContentCapture.prepare(view)
            }
            if (Build.VERSION.SDK_INT >= 29) {
                val session = ViewContentCapture.sessionOf(view)
                if (session != null) ContentCaptureConnection(session, view) else null
            } else {
                null
            }
        }
        11 -> {
            val sc = this.receiver as DensityScale
            // Clears focus when the view is focused itself or holds focus in a descendant.
            if (sc.isFocused || sc.hasFocus()) {
                sc.clearFocus()
            } else if (sc.hasFocus()) {
                val focused = sc.findFocus()
                if (focused != null) focused.clearFocus()
                sc.clearFocus()
            }
            Unit
        }
        else -> (this.receiver as DensityScale).currentValue()
    }

    /**
     * Kinds 3 and 4 map to their own ThreadNames member; every other kind, including 2, names
     * isBackgroundThread, and the name and signature strings must stay in step.
     */
    private companion object {
        fun threadCheckName(kind: Int): String = when (kind) {
            3 -> "isBlockingThread"
            4 -> "isNotMainThread"
            else -> "isBackgroundThread"
        }

        fun threadCheckSignature(kind: Int): String = when (kind) {
            3 -> "isBlockingThread()Z"
            4 -> "isNotMainThread()Z"
            else -> "isBackgroundThread()Z"
        }
    }
}
