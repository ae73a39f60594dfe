// Cases 0-6, 8-10, 13, 19, 27 and 28 of CallbackDispatcher moved here unchanged: compiled lambdas of another
// version (loading states of the related/similar product rows, consent label builders, the TnC error visibility,
// the phone validation error resume, the zone picker, the pre-cart actions, a progress dialog effect, the case
// form spinner, the help-centre order list, a variant check, the merge-cart failure and the country change
// navigation). Nothing constructs the holder with these cases (its callers pass 12, 23-26 and 29), and they name
// members that the built screens hold in other forms. Kept out of the build (out-of-build.txt).
package com.solvelia.ui.productdescription.viewholder

import androidx.lifecycle.viewModelScope
import adapters.SimpleListAdapter
import app.ui.base.CartMode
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
import app.base.ProgressDialog
import app.orders.navigation.NavigateToOrderList
import effects.DisposeCallback
import app.ui5.T5_2
import app.ui5.PopupHost
import app.ui5.SessionNavigator
import app.cart.ui2.DalbeLixActionEvent
import app.cart.ui2.SelectionVariant
import app.address.util.OnceValue
import variant.ProductVariantModel
import viewmodel.LoadCartPricesTask
import kotlinx.coroutines.launch
import androidx.compose.runtime.DisposableEffectResult

/**
 * Holds a target and a selector, both fixed at construction. invoke casts its one argument
 * according to the selector and runs that case against target. It returns the called function's
 * result, Unit for cases that only act, or null for a selector with no case.
 */
internal class CallbackDispatcherOtherRoles(
    val target: Any?,
    val selector: Int
) {
    fun invoke(value: Any?): Any? {
        return when (selector) {
            // Cases 0 to 6 each forward target and value to a single function, cast to the types
            // that function takes, and return its result. A null value gets through only where the
            // cast is to a nullable type.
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
                // The when covers each SelectionVariant case; any other DalbeLixActionEvent throws
                // NoWhenBranchMatchedException.
                when (event) {
                    SelectionVariant.ContinueExpress -> {
                        // The two continue branches differ only in the mode written to
                        // PopupHost.MODE and in the tracked label. Both open the multi-seller cart
                        // with payment selection on, and MODE is written before tracking and
                        // launch.
                        PopupHost.MODE = "EXPRESS"
                        target.dalbeLixViewModel.trackClick("Continue express", "EXPRESS")
                        // If the fragment has no context, the launch is skipped, but MODE has
                        // already been set and the click already tracked.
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
                            if (coordinates != null) {
                                // The coordinate pair is destructured into two strings, stored as
                                // lat and long.
                                val (latitude, longitude) = coordinates
                                put("lat", latitude)
                                put("long", longitude)
                            }
                            viewModel.cartId.takeUnless { it.isBlank() }?.let { put("cartId", it) }
                        }
                        // The fixed cart parameters are appended to the location map. With plus,
                        // the right-hand value wins on a shared key, though none of these keys
                        // overlap. For example, a blank priceGroup and no coordinates leave
                        // politicalAreaId and cartId plus the four fixed keys.
                        val params = locationParams + buildMap<String, String> {
                            put("includeCartLevelShippingOptions", "false")
                            put("page", "cart")
                            put("additionals", "warranties,services")
                            put(
                                "excludePromotions",
                                "shipping,payment,SHIPPING_POTENTIAL_PROMOTIONS,PAYMENT_POTENTIAL_PROMOTIONS"
                            )
                        }
                        // The price load runs in viewModelScope, so it is cancelled with the view
                        // model rather than with the fragment.
                        viewModel.viewModelScope.launch(block = LoadCartPricesTask(viewModel, params, null))
                    }
                    SelectionVariant.ShowLoading -> target.showProgress()
                    SelectionVariant.HideLoading -> target.dismissProgress()
                    // The tutorial-shown flag is written through the view model's preference
                    // helper.
                    SelectionVariant.TutorialShown -> target.dalbeLixViewModel.preferenceHelper.updateDalbeLixTutorialShown()
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            9 -> {
                val dialog = target as ProgressDialog
                value as DisposableEffectResult
                // Unlike the dialog effect in the library roles, nothing is shown here; only the
                // dispose callback around the progress dialog is returned.
                DisposeCallback(dialog, 8)
            }
            10 -> {
                val target = target as CreateCaseFragment
                // The Boolean value is only type-checked; the spinner is rebuilt whatever it
                // holds.
                value as Boolean?
                val context = target.requireContext()
                val items = target.viewModel.spinnerOptions
                // A new adapter is built from the view model's current spinnerOptions on every
                // call and replaces the dropdown's adapter.
                val adapter = SimpleListAdapter(context, 2131624731, items, 1)
                target.binding.dropdown.setAdapter(adapter)
                Unit
            }
            13
            -> {
                val target = target as HelpCenterMyOrdersLandingFragment
                val subClassesItem = value as Children
                var analyticsKeyCategory: String
                val key = target.viewModel.category.key
                // Only a category whose key contains "mis-pedidos" navigates to the order list. A
                // null key, or any other key, leads to no navigation.
                if (key != null && key.contains("mis-pedidos")) {
                    // For a null category name, name.toString() gives the text "null" for
                    // analytics, while selectedStatus falls back to an empty string.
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
            // Returns the Boolean result of isColorAvailable for the variant, checked against the
            // target set.
            19 -> ProductVariantProcessorImpl.isColorAvailable(
                target as Set<*>,
                value as ProductVariantModel?
            )
            27 -> {
                (target as `LoginBottomSheetFragment$performMergeCart$1`).onFailure(
                    (value as Throwable).message.toString()
                )
                Unit
            }

            28 -> {
                val `$this$observe` = target as CountryChangeActivity
                val it = value as OnceValue<*>

                // value must hold a String or the cast throws ClassCastException. Only
                // "country_change" leads to the product description; any other text does nothing.
                if ((it.value as String) == "country_change") {
                    `$this$observe`.navigateToProductDescription()
                }
                Unit
            }
            else -> null
        }
    }
}
