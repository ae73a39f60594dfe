/*
 * Dispatches observed cross-sell events by a case index fixed at construction, casting the untyped
 * data to the type that case expects. Cases 1, 2, 5, 6 and 7 unwrap a OnceValue and act only when
 * consume() returns a value, showing a snackbar, an age-consent sheet, a message, an alert or the
 * product page. Case 3 logs a product-list impression and case 4 fills the adapter and logs what
 * was shown and how long it took. Every other index except 0 reads the data as a CartStatus and
 * opens the multi-seller cart sheet.
 */
package app.recommendation

import analytics2.AgeConsentDialog
import analytics2.MessageDialog
import analytics2.PdpClick
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.address.util.OnceValue
import app.productlist.ProductViewItem
import app.ui.base.CartMode
import app.ui.helpers.BottomSheetHelper
import app.ui5.CartItemActions
import app.ui5.SessionNavigator
import carousel.CarouselItem
import com.solvelia.cart.model.CartStatus
import com.solvelia.widget.promotionview.PromotionTagsViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Implementing Function1 lets each instance be passed wherever an (Any?) -> Unit callback is
 * expected.
 */
class CrossSellingEventHandler(val fragment: CrossSellFragment, val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
          when (caseIndex) {
              0 -> {
                  val value: PromotionTagsViewModel? = fragment.crossSellingViewModel.promotionTagsViewModel.value
              }
              1 -> {
                    (data as OnceValue<MessageDialog>).consume()?.let {
                        fragment.showSnackbar(it.msg)
                    }
              }
              2 -> {
                    (data as OnceValue<AgeConsentDialog>).consume()?.let {
                        BottomSheetHelper.showAgeConsentFromFragment(
                            fragment,
                            fragment,
                            it.bundle
                        )
                    }
              }
              3 -> {
                    (data as Pair<ArrayList<ProductViewItem>, Int>?)?.let {
                        val crossSellViewModel = fragment.crossSellingViewModel
                        // The carousel position is the index of the product entry whose type name
                        // matches the first product's carousel type. No match gives -1 and so
                        // position 0, while a missing list falls back to 0 and so position 1.
                        val selectedCarousalItem =
                            crossSellViewModel.productsState.value?.indexOfFirst { item ->
                                item.type().name == it.first.first().productViewDataModel.carouselType?.name
                            } ?: 0
                        crossSellViewModel.crossSellingAnalytics.logViewItemList(
                            productList = it.first,
                            startPosition = it.second + 1,
                            carouselPosition = selectedCarousalItem + 1,
                            isPromoted = it.first.first().productViewDataModel.carouselType
                                ?.let { type -> type.name == "promoted" }
                        )
                    }
              }
              4 -> {
                    (data as ArrayList<CarouselItem>?)?.let {
                        // Only a non-empty list refreshes the cart, fills the adapter and logs the
                        // shown carousels. The timing below is logged for any non-null list, empty
                        // or not.
                        if (it.isNotEmpty()) {
                            // The cart fetch runs in the view's lifecycle scope, so it is
                            // cancelled if the view is destroyed first.
                            fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.fetchCartLambda() }
                            val adapter = fragment.crossSellingAdapter
                            adapter.addProductList(it)
                            fragment.crossSellingAdapter.notifyDataSetChanged()
                            val carouselName = it.first().type().name
                            // The second carousel name is null when only one carousel arrived.
                            val carouselName2 = if (it.size > 1) it[1].type().name else null
                            fragment.crossSellingViewModel.crossSellingAnalytics.logRecommendationsShown(
                                carouselName,
                                carouselName2
                            )
                        }
                        val crossSellViewModel = fragment.crossSellingViewModel
                        // The click time is read from the fragment's "click_time" argument.
                        var clickTime = fragment.arguments?.getString("click_time", "").toString()
                        // The time the recommendations arrived is formatted as local wall-clock
                        // time, for example 14:05:09, and logged beside the click time.
                        var recsTime = SimpleDateFormat(
                            "HH:mm:ss",
                            Locale.getDefault()
                        ).format(Date(System.currentTimeMillis()))
                        crossSellViewModel.crossSellingAnalytics.logPerformance(clickTime, recsTime)
                    }
              }
              5 -> {
                    (data as OnceValue<MessageDialog>).consume()?.let {
                        CartItemActions.showMessage(fragment, it.msg)
                    }
              }
              6 -> {
                    (data as OnceValue<MessageDialog>).consume()?.let {
                        CartItemActions.showAlert(fragment, it.msg)
                    }
              }
              7 -> {
                    (data as OnceValue<PdpClick>).consume()?.let {
                        val bundle = Bundle()
                        bundle.putString("productId", it.productId)
                        val activity = fragment.activity
                        // The product page opens only while the fragment is attached to an
                        // activity.
                        if (activity != null) {
                            SessionNavigator.launchActivity(activity, CartMode.PRODUCT_DESCRIPTION, false, bundle)
                        }
                    }
              }
              else -> {
                  // This case requires a non-null CartStatus, and the !! throws on null.
                  val status = (data as CartStatus?)!!
                  BottomSheetHelper.showSheetIfActivityFromFragment(
                      fragment,
                      Bundle().apply {
                          // When any link in the error-detail chain is missing, the sheet receives
                          // an empty message.
                          putString(
                              "maxSkuExceededMessage",
                              status.errorDetail?.operationalInformation?.message?.subMessage
                                  ?: ""
                          )
                          putSerializable("openActivityEnum", CartMode.MULTI_SELLER_CART)
                      }
                  )
              }
          }
    }

}
