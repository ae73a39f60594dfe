/*
 * Routes single-argument events from the product list screen to the fragment, with each kind doing
 * one small UI or navigation step: adjusting bottom padding, refreshing the whole adapter,
 * retrying a load, handling back presses, or choosing the error button's label.
 */
package app.listing

import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil
import androidx.activity.OnBackPressedCallback
import app.address.util.AppConstants
import app.address.util.Marker
import app.address.util.OnceValue
import app.address.util.Success
import app.callbacks2.CallbackHub
import app.dashboard.ScreenViewModel
import app.shipping.CartSource
import app.ui.base.CartMode
import app.ui5.SessionNavigator
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Each kind expects its own argument type; passing any other type fails the cast with
 * ClassCastException. Kind 0 (another version's search-response visitor) stands unchanged in
 * ListingCallbacksOtherRoles.kt.
 */
internal class ListingCallbacks(
    private val host: ProductListFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {

  override fun invoke(p1: Any?) {
    when (kind) {
      1 -> {
        val integer = p1 as Int?
        val binding = host.mViewDataBinding
        val root = binding?.root
        if (root != null) {
          // The value is forced non-null only after the root exists, so a null padding throws only
          // while a binding is attached.
          val it = integer!!
          root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, it)
        }
      }
      2 -> {
        val p = p1 as Boolean
        if (p) {
          host.productListAdapter.notifyDataSetChanged()
        }
      }
      3 -> {
        val res = p1 as Marker
        if (res is Success) {
          host.productListAdapter.notifyDataSetChanged()
        }
      }
      4 -> {
        val holder = p1 as OnceValue<*>
        // Only the "slp" value triggers the retry; a null or non-string value fails the cast.
        if ((holder.value as String) == "slp") {
          with(host) {
            (loginViewModelHolder.value as ScreenViewModel).setCurrentScreen(CartSource.SLP)
            onRetryPressed()
          }
        }
      }
      5 -> {
        val t = p1 as Boolean
        if (t) host.onBackButtonPressed()
      }
      6 -> {
        val cb = p1 as OnBackPressedCallback
        with(host) {
          (loginViewModelHolder.value as ScreenViewModel).setCurrentScreen(CartSource.HOME)
          // The callback is disabled before re-dispatching, so the activity's back handling skips
          // it instead of calling it again.
          cb.isEnabled = false
          val act = activity
          act?.onBackPressed()
        }
      }
      else -> {
        // A null flag leaves the button text alone; true and false each choose a different string
        // resource.
        val flag = p1 as Boolean?
        if (flag != null) {
          with(host) {
            if (flag) {
              val b = mViewDataBinding
              val ev = b?.errorView
              if (ev != null) {
                ev.setButtonText(getString(2132082950))
              }
            } else {
              val b = mViewDataBinding
              val ev = b?.errorView
              if (ev != null) {
                ev.setButtonText(getString(2132084443))
              }
            }
          }
        }
      }
    }
  }
}
