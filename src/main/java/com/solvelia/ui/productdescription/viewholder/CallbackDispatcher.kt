package com.solvelia.ui.productdescription.viewholder


import M0.H_2
import M0.v_2

import R.d_2


import androidx.lifecycle.viewModelScope

import adapters.SimpleListAdapter

import app.notifications.MultiRoleHolder

import app.ui.base.CartMode

import com.solvelia.crossselling.presentation.component.CrossSellingProductView
import com.solvelia.customer.model.Label
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.helpcenter.presentation.createcase.CreateCaseFragment
import com.solvelia.helpcenter.presentation.myorders.HelpCenterMyOrdersLandingFragment
import com.solvelia.dalbelix.precartfragment.presentation.DalbeLixFragment
import com.solvelia.ui.countrychange.CountryChangeActivity
import com.solvelia.ui.login.bottomsheet.`LoginBottomSheetFragment$performMergeCart$1`
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessorImpl
import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetNavigator
import com.solvelia.ui.registration.bottomsheet.RegistrationConsentAdapter
import com.solvelia.ui.registration.tncbottomsheet.TnCBottomSheetFragNavigator
import com.solvelia.ui.registration.tncbottomsheet.TnCBottomSheetFragment
import com.solvelia.ui.registration.tncbottomsheet.TncConsentAdapter
import com.solvelia.ui.registration.validatephone.ValidatePhoneErrorStateConverter
import com.belnefen.zone.RegionCommuna
import com.belnefen.zone.ui.views.StockSelectedZoneView


import app.handlers.CustomerViewModel

import app.base.ProgressDialog

import app.orders.navigation.NavigateToOrderList

import effects.DisposeCallback


import app.ui5.T5_2

import handlers.EventHandler

import app.ui5.PopupHost
import app.ui5.SessionNavigator

import app.cart.ui2.DalbeLixActionEvent
import app.cart.ui2.SelectionVariant

import product.ProductViewWrapper

import carousel.ProductCarouselViewHolder

import state.StateHandler

import app.address.util.OnceValue

import app.myaccount.PhoneValidationViewModel

import variant.ProductVariantModel

import viewmodel.LoadCartPricesTask


import kotlin.text.StringsKt

import kotlinx.coroutines.launch


import p0.S_2

import androidx.compose.runtime.DisposableEffectResult

/**
 * Single Function1 whose behaviour is chosen by selector; each branch casts target and value to
 * the types it needs, so a mismatched pair throws ClassCastException. Selectors outside 0..28 fall
 * to the last branch, which expects a CustomerViewModel target (so do 7, 11, 14, 15, 17, 18 and 20-22,
 * library internals that stand in CallbackDispatcherLibraryRoles.kt).
 */
