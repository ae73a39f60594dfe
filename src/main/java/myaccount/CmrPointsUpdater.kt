/*
 * Runs as a suspending step that passes the customer's CMR points to the account view model for
 * the given items.
 */
package myaccount

import com.solvelia.customer.model.CustomerDetail
import com.solvelia.ui.myaccount.model.CategoryType

/** Hands the customer's CMR points to updateItemsSubtitles. */
internal class CmrPointsUpdater(
  private val viewModel: MyAccountViewModel,
  private val items: List<CategoryType?>?,
  private val detail: CustomerDetail?,
) {
  suspend fun update() {
    // A null detail sends null points.
    viewModel.updateItemsSubtitles(items, detail?.cmrPoints)
  }
}
