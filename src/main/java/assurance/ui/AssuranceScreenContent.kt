package assurance.ui

import A0.v_2
import F0.k_2
import H2.Y_2
import M0.D_2
import Y.I0_2
import Y.o_2
import actions.ActivityCallback
import androidx.compose.foundation.layout.FillElement
import assurance.SessionPhase
import compose.ui.internal.i0_2
import colors.Palette
import com.adobe.marketing.mobile.assurance.internal.ui.AssuranceActivity
import app.ui.nodes.B0_2
import app.ui.nodes.e1_2
import app.ui.nodes.p0_2
import app.ui5.c5_2
import app.ui5.v5_2
import app.ui5.z5_2
import kotlin.jvm.internal.Lambda
import s0.L_2
import s0.n_2
import s0.r_2
import shared.AssuranceNavHost

/**
 * One lambda class serves three composable bodies chosen by caseIndex: the else case wraps case 1,
 * which wraps case 0. The same activity and state pass down unchanged.
 */
class AssuranceScreenContent(
    val activity: AssuranceActivity,
    val state: SessionPhase?,
    val caseIndex: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Unit =
        when (caseIndex) {

    // Inline box layout that hosts the navigation graph
    0 -> {
        val composer = composerArg as n_2
        // When the changed bits masked with 0xb equal 2 and D() holds, U() runs instead of the
        // body.
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as r_2).D()) {
            (composer as r_2).U()
        } else {
            val color = B0_2.a
            val shape = I0_2(3, 1)
            val modifier = k_2(color, shape).then(androidx.compose.foundation.layout.d_2.c)
            val impl = composer as r_2
            impl.b0(733328855)
            val measurePolicy = o_2.e(F0.c_2.b, impl, 6)
            impl.b0(-1323940314)
            val density = impl.j(p0_2.h) as B1.c_2
            val layoutDirection = impl.j(p0_2.n) as B1.m_2
            val viewConfiguration = impl.j(p0_2.s) as e1_2
            val factory = e1.k_2.b
            val content = i0_2.h(modifier)
            impl.e0()
            if (impl.R) {
                impl.k(factory)
            } else {
                impl.o0()
            }
            impl.y = false
            s0.b.t(measurePolicy, e1.k_2.g, impl)
            s0.b.t(density, e1.k_2.e, impl)
            s0.b.t(layoutDirection, e1.k_2.h, impl)
            D_2.C(0, content, D_2.B(impl, viewConfiguration, e1.k_2.i, impl), impl, 2058660585)
            impl.b0(1157296644)
            // Remembered back callback, recreated when the activity changes
            val activityChanged = impl.f(activity)
            var onBack = impl.O()
            // Build a new callback only when the activity differs from the remembered one or the
            // slot still holds s0.m_2.a. Otherwise the stored instance is reused across
            // recompositions.
            if (activityChanged || onBack === s0.m_2.a) {
                onBack = ActivityCallback(activity, 28)
                impl.l0(onBack)
            }
            impl.p(false)
            L_2.g(onBack as Function0<Unit>, impl)
            // No extra entries are passed, so the nav host gets an empty array.
            AssuranceNavHost.render(c5_2.c(emptyArray<Y_2>(), impl), state, impl, 8)
            D_2.G(impl, false, true, false, false)
        }
    }

    // Fills the available space with Palette.surfaceColor and hosts case 0 as its content.
    1 -> {
        val composer = composerArg as n_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as r_2).D()) {
            (composer as r_2).U()
        } else {
            val modifier: FillElement = androidx.compose.foundation.layout.d_2.c
            val color = Palette.surfaceColor
            z5_2.b(modifier, null, color, 0L, 0.0f,
                v_2.b(composer, -1050647502, AssuranceScreenContent(activity, state, 0)),
                composer, 1573254, 58)
        }
    }

    else -> {
        // Hosts case 1 as its content.
        val composer = composerArg as n_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as r_2).D()) {
            (composer as r_2).U()
        } else {
            v5_2.c(null, null, null,
                v_2.b(composer, -1329664786, AssuranceScreenContent(activity, state, 1)),
                composer, 3072, 7)
        }
    }

}}
