/*
 * Maps one incoming value according to its kind and sends the result on to delegate. Kinds 0 and 1
 * build a width and height pair from a packed size or from constraints, and emit nothing when no
 * pair results. Kind 2 regroups two fields of its input, and kind 16 unwraps a state, emitting its
 * payload or throwing.
 */
package app.flow

import app.ui5.e6
import kotlin.math.roundToInt
import l2.Z_2
import l2.c_2
import l2.n0
import l2.x0_2
import l2.y0_2
import N2.K0_2
import N2.Q_2
import N2.m_2
import N3.b
import N3.h_2

/**
 * Kinds of MappingCollector moved out of the holder: Coil's size resolution from Compose sizes and
 * constraints (0-2) and DataStore's state unwrapping (16) that the shrinker merged into it. The
 * libraries do this work; only their own code built these kinds.
 */
internal object MappingCollectorLibraryRoles { suspend fun emit(kind: Int, value: Any?) { when (kind) {
            0 -> {
                val v = (value as L0.e_2).a
                // Packed value of an unspecified size.
                val out = if (v == 9205357640488583168L) {
                    h_2.c
                } else if (L0.e_2.d(v) >= 0.5f && L0.e_2.b(v) >= 0.5f) {
                    // Each side is rounded half up, so 12.4 gives 12 and 12.5 gives 13; an
                    // infinite or NaN side takes b.a instead.
                    val w: e6 = L0.e_2.d(v).let { r ->
                        if (r.isInfinite() || r.isNaN()) b.a else N3.a_2(r.roundToInt())
                    }
                    val h: e6 = L0.e_2.b(v).let { r ->
                        if (r.isInfinite() || r.isNaN()) b.a else N3.a_2(r.roundToInt())
                    }
                    h_2(w, h)
                } else {
                    // Either side under 0.5, as in 0.3 by 40, gives null, so nothing is emitted.
                    null
                }
                if (out != null) delegate.emit(out)
            }
            1 -> {
                val v = (value as androidx.compose.ui.unit.Constraints).a
                val out = if (!androidx.compose.ui.unit.Constraints.k(v)) {
                    // A side whose check fails takes b.a, the same fallback that kind 0 uses for
                    // sides that are not finite.
                    val w: e6 = if (androidx.compose.ui.unit.Constraints.d(v)) N3.a_2(androidx.compose.ui.unit.Constraints.h(v)) else b.a
                    val h: e6 = if (androidx.compose.ui.unit.Constraints.c(v)) N3.a_2(androidx.compose.ui.unit.Constraints.g(v)) else b.a
                    h_2(w, h)
                } else {
                    null
                }
                if (out != null) delegate.emit(out)
            }
            2 -> {
                val q = value as Q_2
                delegate.emit(K0_2(q.b.f as m_2, q.a.b))
            }
            16 -> {
                // A null state falls to the else branch and throws, so every path here either
                // emits once or throws.
                when (val state = value as x0_2?) {
                    is n0 -> throw state.b
                    is c_2 -> delegate.emit(state.b)
                    is Z_2, is y0_2 -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
} } }
