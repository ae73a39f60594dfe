/*
 * Reacts to cart quantity changes on the product list. Kind 0 takes a Unit trigger, sends a
 * zero-quantity update for the shared line id, and observes the result with a kind 3 instance;
 * every other kind takes the resulting Marker. On an ErrorResult the progress dialog is dismissed,
 * the error is logged under "slp", and an alert is shown when the error carries a code. On a
 * Success the progress dialog is dismissed and cart alerts for that line are handled if the
 * response flags one. Kinds 1 and 2 behave the same; kind 3 and higher also show a message when no
 * alert applies.
 */
package app.listing

import androidx.compose.ui.platform.ComposeView
import app.callbacks2.DelegatingObserver
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import app.shipping.CartSource
import app.ui5.CartItemActions
import com.solvelia.cart.model.CartsListResponse
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref

/**
 * The line id is held in a shared Ref, so each invocation reads its current element rather than
 * the value it had at construction.
 */
internal class CartActionCallback(
    private val host: ProductListFragment,
    private val lineId: Ref.ObjectRef<String?>,
    private val kind: Int
) : Function1<Any?, Unit> {

  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        // The cast only checks that the trigger is Unit; any other argument throws
        // ClassCastException.
        val ignored = p1 as Unit
        with(host) {
          cartViewModel.updateQuantity(
              0,
              lineId.element,
              CartSource.SLP,
              0,
              "EXPRESS"
          ).observe(
              viewLifecycleOwner,
              DelegatingObserver(4, CartActionCallback(this, lineId, 3))
          )
        }
      }
      1 -> {
        val res = p1 as Marker
        // An EmptyMarker is ignored entirely, leaving any progress dialog on screen.
        if (res !is EmptyMarker) {
          val errMarker = res as? ErrorResult
          if (errMarker != null) {
            with(host) {
              dismissProgressDialog()
              appAnalyticsManager.logUserError("slp", errMarker.data)
              // A missing error payload or a null code skips the alert, but the error is still
              // logged.
              val code = errMarker.data?.code
              if (code != null) {
                showAlertByCode(code)
              }
            }
          } else {
            val successMarker = res as? Success
            if (successMarker != null) {
              with(host) {
                dismissProgressDialog()
                val cartsList = successMarker.value as CartsListResponse
                if (cartViewModel.isLineItemHasAlert(cartsList, lineId.element)) {
                  handleCartAlerts(successMarker.value as CartsListResponse, lineId.element)
                }
              }
            } else {
              // A Marker that is neither an EmptyMarker, an ErrorResult nor a Success throws
              // NoWhenBranchMatchedException.
              throw NoWhenBranchMatchedException()
            }
          }
        }
      }
      2 -> {
        val res = p1 as Marker
        if (res !is EmptyMarker) {
          val errMarker = res as? ErrorResult
          if (errMarker != null) {
            with(host) {
              dismissProgressDialog()
              appAnalyticsManager.logUserError("slp", errMarker.data)
              val code = errMarker.data?.code
              if (code != null) {
                showAlertByCode(code)
              }
            }
          } else {
            val successMarker = res as? Success
            if (successMarker != null) {
              with(host) {
                dismissProgressDialog()
                val cartsList = successMarker.value as CartsListResponse
                if (cartViewModel.isLineItemHasAlert(cartsList, lineId.element)) {
                  handleCartAlerts(successMarker.value as CartsListResponse, lineId.element)
                }
              }
            } else {
              throw NoWhenBranchMatchedException()
            }
          }
        }
      }
      else -> {
        val res = p1 as Marker
        if (res !is EmptyMarker) {
          val errMarker = res as? ErrorResult
          if (errMarker != null) {
            with(host) {
              dismissProgressDialog()
              appAnalyticsManager.logUserError("slp", errMarker.data)
              val code = errMarker.data?.code
              if (code != null) {
                showAlertByCode(code)
              }
            }
          } else {
            val successMarker = res as? Success
            if (successMarker != null) {
              with(host) {
                dismissProgressDialog()
                val cartsList = successMarker.value as CartsListResponse
                if (cartViewModel.isLineItemHasAlert(cartsList, lineId.element)) {
                  handleCartAlerts(successMarker.value as CartsListResponse, lineId.element)
                } else {
                  // Only this kind shows a message, and only when the binding and its empty-state
                  // view exist.
                  val binding = host.mViewDataBinding
                  val emptyState = binding?.emptyState
                  if (emptyState != null) {
                    CartItemActions.showMessage(
                        host,
                        2132085070,
                        emptyState.composeView as ComposeView
                    )
                  }
                }
              }
            } else {
              throw NoWhenBranchMatchedException()
            }
          }
        }
      }
    }
  }
}
