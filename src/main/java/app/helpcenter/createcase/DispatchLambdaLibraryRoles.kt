// Library-internal kinds that the shrinker merged into app.helpcenter.createcase.DispatchLambda: Compose text
// input (the input method manager and base input connection of the text input service, kinds 6 and 7), Compose
// node and layout internals (8, 9, 16, 17, 18, 24, 25, 28), DataStore's active-file removal (19) and a disposal
// (20). Moved here unchanged; the served libraries do this work and only their own code built these kinds.
// Out of the build (out-of-build.txt).

package app.helpcenter.createcase

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import kotlin.collections.CollectionsKt
import ui.text.M0_2
import ui.text.N0_2
import ui.text.S0_2
import ui.text.a0_2
import l2.T_2
import app.repo.W_2
import java.io.File

internal object DispatchLambdaLibraryRoles {
    fun invoke(target: Any?, kind: Int): Any? {
        return when (kind) {
            6 -> {
                // "input_method" is the standard service name for the InputMethodManager, looked
                // up through the context of the wrapped View.
                val systemService = ((target as i0.r_2).e as View).context.getSystemService("input_method")
                systemService as InputMethodManager
            }
            // false marks the connection as not a full editor.
            7 -> BaseInputConnection((target as i0.x_2).a, false)
            8 -> {
                val node = target as j0.h_2
                // The field is cleared first, then the same three calls run in this order. Kind 9
                // repeats the sequence for its node type.
                node.G = null
                e1.q_2.k(node)
                e1.q_2.j(node)
                e1.q_2.i(node)
                true
            }
            9 -> {
                val node = target as j0.k_2
                node.C = null
                e1.q_2.k(node)
                e1.q_2.j(node)
                e1.q_2.i(node)
                true
            }
            16 -> (target as a0_2).a.a.g()
            17 -> N0_2.a(target as N0_2).V(M0_2.b)
            18 -> {
                val state = target as S0_2
                // When a is null nothing happens and Unit is returned.
                if (state.a != null) {
                    CollectionsKt.w(state.b, l0.s_2(1, 8))
                    state.c?.c()
                }
                Unit
            }
            19 -> {
                val lock = T_2.e
                val file = target as File
                // The removal, keyed by absolute path, runs while holding T_2.e.
                synchronized(lock) {
                    T_2.d.remove(file.absolutePath)
                }
                Unit
            }
            20 -> {
                (target as W_2).dispose()
                Unit
            }
            24 -> j3.c_2(target as m7.a_2, 2)
            25 -> {
                val dispatcher = target as n1.a_2
                dispatcher.g = null
                // The finally block keeps beginSection and endSection paired on this thread even
                // if a() throws.
                Trace.beginSection("OnPositionedDispatch")
                try {
                    dispatcher.a()
                } finally {
                    Trace.endSection()
                }
                Unit
            }
            28 -> {
                e1.q_2.i(target as o0.a_2)
                Unit
            }
            else -> null
        }
    }
}
