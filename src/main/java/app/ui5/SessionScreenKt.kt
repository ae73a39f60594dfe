/*
 * Renders one session by choosing a screen from the SessionViewModel state, and builds a font
 * resolver for an Android context. SessionContent gets its view model through
 * SessionsViewModelFactory and sends system back presses to it. It then switches between the dial
 * pad, the bio-facial screen, a fallback screen or finishing the activity. typefaceFactory pairs
 * an Android font loader with an interceptor that carries the system font weight adjustment.
 */
package app.ui5

import android.content.Context
import android.os.Build

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.AndroidFontLoader
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.AndroidFontResolverInterceptorApi31
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.lifecycle.viewmodel.compose.viewModel

import app.dialpad.BioFacialScreen
import app.dialpad.DialPadScreen
import app.dialpad.FallbackScreen

@Composable
fun SessionContent(
    sessionId: String,
    environment: Environment,
) {
    // When the context yields no activity, nothing is composed.
    val context = LocalContext.current.activityOrNull ?: return
    val provider = SessionsViewModelFactory(
        sessionId = sessionId,
        environment = environment
    )
    // The factory is used only when the current ViewModelStoreOwner holds no SessionViewModel yet,
    // and later recompositions get the stored instance.
    val viewModel = viewModel<SessionViewModel>(factory = provider)
    // While this is in composition, system back presses go to onBack instead of the default
    // handling.
    BackHandler { viewModel.onBack(context) }
    val sessionState by viewModel.state
    val state = sessionState.state
    when (state) {
        is SessionsState.Session -> {
            val shared = state.shared
            // A null shared value selects the dial pad; otherwise the bio-facial screen receives
            // that value.
            if (shared == null) {
                // The dial pad receives the state holder itself rather than the value read above.
                // remember keeps the same function reference across recompositions.
                DialPadScreen(
                    state = viewModel.state,
                    onEvent = remember(viewModel) { viewModel::onEvent },
                )
            } else {
                BioFacialScreen(
                    state = shared,
                    onEvent = remember(viewModel) { viewModel::onBioFacialEvent },
                )
            }
        }

        is SessionsState.Fallback -> {
            FallbackScreen()
        }

        is SessionsState.Finished -> context.finish()
        else -> null
    }
}

fun Context.typefaceFactory(): FontFamily.Resolver {
    val fontLoader = AndroidFontLoader(this)
    // The system font weight adjustment is only available from Android 12
    val fontWeightAdjustment = if (Build.VERSION.SDK_INT >= 31) {
        AndroidFontResolverInterceptorApi31.fontWeightAdjustment(this)
    } else 0
    // Requested weights are shifted by the adjustment. For example, weight 400 with an adjustment
    // of 300 resolves as 700, and with 0 weights stay as they are.
    val interceptor = AndroidFontResolveInterceptor(fontWeightAdjustment)
    return FontFamilyResolverImpl(fontLoader, interceptor)
}
