/*
 * Routes clicks from several lists through one listener: actionType picks a branch, target is cast
 * to the adapter that holds the handler, and payload is cast to the clicked view holder or item.
 * Branches 3, 4, 5 and 8 use the holder's layoutPosition to pick the adapter item. Branch 6
 * chooses a help route from the category state, branch 7 opens a case detail, and any other code
 * is handled as a breadcrumb click. The casts throw ClassCastException if target and payload are
 * not the kinds that the chosen actionType expects.
 */
package com.welderel.checkout.shipping.otherpersonpickup

import android.view.View
import com.welderel.base.recommendation.RecommendedProductView
import com.welderel.base.views.reco.viewholder.addtocart.RecoAddToCartRenderer
import com.welderel.checkout.cart.customcomponent.CartPopupDialog
import com.welderel.checkout.databinding.FragmentOtherPersonPickupCcBinding
import com.welderel.checkout.databinding.ViewExpandingMessageBinding
import com.welderel.checkout.shipping.model.PromotionDescription
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment
import com.welderel.checkout.shipping.ui.customview.ExpandingMessageView
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.order.model.OrderItem
import com.solvelia.ui.productdescription.viewholder.CallbackDispatcher
import breadcrumb.BreadcrumbClickListener
import cases.CasesAdapter
import app.helpcenter.nav.NavigateToCaseDetail
import app.home.model.SectionAdapter
import app.helpcenter.nav.ChildItemAdapter
import app.helpcenter.nav.ChildItemViewHolder
import app.helpcenter.nav.ChildSelectAdapter
import app.helpcenter.nav.ChildSelectViewHolder
import app.helpcenter.nav.CaseAdapter
import app.helpcenter.nav.CaseViewHolder
import app.orders.navigation.BoundViewHolder
import help.NavigateToCaseCreateAction
import help.NavigateToHelpCategoriesAction
import help.NavigateToHelpDetail
import help.CategoriesAdapter2
import helpcenter.items.CaseItem
import breadcrumb.BreadcrumbAdapter
import breadcrumb.BreadcrumbViewHolder
import androidx.navigation.fragment.findNavController

/**
 * The three values are fixed when the listener is built, so one instance always sends clicks to
 * the same branch, adapter and holder or item.
 */
class ActionClickListener(
    val actionType: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {

    /**
     * The clicked view v is not read; every value used comes from the constructor.
     */
    override fun onClick(v: View) {
        when (actionType) {
            3 -> {
                with(target as ChildItemAdapter) {
                    // layoutPosition is read at click time, so the item chosen matches the row's
                    // current place in the list rather than where it was bound.
                    listener(items[(payload as ChildItemViewHolder).layoutPosition])
                }
            }
            4 -> {
                with(target as CaseAdapter) {
                    listener(items[(payload as CaseViewHolder).layoutPosition])
                }
            }
            5 -> {
                with(target as ChildSelectAdapter) {
                    listener(items[(payload as ChildSelectViewHolder).layoutPosition])
                }
            }
            6 -> {
                with(target as CategoriesAdapter2) {
                    val data = payload as Children
                    // A null fragment makes the click do nothing. Because run is inline, each
                    // return inside it leaves onClick itself.
                    fragment?.run {
                        val selectedCategory = ""
                        val key = categoriesViewModel.categories.key
                        // Keys holding "en-curso" (pedidos-en-curso-logeado) always end handling here. They
                        // go to help detail when an order item is present and are otherwise ignored.
                        if (null != key && key.contains("en-curso")) {
                            val childForm: OrderItem? = categoriesViewModel.orderItem
                            if (null == childForm)
                                return
                            // This is the same key already checked above, read again for the
                            // detail route.
                            val selectedCategory1 = categoriesViewModel.categories.key
                            findNavController().navigate(
                                NavigateToHelpDetail(
                                    data,
                                    selectedCategory1 ?: selectedCategory,
                                    categoriesViewModel.deliveryState,
                                    childForm,
                                    categoriesViewModel.deliveryIndex,
                                    categoriesViewModel.deliveryNumber,
                                    categoriesViewModel.jobId,
                                    categoriesViewModel.externalId,
                                    backPages
                                )
                            )
                            return
                        } else if ("YES".equals(data.formEnabled, ignoreCase = true)) {
                            findNavController().navigate(
                                NavigateToCaseCreateAction(
                                    categoriesViewModel.deliveryIndex,
                                    data,
                                    categoriesViewModel.orderItem,
                                    backPages,
                                    categoriesViewModel.analyticsKeyCategories,
                                    categoriesViewModel.categories.key ?: selectedCategory,
                                    categoriesViewModel.deliveryState,
                                    categoriesViewModel.deliveryNumber,
                                    categoriesViewModel.jobId,
                                    categoriesViewModel.externalId
                                )
                            )
                            return
                        } else if (!data.children.isNullOrEmpty()) {
                            findNavController().navigate(
                                NavigateToHelpCategoriesAction(
                                    data.name.toString(),
                                    data,
                                    data.name ?: selectedCategory,
                                    backPages
                                )
                            )
                        }
                    }
                }
            }
            7 -> {
                with(target as CasesAdapter) {
                    val data = payload as CaseItem
                    fragment?.run {

                        // Only the case item's inner data is handed to the detail route, not the
                        // CaseItem wrapper.
                        findNavController().navigate(NavigateToCaseDetail(data.data))
                    }
                }
            }
            8 -> {
                // owner must be a CallbackDispatcher. It receives the item at the clicked holder's
                // position.
                with(target as SectionAdapter) {
                    (owner as CallbackDispatcher).invoke(items[(payload as BoundViewHolder).layoutPosition])
                }
            }
            else -> {
                // Breadcrumb positions are mirrored, so the index counts back from the last item.
                // With 4 items, the holder at position 0 reports index 3, and position 3 reports
                // 0.
                with(target as BreadcrumbAdapter) {
                    // listener is cast to BreadcrumbClickListener before the call, so any other
                    // listener type throws here.
                    listener.run {
                        (this as BreadcrumbClickListener).onBreadcrumbClick(
                            (items.size - 1) -
                                    (payload as BreadcrumbViewHolder).layoutPosition
                        )
                    }
                }
            }
        }
    }
}
