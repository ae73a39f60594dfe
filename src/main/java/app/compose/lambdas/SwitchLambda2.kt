/*
 * Holds many unrelated bodies in one two-argument function class, picked by kind, with first and
 * second carrying the captured values that each body casts to its own types. Most kinds receive a
 * Composer and an Int of change bits. They either call another composable with their captures or
 * run inline emission code behind a shared skip test. The rest are measure, layout and draw
 * callbacks: column sizing for a grid, keyed item composition, measuring content built during
 * measure, a draw hook, and updates to prepend and append hint holders. Kind 11 builds a kind-10
 * instance for the content it measures, so those two kinds work as a pair.
 */
package app.compose.lambdas

import N2.C1_2
import N2.N_2
import U.S_2
import androidx.collection.g0_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.semantics.AppendedSemanticsElement
import c0.X_2
import compose.ui.internal.O_2
import compose.ui.internal.m0
import e1.P_2
import e1.k0_2
import e1.n0
import app.ui.nodes.V0_2
import app.ui5.Q4_2
import app.ui5.W4_2
import app.ui5.f7_2
import app.dialpad.C2_2
import app.dialpad.L3_2
import app.dialpad.p3_2
import app.dialpad.t3_2
import kotlin.jvm.internal.Lambda
import ui.text.O2_2
import ui.text.P2_2
import ui.text.V1_2
import ui.text.W1
import ui.text.Y1_2
import ui.text.a0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Lambda dispatching on [kind]; each kind is a separate inline body.
 */