class CallbackDispatcher(
    val target: Any?,
    val selector: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (selector) {
            0 -> ItemRelatedProductsVH.setLoadingState(target as ItemRelatedProductsVH, value as Boolean?)
            1 -> ItemSimilarProductsVH.setLoadingState(target as ItemSimilarProductsVH, value as Boolean?)
            2 -> RegistrationConsentAdapter.ViewHolder.buildLabelText(target as RegistrationBottomSheetNavigator, value as Label)
            3 -> TnCBottomSheetFragment.onErrorVisibilityChanged(target as TnCBottomSheetFragment, value as Boolean?)
            4 -> TncConsentAdapter.ViewHolder.formatConsentText(target as TnCBottomSheetFragNavigator, value as Label)
            5 -> ValidatePhoneErrorStateConverter.resumeWithError(target as ValidatePhoneErrorStateConverter, value as Throwable?)
            6 -> StockSelectedZoneView.onCommunaSelected(target as StockSelectedZoneView, value as RegionCommuna?)
            8 -> {
                val target = target as DalbeLixFragment
                val event = value as DalbeLixActionEvent
                when (event) {
                    SelectionVariant.ContinueExpress -> {
                        // The mode is set and the click tracked even when the fragment has no
                        // context; only the launch is skipped then.
                        PopupHost.MODE = "EXPRESS"
                        target.dalbeLixViewModel.trackClick("Continue express", "EXPRESS")
                        target.context?.let {
                            SessionNavigator.launchActivity(
                                context = it,
                                cartMode = CartMode.MULTI_SELLER_CART,
                                isSelectingPayment = true
                            )
                        }
                    }
                    SelectionVariant.ContinueStandard -> {
                        PopupHost.MODE = "STANDARD"
                        target.dalbeLixViewModel.trackClick("Continue standard", "STANDARD")
                        target.context?.let {
                            SessionNavigator.launchActivity(
                                context = it,
                                cartMode = CartMode.MULTI_SELLER_CART,
                                isSelectingPayment = true
                            )
                        }
                    }
                    SelectionVariant.FetchCartPrice -> {
                        val viewModel = target.dalbeLixViewModel
                        val zoneRepository = viewModel.zoneRepository
                        // Location and cart parameters are only sent when they are not blank
                        val locationParams = buildMap<String, String> {
                            val communa = zoneRepository.selectedCommuna()
                            communa.comunaId.takeUnless { it.isBlank() }?.let { put("politicalAreaId", it) }
                            communa.priceGroup.takeUnless { it.isBlank() }?.let { put("priceGroup", it) }
                            val coordinates = zoneRepository.coordinates()
                            // Latitude and longitude are added only when coordinates exist;
                            // otherwise the request goes without them.
                            if (coordinates != null) {
                                val (latitude, longitude) = coordinates
                                put("lat", latitude)
                                put("long", longitude)
                            }
                            viewModel.cartId.takeUnless { it.isBlank() }?.let { put("cartId", it) }
                        }
                        // The fixed keys never overlap the location keys, so the merge only adds
                        // entries and overrides none.
                        val params = locationParams + buildMap<String, String> {
                            put("includeCartLevelShippingOptions", "false")
                            put("page", "cart")
                            put("additionals", "warranties,services")
                            put(
                                "excludePromotions",
                                "shipping,payment,SHIPPING_POTENTIAL_PROMOTIONS,PAYMENT_POTENTIAL_PROMOTIONS"
                            )
                        }
                        // Launched in viewModelScope, so the price load is cancelled together with
                        // the view model.
                        viewModel.viewModelScope.launch(block = LoadCartPricesTask(viewModel, params, null))
                    }
                    SelectionVariant.ShowLoading -> target.showProgress()
                    SelectionVariant.HideLoading -> target.dismissProgress()
                    SelectionVariant.TutorialShown -> target.dalbeLixViewModel.preferenceHelper.updateDalbeLixTutorialShown()
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            9 -> {
                val dialog = target as ProgressDialog
                value as DisposableEffectResult
                DisposeCallback(dialog, 8)
            }
            10 -> {
                val target = target as CreateCaseFragment
                value as Boolean?
                val context = target.requireContext()
                val items = target.viewModel.spinnerOptions
                val adapter = SimpleListAdapter(context, 2131624731, items, 1)
                target.binding.dropdown.setAdapter(adapter)
                Unit
            }
            12 -> {
                val viewModel = target as PhoneValidationViewModel
                (value as StateHandler).register(MultiRoleHolder(viewModel, 17))
                Unit
            }
            13
            -> {
                val target = target as HelpCenterMyOrdersLandingFragment
                val subClassesItem = value as Children
                var analyticsKeyCategory: String
                val key = target.viewModel.category.key
                // Only a non-null key that passes the check against "mis-pedidos" leads to the
                // order list; a null key never does.
                if (key != null && StringsKt.q(key, "mis-pedidos")) {
                    // selectedStatus falls back to an empty string for a null name, while
                    // analyticsKeyCategory gets "null" from toString.
                    T5_2.a(target).d(
                        NavigateToOrderList(
                            analyticsKeyCategory = target.viewModel.category.name.toString(),
                            category = subClassesItem,
                            selectedStatus = target.viewModel.category.name ?: "",
                            backPage = target.backPages
                        )
                    )

                } else {
                    analyticsKeyCategory = target.viewModel.category.name.toString()
                    val backPages = target.backPages
                }
                Unit
            }
            16 -> {
                val target = target as d_2
                val `$this$state` = value as v_2

                val expectedSize = (target.d() as Number).toFloat()

                val mainWidth = S_2.d(`$this$state`, expectedSize)
                val mainHeight = S_2.e(`$this$state`, expectedSize)
                // A zero height would divide by zero and give Infinity or NaN, so the fraction
                // falls back to 1. Example: width 200 and height 100 give 2.0.
                val fraction = if (mainHeight == 0.0f) 1.0f else mainWidth / mainHeight

                val layerScope = `$this$state` as H_2
                layerScope.j(fraction)
                layerScope.r(S_2.c)

                Unit
            }
            19 -> ProductVariantProcessorImpl.isColorAvailable(
                target as Set<*>,
                value as ProductVariantModel?
            )
            23 -> {
                val holder = target as ProductCarouselViewHolder
                val products = value as List<Nothing>?
                val crossSellingView: CrossSellingProductView = holder.binding.crossSellingView
                // A null product list throws NullPointerException here instead of clearing the
                // view.
                crossSellingView.setProducts(products!!)
                Unit
            }

            24 -> {
                val holder = target as ProductCarouselViewHolder
                val products = value as List<Nothing>?
                val crossSellingView: CrossSellingProductView = holder.binding.crossSellingView
                crossSellingView.setProducts(products!!)
                Unit
            }

            25 -> {
                val holder = target as ProductCarouselViewHolder
                val products = value as List<Nothing>?
                val crossSellingView: CrossSellingProductView = holder.binding.crossSellingView
                crossSellingView.setProducts(products!!)
                Unit
            }

            26 -> {
                val holder = target as ProductCarouselViewHolder
                val products = value as List<Nothing>?
                val crossSellingView: CrossSellingProductView = holder.binding.crossSellingView
                crossSellingView.setProducts(products!!)
                Unit
            }

            27 -> {
                (target as `LoginBottomSheetFragment$performMergeCart$1`).onFailure(
                    (value as Throwable).message.toString()
                )
                Unit
            }

            28 -> {
                val `$this$observe` = target as CountryChangeActivity
                val it = value as OnceValue<*>

                // Only the "country_change" value navigates; other strings are ignored and a
                // non-String value throws ClassCastException.
                if ((it.value as String) == "country_change") {
                    `$this$observe`.navigateToProductDescription()
                }
                Unit
            }
            else -> {
                val `$this$EventHandler` = target as CustomerViewModel
                val it = value as EventHandler
                it.handle(ProductViewWrapper(`$this$EventHandler`))
                Unit
            }
        }
    }
}
