package app.ui5

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.callbacks3.CapturingCallback
import app.data.repository.AppDataRepository
import app.injection3.AppComponent
import app.ui.base.CartMode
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
import com.welderel.checkout.cart.CartActivity
import navigation.NavHostController
import routing.RouteHolder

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

object SessionNavigator {

@JvmStatic
@JvmOverloads
fun launchActivity(context: Context,cartMode:CartMode,finishCurrent: Boolean = false,bundle:Bundle = Bundle(),clearTask:Boolean = false,bringToFront:Boolean = false,withResult:Boolean = false,requestCode:Int = 0,finishAffinity:Boolean = false,finishBeforeStart:Boolean = false,clearTop: Boolean = false,skipCartType:Boolean =false,storeCartType:Boolean = true) {
  val cls:Class<*> = cartMode.activityClass
  var cartMode = CartMode.MULTI_SELLER_CART
  // Only the cart activity picks its target mode from feature flags; every other class is launched
  // as passed in.
  val intent =  if (cls== CartActivity::class.java) {
    val checkoutModuleEnabled = (ComponentProvider.get() as AppComponent).createFeatureFlagRepository().featureFlags.isCheckoutModuleEnabled()
    val featureFlags = (ComponentProvider.get() as AppComponent).createFeatureFlagRepository().featureFlags
    // Pre-cart needs checkout to be available and more than one pre-cart entry.
    val showDalbeLix = featureFlags.isCheckoutAvailable() && featureFlags.config.getDalbeLixList().size > 1
    ((ComponentProvider.get() as AppComponent).dataRepositoryProvider.get() as AppDataRepository).saveBooleanCheckout("CHECKOUT_CART_LAUNCHED", checkoutModuleEnabled)
    if (storeCartType) {
      // Falls back to "EXPRESS" when the pre-cart list is empty.
      PopupHost.MODE =  (ComponentProvider.get() as AppComponent).createFeatureFlagRepository().featureFlags.config.getDalbeLixList().firstOrNull() ?: "EXPRESS"
    }
    // Pre-cart takes precedence over the disabled-module mode; with skipCartType the multi-seller
    // default is always used.
    if (!skipCartType) {
      if (showDalbeLix) {
        cartMode = CartMode.PRE_CART
      } else if (!checkoutModuleEnabled) {
        cartMode = CartMode.SOLVELIA_SELLER_CART
      }
    }
    Intent(context, cartMode.activityClass).putExtra("key", bundle)
  }else {
    Intent(context, cls).putExtra("key", bundle)
  }
  // setFlags replaces all flags, so when several of these options are set only the last one
  // applies.
  if (clearTask) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
  if (clearTop) intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
  if (bringToFront) intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
  // Runs before the start and regardless of finishCurrent.
  if (finishBeforeStart) (context as? Activity)?.finish()
  // withResult needs an Activity context; any other context makes this cast throw.
  if (withResult) (context as Activity).startActivityForResult(intent, requestCode) else context.startActivity(intent)
  // finishAffinity only matters when finishCurrent is set.
  if (finishCurrent) if (finishAffinity) (context as? Activity)?.finishAffinity() else  (context as? Activity)?.finish()
}
}
