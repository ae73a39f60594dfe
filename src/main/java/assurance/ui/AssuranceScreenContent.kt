/*
 * Composable lambda whose three cases nest into one another. Case 2 calls v5_2.c with content
 * built from case 1. Case 1 calls z5_2.b with a fill-size modifier and the surface color, wrapping
 * case 0. Case 0 emits a box node that registers a remembered back callback and renders
 * AssuranceNavHost with the session state. The activity and state are passed unchanged into each
 * nested instance, and every case first checks whether it can skip.
 */
package assurance.ui

import androidx.compose.runtime.internal.ComposableLambdaKt
import F0.k_2
import androidx.navigation.Navigator
import M0.D_2
import Y.I0_2
import androidx.compose.foundation.layout.BoxKt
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import shared.AssuranceNavHost

class AssuranceScreenContent(
    val activity: AssuranceActivity,
    val state: SessionPhase?,
    val caseIndex: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Unit =
        when (caseIndex) {

    // Inline box layout that hosts the navigation graph
    0 -> {
        val composer = composerArg as Composer
        // When the change flags report no change and the composer is skipping, the whole group is
        // skipped and nothing is re-emitted.
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val color = B0_2.a
            val shape = I0_2(3, 1)
            // The background from k_2 is combined with the same fill element that case 1 uses.
            val modifier = k_2(color, shape).then(androidx.compose.foundation.layout.SizeKt.c)
            val impl = composer as ComposerImpl
            impl.startReplaceableGroup(733328855)
            // The box's measure policy is built with the companion alignment b.
            val measurePolicy = BoxKt.e(androidx.compose.ui.Alignment.Companion.b, impl, 6)
            impl.startReplaceableGroup(-1323940314)
            // Density, layout direction and view configuration are read from composition locals,
            // then written into the node below.
            val density = impl.consume(p0_2.h) as androidx.compose.ui.unit.Density
            val layoutDirection = impl.consume(p0_2.n) as androidx.compose.ui.unit.LayoutDirection
            val viewConfiguration = impl.consume(p0_2.s) as e1_2
            val factory = androidx.compose.ui.node.ComposeUiNode.Companion.b
            val content = i0_2.h(modifier)
            impl.startReusableNode()
            // If impl.R is set, a new node is created from the factory; otherwise the existing
            // node is reused.
            if (impl.R) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            impl.y = false
            // Each value is applied to the node through its matching ComposeUiNode setter.
            s0.b.t(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.g, impl)
            s0.b.t(density, androidx.compose.ui.node.ComposeUiNode.Companion.e, impl)
            s0.b.t(layoutDirection, androidx.compose.ui.node.ComposeUiNode.Companion.h, impl)
            D_2.C(0, content, D_2.B(impl, viewConfiguration, androidx.compose.ui.node.ComposeUiNode.Companion.i, impl), impl, 2058660585)
            impl.startReplaceableGroup(1157296644)
            // Remembered back callback, recreated when the activity changes
            val activityChanged = impl.f(activity)
            var onBack = impl.rememberedValue()
            // The callback is also built on the first pass, when the remembered slot still holds
            // the empty sentinel.
            if (activityChanged || onBack === androidx.compose.runtime.Composer.Companion.a) {
                onBack = ActivityCallback(activity, 28)
                impl.updateRememberedValue(onBack)
            }
            impl.p(false)
            // onBack is handed to L_2.g before the navigation host is drawn.
            L_2.g(onBack as Function0<Unit>, impl)
            // The nav controller comes from c5_2.c with no extra navigators, and the state picks
            // what the host shows.
            AssuranceNavHost.render(c5_2.c(emptyArray<Navigator>(), impl), state, impl, 8)
            // This closes the groups and node opened above in the matching order.
            D_2.G(impl, false, true, false, false)
        }
    }

    1 -> {
        val composer = composerArg as Composer
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val modifier: FillElement = androidx.compose.foundation.layout.SizeKt.c
            val color = Palette.surfaceColor
            // The content lambda is a case 0 instance that shares this activity and state.
            z5_2.b(modifier, null, color, 0L, 0.0f,
                ComposableLambdaKt.b(composer, -1050647502, AssuranceScreenContent(activity, state, 0)),
                composer, 1573254, 58)
        }
    }

    else -> {
        val composer = composerArg as Composer
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            // Only the content argument is given; the three nulls and the mask 7 leave the other
            // parameters at their defaults.
            v5_2.c(null, null, null,
                ComposableLambdaKt.b(composer, -1329664786, AssuranceScreenContent(activity, state, 1)),
                composer, 3072, 7)
        }
    }

}}
