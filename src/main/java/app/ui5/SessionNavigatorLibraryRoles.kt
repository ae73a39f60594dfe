package app.ui5

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.callbacks3.CapturingCallback
import assurance.ActiveSession
import assurance.CartSession
import assurance.CheckoutSession
import assurance.ClosedSession
import assurance.NoSession
import assurance.SessionPhase
import assurance.ui.ClosedSessionDestination
import assurance.ui.NoSessionDestination
import assurance.ui.PinDestination
import assurance.ui.QuickConnectDestination
import navigation.NavHostController
import routing.RouteHolder

/**
 * The session screen router of a remote-debugging SDK's assurance UI (its session phases, PIN and
 * quick-connect destinations) that the shrinker merged into SessionNavigator.kt. The SDK's own
 * navigation does this work; nothing in the app calls it.
 */
@Composable
fun SessionPhaseContent(navController: NavHostController, sessionPhase: SessionPhase) {
  // Null when the composition is not hosted in an Activity; the callback then receives null.
  val activity = (LocalContext.current as? Activity)
  
  // Cart sessions open the PIN screen with their cart id and slot; checkout sessions open quick
  // connect with a new CheckoutSession.
  val destination: RouteHolder = when (sessionPhase) {
    is NoSession -> NoSessionDestination
    
    is ActiveSession -> when (val session = sessionPhase.kind) {
      is CartSession -> {
        val cartId = session.cartId
        val slotString = session.slot
        PinDestination(
          CartSession(cartId, slotString)
        )
      }
      is CheckoutSession -> QuickConnectDestination(CheckoutSession())
    }
    
    ClosedSession -> ClosedSessionDestination
  }
  
  NavigationEventLauncher.launch(navController,  (destination.value as RouteHolder).value as String, null, CapturingCallback(16, destination, activity))
}
