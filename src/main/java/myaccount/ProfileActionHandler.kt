/*
 * Acts as an untyped event callback for the account fragment. The type of the value it expects
 * depends on kind.
 */
package myaccount

import app.address.util.OnceValue

import com.solvelia.ui.myaccount.model.MyAccountItem

/** Reacts to account screen events; kind 0 reloads the list for "my_account", any other kind refreshes the account. */
internal class ProfileActionHandler(private val owner: MyAccountFragment, private val kind: Int) :
    Function1<kotlin.Any?, kotlin.Unit> {
  override operator fun invoke(x: kotlin.Any?) {
    when (kind) {
      0 -> {
        // This is an unchecked cast: kind 0 must receive a OnceValue holding a String, or it
        // throws. Other strings are ignored.
        if ((x as OnceValue<*>).value as String == "my_account") {
          val fragment = owner
          val viewModel = fragment.viewModel
          if (viewModel != null) {
              val items = viewModel.items
              if (items != null) {
                val adapter = fragment.accountListAdapter
                // Clearing and adding an empty list notifies the adapter before the view model's
                // items are appended. The rows are therefore replaced rather than duplicated.
                adapter.items.clear()
                adapter.addItems(ArrayList<MyAccountItem>())
                fragment.accountListAdapter.addItems(items)
              } else {
                // With no items available nothing is reloaded, and only the subtitle refresh runs.
                owner.updateDirectionsSubtitle()
              }
            } else {
              owner.updateDirectionsSubtitle()
            }
        }
      }
      else -> owner.refreshAccount(x as Boolean)
    }
  }
}
