// Branch of ListingCallbacks moved here unchanged (kind 0): another version's search-response handler, which visits
// the response with a CallbackHub of kind 4 as app.productlist.domain.SearchVisitor (whose states LoadingState2,
// ErrorState2 and IdleState2 no file declares). Nothing constructs ListingCallbacks with kind 0; ProductListFragment
// handles its pages inline. Kept out of the build (out-of-build.txt).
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
import app.productlist.domain.SearchResponseHolder
import app.shipping.CartSource
import app.ui.base.CartMode
import app.ui5.SessionNavigator
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Handles one page of search results for the product list screen when kind is 0; any other kind
 * does nothing, and a null holder returns before any field of the fragment changes.
 */
private fun movedRoles(host: ProductListFragment, kind: Int, p1: Any?) {
    when (kind) {
      0 -> {
        val holder = p1 as SearchResponseHolder? ?: return
        with(host) {
          // The response is handed to a CallbackHub built on this fragment before the paging
          // fields below are updated from it.
          holder.accept(CallbackHub(this, 4))
          val list = holder.response.results
          val size = list.size
          val pagination = holder.response.pagination
          val pageOffset = pageOffset
          // A missing or zero page size falls back to 20
          val pageSize = pagination?.pageSize.takeIf { it != 0 } ?: 20
          // The page count is the service's totalPages when given, else pageOffset divided by the
          // page size and rounded up; for example pageOffset 45 with pageSize 20 gives ceil(2.25)
          // = 3.
          val totalPages = pagination?.totalPages ?: ceil(
              pageOffset.toDouble().div(pageSize)
          ).roundToInt()
          val noOfPages = totalPages
          loadedCount = noOfPages
          // The last-page flag is set only while the requested page is within the offset; with 3
          // pages, pageNumber 2 or more marks it (2 >= 3 - 1).
          if (pageNumber <= pageOffset) {
            loadedPageFlag = pageNumber >= noOfPages - 1
          }
          // The redirect is stored on the view model whatever its form; only a valid URL goes on
          // to open the category screen.
          productListFragViewModel.redirect = holder.response.redirect
          val redirect = holder.response.redirect
          if (redirect != null && URLUtil.isValidUrl(redirect)) {
            val uri = Uri.parse(redirect)
            val bundle = Bundle()
            // The first match of the category id pattern anywhere in the redirect URL, or null
            // when nothing matches.
            val idloc = AppConstants.CATEGORY_ID_PATTERN.find(uri.toString())?.value
            bundle.putString("categoryId", idloc)
            bundle.putBoolean("isfromcategory", true)
            bundle.putBoolean("is_from_deeplink", true)
            // The second path segment, or an empty string when the path has fewer than two
            // segments.
            bundle.putString("lista", uri.pathSegments.getOrNull(1) ?: "")
            bundle.putBoolean("is_from_deeplink", true)
            bundle.putString("key", "categories")
            bundle.putString("headerName", uri.lastPathSegment)
            val loc = sellerId
            bundle.putString("sellerID", loc)
            bundle.putBoolean("is_from_redirect", true)
            // With defaultSelectParentId present, that parent becomes the category and the id
            // found in the URL becomes the selected subcategory.
            val queryParam = uri.getQueryParameter("defaultSelectParentId")
            if (queryParam != null) {
              bundle.putString("categoryId", queryParam)
              bundle.putString("selectedCategoryId", idloc)
            } else {
              bundle.putString("categoryId", idloc)
            }
            bundle.putBoolean("landingtonewPLP", true)
            val act = activity
            // A fragment not attached to an activity opens nothing, though the redirect stays
            // stored on the view model.
            if (act != null) {
              SessionNavigator.launchActivity(
                  act,
                  CartMode.HOME,
                  finishCurrent = false,
                  bundle = bundle
              )
            }
          }
        }
      }
    }
}
