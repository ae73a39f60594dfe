package com.solvelia.ui.productdescription.viewholder







import app.notifications.MultiRoleHolder


import com.solvelia.crossselling.presentation.component.CrossSellingProductView


import app.deleteaccount.ui.CustomerViewModel






import app.events.EventHandler



import app.common.ProductViewWrapper

import carousel.ProductCarouselViewHolder

import phonevalidation.Observable as StateHandler


import app.myaccount.PhoneValidationViewModel
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.helpcenter.presentation.myorders.HelpCenterMyOrdersLandingFragment









/**
 * Single Function1 whose behaviour is chosen by selector; each branch casts target and value to
 * the types it needs, so a mismatched pair throws ClassCastException. The holder is built with
 * selectors 12 (ForgotPasswordBinding), 23-26 (SectionAdapter), 30 (help-centre category rows) and 29 (DeleteAccountConfirmBinding);
 * 29 and every other selector fall to the last branch, which expects a CustomerViewModel target. Cases
 * 7, 11, 14-18 and 20-22 are library internals that stand in CallbackDispatcherLibraryRoles.kt;
 * cases 0-6, 8-10, 13, 19, 27 and 28, of another version and built by nothing, stand in
 * CallbackDispatcherOtherRoles.kt.
 */
class CallbackDispatcher(
    val target: Any?,
    val selector: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (selector) {
            12 -> {
                val viewModel = target as PhoneValidationViewModel
                (value as StateHandler).accept(MultiRoleHolder(viewModel, 17))
                Unit
            }
            23 -> {
                val holder = target as ProductCarouselViewHolder
                val products = value as List<Nothing>?
                val crossSellingView: CrossSellingProductView = holder.productComponent.productView
                // A null product list throws NullPointerException here instead of clearing the
                // view.
                crossSellingView.showProducts(products!!)
                Unit
            }

            24 -> {
                val holder = target as ProductCarouselViewHolder
                val products = value as List<Nothing>?
                val crossSellingView: CrossSellingProductView = holder.productComponent.productView
                crossSellingView.showProducts(products!!)
                Unit
            }

            25 -> {
                val holder = target as ProductCarouselViewHolder
                val products = value as List<Nothing>?
                val crossSellingView: CrossSellingProductView = holder.productComponent.productView
                crossSellingView.showProducts(products!!)
                Unit
            }

            26 -> {
                val holder = target as ProductCarouselViewHolder
                val products = value as List<Nothing>?
                val crossSellingView: CrossSellingProductView = holder.productComponent.productView
                crossSellingView.showProducts(products!!)
                Unit
            }

            30 -> (target as HelpCenterMyOrdersLandingFragment).onCategoryClick(value as Children)

            else -> {
                val viewModel = target as CustomerViewModel
                val it = value as EventHandler
                it.handle(ProductViewWrapper(viewModel))
                Unit
            }
        }
    }
}
