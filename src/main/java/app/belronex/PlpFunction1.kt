/*
 * Handles values from the product list screen's observers and callbacks, and the kind number picks
 * the branch. Kind 0 logs a product search analytics event for the given SKU ids. Kind 1 reloads
 * the category or the products when a one-shot event targets plp. Kind 2 sets the root view's
 * bottom padding, and kind 3 redraws the product list after a success. Any other kind handles a
 * back press by marking home as the current screen and passing the press on. Each branch casts the
 * untyped input to the type it expects, so a value of the wrong type throws.
 */
package app.belronex

import app.address.util.Marker
import app.address.util.OnceValue
import app.address.util.Success
import app.dashboard.ScreenViewModel
import app.databinding.BelroNexBinding
import app.shipping.CartSource
import app.listing.BackPressCallback
import helpers.StringBuilderAppender

class PlpFunction1(
    private val fragment: BelroNexFragment,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // A null list skips logging.
                val skuIds = value as List<String>?
                if (skuIds != null) {
                    // The search term is passed as empty. The category name joins the category id
                    // and name with an underscore, and the promo detail and sublayer come from
                    // fragment arguments and may be null.
                    fragment.tagsAnalyticsManager.logSearchProducts(
                        "",
                        screen = "plp",
                        skuIds = skuIds,
                        customerLocation = (fragment.addressListViewModelV2.savedSelectedAddress?.stateName.orEmpty()),
                        storeName = fragment.iPrefrenceHelper.getSolveliaYaZones(),
                        categoryName = StringBuilderAppender.join(fragment.categoriesModel?.id, "_", fragment.categoriesModel?.name),
                        tabName = fragment.breadcrumbTitle,
                        staffName = fragment.subtitle,
                        promoDetail = fragment.arguments?.getString("promo_detail"),
                        sublayer = fragment.arguments?.getString("sublayer")
                    )
                }
            }

            1 -> {
                val event = value as OnceValue<String?>
                // Only an event whose consumed value equals "plp" triggers anything; null or any
                // other value is ignored.
                if (event.consume() == "plp") {
                    // With no category loaded, the category is fetched first; otherwise the
                    // existing category is retried.
                    if (fragment.categoriesModel == null)
                        fragment.fetchCategory()
                    else
                        fragment.onRetryPressed()

                    (fragment.screenViewModelLazy.value as ScreenViewModel).setCurrentScreen(CartSource.PLP)
                }
                return Unit
            }

            2 -> {
                val height = value as Int?
                val binding = fragment.mViewDataBinding as BelroNexBinding?
                if (binding != null) {
                    val root = binding.root
                    if (root != null) {
                        // The !! makes a null height throw once the binding and root exist; the
                        // other three padding sides are kept as they are.
                        root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, height!!)
                    }
                }
            }

            3 -> {
                // A non-Success marker, null included, leaves the list untouched.
                if (value as Marker? is Success) {
                    fragment.productListAdapter.notifyDataSetChanged()
                }
            }

            else -> {
                val callback = value as BackPressCallback
                (fragment.screenViewModelLazy.value as ScreenViewModel).setCurrentScreen(CartSource.HOME)
                // The callback is disabled before the activity's back press runs, so it is no
                // longer enabled when that press is dispatched.
                callback.isEnabled = false
                fragment.activity?.onBackPressed()
            }
        }
        return Unit
    }
}
