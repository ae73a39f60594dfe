package app.helpcenter.createcase

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.ViewModelStoreOwner

import app.helpcenter.cases.CasesFragment
import app.helpcenter.detail.DetailFragment
import app.helpcenter.owner.OwnerLambda
import app.helpcenter.sheets.InfoSheetFragment
import app.helpcenter.topics.TopicsFragment
import com.solvelia.helpcenter.presentation.createcase.CreateCaseFragment
import com.solvelia.helpcenter.presentation.createcase.CreateCaseSuccessFragment
import com.solvelia.helpcenter.presentation.dashboard.HelpCenterDashboardFragment
import com.solvelia.helpcenter.presentation.helpcategories.HelpCategoriesFragment

import java.io.File

import kotlin.collections.CollectionsKt

import ui.text.M0_2
import ui.text.N0_2
import ui.text.S0_2
import ui.text.a0_2
import l2.T_2
import app.repo.W_2

/**
 * Shared zero-argument lambda; [kind] selects what [invoke] does with [target].
 */
internal class DispatchLambda(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Each kind casts target to one fixed type, so a mismatched target throws
        // ClassCastException. Kinds 1, 3, 5, 11, 13, 15, 23 and 27 call a nested DispatchLambda
        // and return its result as a ViewModelStoreOwner.
        return when (kind) {
            0 -> target as CreateCaseFragment?
            1, 3, 5, 11, 13, 15, 23, 27 -> (target as DispatchLambda).invoke() as ViewModelStoreOwner?
            2 -> target as CreateCaseSuccessFragment?
            4 -> target as CasesFragment?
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
            10 -> target as HelpCenterDashboardFragment?
            12 -> target as InfoSheetFragment?
            14 -> target as HelpCategoriesFragment?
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
            21 -> (target as OwnerLambda).invoke() as ViewModelStoreOwner?
            22 -> target as TopicsFragment?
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
            26 -> target as DetailFragment?
            28 -> {
                e1.q_2.i(target as o0.a_2)
                Unit
            }
            else -> {
                // Every unlisted kind lands here. For example, settings.preferences_pb passes,
                // while settings.pb makes check throw IllegalStateException.
                val file = (target as o2.a_2).invoke() as File
                check(file.extension == "preferences_pb") {
                    "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                }
                // absoluteFile resolves a relative path against the current working directory.
                file.absoluteFile
            }
        }
    }
}