class SwitchLambda2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Takes the captures first and kind last, then forwards to the primary constructor, so both
     * forms build the same kind of instance.
     */
    constructor(first: Any?, second: Any?, marker: Int, kind: Int) : this(kind, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every branch casts p1, p2, first and second to the types it expects, so a kind paired
        // with captures of other types throws ClassCastException. Any kind value above 27 runs the
        // final else branch.
        when (kind) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val popupLayout = first as G_2
                // This is the skip test shared by the composing kinds: the body runs unless the
                // low two bits of changed equal 2 while the composer is skipping. For changed 2
                // with skipping true, 2 and 3 is 2, so skipToGroupEnd runs instead. A changed of 0
                // or 1 always runs the body.
                val shouldExecute = (changed and 3) != 2
                val force = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if ((shouldExecute || !composerImpl.skipping)) {
                    val semantics = e_2.j
                    val element = AppendedSemanticsElement(semantics, false)
                    val layoutChanged = composerImpl.changedInstance(popupLayout)
                    var sizeCallback = composerImpl.rememberedValue()
                    // The size callback is rebuilt only when popupLayout is a different instance
                    // or the slot still holds Composer.Companion.a. Otherwise the remembered
                    // object is reused, so the same callback is passed to the modifier on each
                    // run.
                    if (layoutChanged || sizeCallback === androidx.compose.runtime.Composer.Companion.a) {
                        sizeCallback = n_2(popupLayout, 1)
                        composerImpl.updateRememberedValue(sizeCallback)
                    }
                    // Stay invisible until the position can be calculated.
                    val modifier = W4_2.a(
                        androidx.compose.ui.layout.a_2.e(element, sizeCallback as Function1<Any?, Unit>),
                        if (popupLayout.v.value as Boolean) 1.0f else 0.0f,
                    )
                    val content = (second as MutableState).value as Function2<Any?, Any?, Unit>
                    // The key hash, the local map and the materialized modifier are all computed
                    // before startReusableNode, and the setters below then apply them to the node.
                    val compositeKeyHash = s0.b.k(composerImpl)
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = F0.a_2.c(modifier, composerImpl)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.b
                    // Node emission must follow this order: startReusableNode, then createNode
                    // when inserting or useNode when reusing, then the setters, then content, then
                    // endNode. Keeping content between useNode and endNode makes its children
                    // attach to this node.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.g
                    s0.b.t(r_2.a, setMeasurePolicy, composerImpl)
                    s0.b.t(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.f, composerImpl)
                    val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.j
                    // The composite key hash is written only on first insertion or when it differs
                    // from the value the composer reports as remembered, which avoids a rewrite on
                    // every recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        A1.n_2.E(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    s0.b.t(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.d, composerImpl)
                    // content is read from the MutableState in second each time this body runs, so
                    // a new value stored there is used on the next run.
                    content.invoke(composerImpl, 0)
                    composerImpl.endNode()
                } else {
                    // When skipping, the node and its children stay as they were last composed.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val index = (p1 as Number).toInt()
                val node = p2 as m1.o_2
                val registry = second as H0.c_2
                // The node is recorded at index in the registry, followed by k.l(Unit), only when
                // first.b.a returns false for node.g. Otherwise nothing changes.
                if (!(first as V0_2).b.a(node.g)) {
                    registry.h(index, node)
                    registry.k.l(Unit)
                }
                return Unit
            }
            2 -> {
                val prependHint = p1 as N2.G_2
                val appendHint = p2 as N2.G_2
                val hint = second as C1_2?
                if ((first as N_2) === N_2.PREPEND) {
                    prependHint.a = hint
                    if (hint != null) {
                        prependHint.b.a(hint)
                    }
                } else {
                    appendHint.a = hint
                    if (hint != null) {
                        appendHint.b.a(hint)
                    }
                }
                return Unit
            }
            3 -> {
                // Kinds 3, 4, 6, 8, 9, 12, 13, 14, 16, 22 and 23 share one shape. Each calls a
                // composable with first and second and a fixed s0.b.y value rather than the
                // incoming change bits. p2 is read only for its cast.
                val composer = p1 as androidx.compose.runtime.Composer
                (p2 as Number).toInt()
                (first as T.j_2).a(second as T.d_2, composer, s0.b.y(1))
                return Unit
            }
            4 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                (p2 as Number).toInt()
                T.p_2.a(first as T.d_2, second as androidx.compose.runtime.internal.ComposableLambda, composer, s0.b.y(385))
                return Unit
            }
            5 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val shouldExecute = (changed and 3) != 2
                val force = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if ((shouldExecute || !composerImpl.skipping)) {
                    val state = first as T.d_2
                    // state is passed both as the first argument and inside the Q.A_2 wrapper. The
                    // wrapper is keyed 1156688164, and 384 is given as the change bits.
                    T.p_2.a(
                        state,
                        androidx.compose.runtime.internal.ComposableLambdaKt.e(1156688164, Q.A_2(2, second as E1.i_2, state), composerImpl),
                        composerImpl,
                        384,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                (p2 as Number).toInt()
                f7_2.a(first as androidx.navigation.NavHostController, second as S3.f_2, composer, s0.b.y(9))
                return Unit
            }
            7 -> {
                val change = p1 as Y0.t_2
                val offset = (p2 as L0.b).a
                // Z0.f_2.a always runs on the change first. The offset is then sent only when
                // second's x is non-null; with no x, nothing is sent after that call.
                Z0.f_2.a(first as Z0.e_2, change)
                val channel = (second as S_2).x
                if (channel != null) {
                    channel.l(U.t_2(offset))
                }
                return Unit
            }
            8 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                (p2 as Number).toInt()
                h8.x_2.a(first as State, second as Function1<Any?, Unit>, composer, s0.b.y(1))
                return Unit
            }
            9 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                (p2 as Number).toInt()
                h8.z_2.a(first as List<Any?>, second as Function1<Any?, Unit>, composer, s0.b.y(7))
                return Unit
            }
            // Runs the ComposableLambda in first with the scope in second and change bits 0. Kind
            // 11 creates this kind with exactly those captures.
            10 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val shouldExecute = (changed and 3) != 2
                val force = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if ((shouldExecute || !composerImpl.skipping)) {
                    (first as androidx.compose.runtime.internal.ComposableLambda).invoke(second as androidx.compose.foundation.layout.c_2, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val scope = p1 as m0
                val constraints = (p2 as androidx.compose.ui.unit.Constraints).a
                // The scope pairs this pass's measure scope with its constraints, so the content
                // built below is given the constraints of the current measure.
                val boxScope = androidx.compose.foundation.layout.c_2(scope, constraints)
                val unit = Unit
                // This uses the primary constructor: kind 10, first the content lambda, second the
                // new scope. It is wrapped in a ComposableLambda keyed -1945019079 and passed to
                // scope.f with Unit. The measurables that come back are measured by first under
                // the same constraints.
                val content = SwitchLambda2(10, second as androidx.compose.runtime.internal.ComposableLambda, boxScope)
                val measurables = scope.f(unit, androidx.compose.runtime.internal.ComposableLambda(-1945019079, content, true))
                return (first as c1.N_2).measure_3p2s80s(scope, measurables, constraints)
            }
            12 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                (p2 as Number).toInt()
                C2_2.a(first as S3.j_2, second as Function1<Any?, Unit>, composer, s0.b.y(1))
                return Unit
            }
            13 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                (p2 as Number).toInt()
                p3_2.a(first as U3.f_2, second as E1.d_2, composer, s0.b.y(1))
                return Unit
            }
            14 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                (p2 as Number).toInt()
                t3_2.a(first as State, second as E1.d_2, composer, s0.b.y(7))
                return Unit
            }
            15 -> {
                val density = p1 as androidx.compose.ui.unit.Density
                val constraints = (p2 as androidx.compose.ui.unit.Constraints).a
                // When Constraints.h reports Int.MAX_VALUE, X.a_2.a is called with the width
                // message before the split below.
                if (androidx.compose.ui.unit.Constraints.h(constraints) == Int.MAX_VALUE) {
                    X.a_2.a("LazyVerticalGrid's width should be bound by parent.")
                }
                val gridWidth = androidx.compose.ui.unit.Constraints.h(constraints)
                val columns = first as b0.a_2
                val arrangement = second as Y.e_2
                val spacing = density.B(arrangement.a())
                val count = columns.a
                // Spacing between columns is taken out first and the rest is split. For width
                // 1000, 3 columns and 10 px spacing, available is 1000 - 2 * 10 = 980, baseSize
                // 326 and remainder 2. The sizes are then 327, 327 and 326, which add back to 1000
                // with the two gaps. A count of 0 makes the division throw ArithmeticException.
                val available = gridWidth - (count - 1) * spacing
                val baseSize = available / count
                val remainder = available % count
                // Share the width evenly; the first columns take the leftover pixels.
                val sizes = ArrayList<Int>(count)
                for (i in 0 until count) {
                    sizes.add((if (i < remainder) 1 else 0) + baseSize)
                }
                val sizesArray = sizes.toIntArray()
                val positions = IntArray(sizesArray.size)
                // The arrangement fills positions from the sizes, always with Ltr passed as the
                // direction. The sizes and positions are then returned together in b0.y_2.
                arrangement.b(density, gridWidth, sizesArray, androidx.compose.ui.unit.LayoutDirection.Ltr, positions)
                return b0.y_2(sizesArray, positions)
            }
            16 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                (p2 as Number).toInt()
                L3_2.b(first as androidx.compose.ui.Modifier, second as b4.a_2, composer, s0.b.y(1))
                return Unit
            }
            17 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val itemFactory = first as c0.v_2
                val itemHolder = second as c0.u_2
                val shouldExecute = (changed and 3) != 2
                val force = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if ((shouldExecute || !composerImpl.skipping)) {
                    val provider = itemFactory.b.invoke() as c0.w_2
                    // itemHolder.c caches the last index found for the key in itemHolder.a. With a
                    // cached 5 and provider.a() 3, the range check fails and the key is looked up
                    // again. A lookup result of -1 leaves the cache unchanged.
                    var index = itemHolder.c
                    val key = itemHolder.a
                    // The cached index is stale when the key moved; look it up again.
                    if (index >= provider.a() || provider.e(index) != key) {
                        index = provider.c(key)
                        if (index != -1) {
                            itemHolder.c = index
                        }
                    }
                    // The two replace groups use different keys, so the found and not-found cases
                    // are kept apart in the composition. The empty group keeps the slot structure
                    // when the key has no index.
                    if (index != -1) {
                        composerImpl.startReplaceGroup(-660404355)
                        c0.A_2.d(provider, itemFactory.a, index, itemHolder.a, composerImpl, 0)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-660169871)
                        composerImpl.endReplaceGroup()
                    }
                    // The g0_2 object is remembered per itemHolder instance and passed with key to
                    // s0.L_2.b. It is rebuilt only when the holder instance changes or the slot
                    // holds Composer.Companion.a.
                    val holderChanged = composerImpl.changedInstance(itemHolder)
                    var effect = composerImpl.rememberedValue()
                    if (holderChanged || effect === androidx.compose.runtime.Composer.Companion.a) {
                        effect = g0_2(itemHolder, 5)
                        composerImpl.updateRememberedValue(effect)
                    }
                    s0.L_2.b(key, effect as Function1<Any?, Any?>, composerImpl)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val scope = p1 as m0
                val constraints = (p2 as androidx.compose.ui.unit.Constraints).a
                val measureScope = c0.y_2(first as c0.v_2, scope)
                // first and this measure scope are combined into c0.y_2, and the constraints are
                // boxed again as Constraints before second is called. Its result must be an O_2,
                // or the cast throws.
                return (second as Function2<Any?, Any?, Any?>).invoke(measureScope, androidx.compose.ui.unit.Constraints(constraints)) as O_2
            }
            19 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val shouldExecute = (changed and 3) != 2
                val force = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if ((shouldExecute || !composerImpl.skipping)) {
                    (first as androidx.compose.runtime.internal.ComposableLambda).invoke(second as X_2, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val shouldExecute = (changed and 3) != 2
                val force = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if ((shouldExecute || !composerImpl.skipping)) {
                    // active is read from the f state of first each time this body runs.
                    val active = (first as compose.ui.internal.C_2).f.value as Boolean
                    val content = second as Function2<Any?, Any?, Unit>
                    // ReusableContentHost: the group is reusable while active; an inactive host
                    // deactivates its content, discarding it when active changed.
                    composerImpl.startReusableGroup(207, active)
                    // changed(active) is called after startReusableGroup, so the value it stores
                    // sits inside this group. Its result tells deactivateToEndGroup whether active
                    // changed since the last run.
                    val activeChanged = composerImpl.changed(active)
                    if (active) {
                        content.invoke(composerImpl, 0)
                    } else {
                        composerImpl.deactivateToEndGroup(activeChanged)
                    }
                    composerImpl.endReusableGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val canvas = p1 as M0.n_2
                val parentLayer = p2 as P0.b?
                val coordinator = first as n0
                val layoutNode = coordinator.p
                if (layoutNode.H()) {
                    coordinator.F = canvas
                    coordinator.E = parentLayer
                    (P_2.a(layoutNode) as f1.t_2).I.e(coordinator, n0.L, second as k0_2)
                    coordinator.I = false
                } else {
                    coordinator.I = true
                }
                return Unit
            }
            22 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                (p2 as Number).toInt()
                AndroidCompositionLocals_androidKt.a(
                    first as f1.t_2,
                    second as Function2<Any?, Any?, Unit>,
                    composer,
                    s0.b.y(1),
                )
                return Unit
            }
            23 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                (p2 as Number).toInt()
                Q4_2.a(first as androidx.compose.ui.Modifier, second as androidx.compose.runtime.internal.ComposableLambda, composer, s0.b.y(49))
                return Unit
            }
            // Runs the Function3 in first with the b of second and change bits 0. Kind 26 does the
            // same with the a of a Y1_2.
            24 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val shouldExecute = (changed and 3) != 2
                val force = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if ((shouldExecute || !composerImpl.skipping)) {
                    (first as Function3<Any?, Any?, Any?, Any?>).invoke((second as a0_2).b, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val shouldExecute = (changed and 3) != 2
                val force = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if ((shouldExecute || !composerImpl.skipping)) {
                    // The content in second is wrapped first by l0.c_2 and then by a
                    // ComposableLambda keyed 181426554. O2_2.a then receives it with first's i and
                    // change bits 48.
                    O2_2.a(
                        (first as P2_2).i,
                        androidx.compose.runtime.internal.ComposableLambdaKt.e(
                            181426554,
                            l0.c_2(second as Function2<Any?, Any?, Unit>, 6, 0.toByte()),
                            composerImpl,
                        ),
                        composerImpl,
                        48,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val shouldExecute = (changed and 3) != 2
                val force = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if ((shouldExecute || !composerImpl.skipping)) {
                    (first as Function3<Any?, Any?, Any?, Any?>).invoke((second as Y1_2).a, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val shouldExecute = (changed and 3) != 2
                val force = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Unlike kinds 10 and 19, this passes change bits 6 along with second.
                if ((shouldExecute || !composerImpl.skipping)) {
                    (first as androidx.compose.runtime.internal.ComposableLambda).invoke(second as V1_2, composerImpl, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val shouldExecute = (changed and 3) != 2
                val force = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Every kind not listed above lands here. first is passed through W1.a.a, and the
                // result is given to s0.b.a with second and change bits 8.
                if ((shouldExecute || !composerImpl.skipping)) {
                    s0.b.a(W1.a.a(first as Zb.b), second as Function2<Any?, Any?, Unit>, composerImpl, 8)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
