/*
 * Fetches the stored user detail on the IO dispatcher. Back in the caller's context, it writes the
 * name, email and referral code into the view model's fields.
 */
package myaccount

import android.text.TextUtils

import com.solvelia.database.local.model.UserDetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the user detail on the IO dispatcher and fills the account header fields. */
internal class UserDetailLoader(private val viewModel: MyAccountViewModel, private val fragment: MyAccountFragment) {
  suspend fun load() {
    val result: UserDetail?
    val fetcher = CustomerDetailFetcher(fragment)

      // The result is cast to UserDetail?, so a fetch returning another type throws.
      result = withContext(Dispatchers.IO) { fetcher.fetch() } as UserDetail?

    if (result != null) {
      // An empty or null name part becomes "", so last name "B" alone gives " B" and both missing
      // give " ".
      val firstName = if (TextUtils.isEmpty(result.firstName)) {
        ""
      } else {
        (result.firstName)
      }
      val lastName = if (TextUtils.isEmpty(result.lastName)) {
        ""
      } else {
        (result.lastName)
      }
      viewModel.customerName.set("$firstName $lastName")
      // An empty email leaves the previous subtitle unchanged.
      if (!TextUtils.isEmpty(result.email)) {
        viewModel.customerSubtitle.set(result.email)
      }
      viewModel.searchText.setValue(result.referralCode)
    }
  }
}
