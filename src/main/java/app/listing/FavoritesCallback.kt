/*
 * Handles the result of a favorites change for the product at a given adapter position. When the
 * status is true, it replaces the checkout helper's items with the returned line items if there
 * are any, shows a message in the empty-state view, and redraws that row. A false status does
 * nothing, and the two kinds differ only in which message resource is shown.
 */
package app.listing

import androidx.compose.ui.platform.ComposeView
import app.defaults.Executable
import app.ui5.CartItemActions
import com.solvelia.favorites.model.FavoritesStatus

internal class FavoritesCallback(
    private val host: ProductListFragment,
    private val position: Int,
    private val kind: Int
) : Executable {

  override fun execute(status: Any?) {
    when (kind == 0) {
      true -> {
        val favStatus = status as FavoritesStatus
        if (favStatus.status) {
          val favItem = favStatus.favoritesList
          with(host) {
            if (favItem != null) {
              val list = favItem.lineItems
              if (list != null) {
                // If the favorites list or its line items are null, the stored items are kept, but
                // the message and the row refresh still happen.
                checkoutHelper.replaceAll(list)
              }
            }
            val binding = mViewDataBinding
            val emptyState = binding?.emptyState
            if (emptyState != null) {
              CartItemActions.showMessage(
                  this@FavoritesCallback.host,
                  2132082783,
                  emptyState.composeView as ComposeView
              )
            }
            productListAdapter.notifyItemChanged(position)
          }
        }
      }
      else -> {
        val favStatus = status as FavoritesStatus
        if (favStatus.status) {
          val favItem = favStatus.favoritesList
          with(host) {
            if (favItem != null) {
              val list = favItem.lineItems
              if (list != null) {
                checkoutHelper.replaceAll(list)
              }
            }
            val binding = mViewDataBinding
            val emptyState = binding?.emptyState
            if (emptyState != null) {
              CartItemActions.showMessage(
                  this@FavoritesCallback.host,
                  2132085072,
                  emptyState.composeView as ComposeView
              )
            }
            productListAdapter.notifyItemChanged(position)
          }
        }
      }
    }
  }
}
