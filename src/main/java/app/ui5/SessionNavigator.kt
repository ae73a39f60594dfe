/*
 * Builds and starts an Intent for a cart mode's activity, sending the cart activity to a mode
 * chosen from feature flags. It then applies the requested task flags, result handling and
 * finishing of the calling Activity.
 */
package app.ui5

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.data.repository.AppDataRepository
import app.injection3.AppComponent
import core.ComponentProvider
import app.ui.base.CartMode
import com.welderel.checkout.cart.CartActivity

object SessionNavigator {

@JvmStatic
@JvmOverloads
fun launchActivity(context: Context,cartMode:CartMode,finishCurrent: Boolean = false,bundle:Bundle = Bundle(),clearTask:Boolean = false,bringToFront:Boolean = false,withResult:Boolean = false,requestCode:Int = 0,finishAffinity:Boolean = false,finishBeforeStart:Boolean = false,clearTop: Boolean = false,skipCartType:Boolean =false,storeCartType:Boolean = true) {
  val cls:Class<*> = cartMode.activityClass
  // This local shadows the parameter. It starts as MULTI_SELLER_CART and is read only when the
  // requested class is CartActivity.
  var cartMode = CartMode.MULTI_SELLER_CART
  val intent =  if (cls== CartActivity::class.java) {
    val checkoutModuleEnabled = (ComponentProvider.get() as AppComponent).createFeatureFlagRepository().featureFlagRepository.isCheckoutModuleEnabled()
    val featureFlags = (ComponentProvider.get() as AppComponent).createFeatureFlagRepository().featureFlagRepository
    val showDalbeLix = featureFlags.isCheckoutAvailable() && featureFlags.cartWorkerHelper.dalbeLixList.size > 1
    ((ComponentProvider.get() as AppComponent).appDataRepositoryProvider.get() as AppDataRepository).saveBooleanCheckout("CHECKOUT_CART_LAUNCHED", checkoutModuleEnabled)
    if (storeCartType) {
      // Stores the first dalbeLixList entry in the shared PopupHost.MODE, or "EXPRESS" when the
      // list is empty.
      PopupHost.MODE =  (ComponentProvider.get() as AppComponent).createFeatureFlagRepository().featureFlagRepository.cartWorkerHelper.dalbeLixList.firstOrNull() ?: "EXPRESS"
    }
    // Unless skipped, checkout being available with more than one dalbeLixList entry picks
    // PRE_CART. Otherwise a disabled checkout module picks SOLVELIA_SELLER_CART.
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
  // setFlags replaces all flags, so when clearTask and clearTop are both set only the last one
  // applies; bringToFront adds its flag to them.
  if (clearTask) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
  if (clearTop) intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
  if (bringToFront) intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
  // The caller is finished before the start call, and a non-Activity context skips this silently.
  if (finishBeforeStart) (context as? Activity)?.finish()
  // withResult needs an Activity context; any other context makes this cast throw.
  if (withResult) (context as Activity).startActivityForResult(intent, requestCode) else context.startActivity(intent)
  // finishAffinity only counts when finishCurrent is set, and then replaces the plain finish.
  if (finishCurrent) if (finishAffinity) (context as? Activity)?.finishAffinity() else  (context as? Activity)?.finish()
}
}
