/*
 * Injects dependencies into several unrelated fragments, views and components from a single
 * AndroidInjector, picking the target by the switchId fixed at construction. inject casts the
 * instance to the type that switchId stands for, then assigns its fields from AppComponent
 * providers and factory methods. Some view models and adapters are built inline on each call,
 * while other targets only receive the shared main view-model factory. If switchId and the real
 * instance type disagree, the cast in the chosen branch throws ClassCastException.
 */
package app.injection3

import app.base2.BaseScreenState
import app.ixvafen.CalneFenFragment
import app.ixvafen.CalneFenViewModel
import cart.EliminateCouponFragment
import couponremoval.RemoveCouponBottomSheet
import app.di.AppModule
import dagger.android.AndroidInjector
import app.catalog.viewmodel.ProductListAdapter
import app.orderdetail.viewmodel.DeliveryStatusFragment
import app.orderdetail.viewmodel.OrderDetailViewModel2
import app.pool.ViewModelProviderFactory
import app.dalnero.DalneRoViewModel
import app.ui.adapter.ItemAdapter
import com.welderel.uidesignsystem.components.FARadioButton
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesAddressComponentTextConverterFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesDisplayAddressUseCaseFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory
import com.solvelia.checkoutv2.presentation.component.CheckoutPickingCenterView
import com.solvelia.checkoutv2.presentation.component.CheckoutPickingCenterView_MembersInjector
import com.solvelia.customer.deleteaccount.UserAccountAfterDeletionFragment
import com.solvelia.ui.dalnero.ShippingPromotionalComponent

/**
 * switchId must be one of the companion constants, matched to the instance later passed to inject;
 * component supplies every dependency used below.
 */
class MultiMembersInjector(val component: AppComponent, val switchId: Int) :
    AndroidInjector<Any> {

    /**
     * seedInstance is dropped here, so an injector made through this constructor behaves exactly
     * like one made from component and switchId alone.
     */
    constructor(component: AppComponent, seedInstance: Any?, switchId: Int) : this(component, switchId)

    override fun inject(instance: Any) {
        // Any switchId that matches no constant, including negatives and values above 6, falls
        // into the else branch.
        when (switchId) {
            // Case 0: the fragment gets the shared factory, a freshly built CalneFenViewModel and
            // a new ProductListAdapter, each taking its pieces from component providers and
            // factory methods.
            BUY_IT_AGAIN_FRAGMENT -> {
                val fragmentV3Payment = instance as CalneFenFragment
                fragmentV3Payment.viewModelFactory = component.mainViewModelFactoryProvider.get()
                // A new CalneFenViewModel is built on every inject call, so each fragment gets
                // its own instance rather than a shared one.
                fragmentV3Payment.calneFenViewModel = CalneFenViewModel(
                    component.createCalneFenRepository(),
                    component.preferenceHelperProvider.get(),
                    component.configRepositoryProvider.get(),
                    component.createCartViewModelV2(),
                    component.provideProductVariantProcessor(),
                    component.createFirebaseRemoteConfigRepository(),
                    component.createFavoritesViewModel(),
                    component.analyticsTrackerProvider.get(),
                    component.solveliaBffConverterProvider.get(),
                    component.analyticsLoggerProvider.get()
                )
                component.configRepositoryProvider.get()
                component.createFirebaseRemoteConfigRepository()
                // Product mode (viewType 1) of the list adapter, with no search listener or slot
                // holder: the buy-it-again rows are plain product rows.
                fragmentV3Payment.calneFenAdapter =
                    ProductListAdapter(
                        component.preferenceHelperProvider.get(),
                        null,
                        component.configRepositoryProvider.get(),
                        component.createFirebaseRemoteConfigRepository(),
                        null
                    )
                // refreshNavigator is the host activity: the fragment sets it in onViewCreated.
            }

            CHECKOUT_PICKING_CENTER_VIEW -> {
                val checkoutPickingCenterView = instance as CheckoutPickingCenterView
                // The checkout adapter is created from component.accountModule and set through
                // CheckoutPickingCenterView_MembersInjector, as are the analytics logger and the
                // remote config repository below, rather than by assigning the view's fields
                // directly.
                CheckoutPickingCenterView_MembersInjector.injectCheckoutAdapter(
                    checkoutPickingCenterView,
                    AppModule.provideCheckoutComponentAdapter(
                        component.accountModule
                    )
                )
                CheckoutPickingCenterView_MembersInjector.injectAppAnalyticsManager(
                    checkoutPickingCenterView,
                    component.analyticsLoggerProvider.get()
                )
                CheckoutPickingCenterView_MembersInjector.injectSolveliaRemoteConfig(
                    checkoutPickingCenterView,
                    component.createFirebaseRemoteConfigRepository()
                )
            }

            // Case 2 casts to EliminateCouponFragment, which is not the RemoveCouponBottomSheet
            // handled under constant 7.
            ELIMINATE_COUPON_FRAGMENT -> {
                val eliminateCouponFragment = instance as EliminateCouponFragment
                eliminateCouponFragment.viewModelFactory =
                    component.mainViewModelFactoryProvider.get()
                // The coupon fragment's view model field gets a plain BaseScreenState constructed
                // here, not an object obtained through the factory assigned just above.
                eliminateCouponFragment.eliminateCouponViewModel =
                    BaseScreenState()
            }

            FA_RADIO_BUTTON -> {
                val faRadioButton = instance as FARadioButton
                // Only the theme resolver is injected; the radio button receives no view-model
                // factory or view model.
                faRadioButton.faThemeFactory = component.storeThemeResolverProvider.get()
            }

            DELIVERY_STATUS_FRAGMENT -> {
                val deliveryStatusFragmentV3Payment = instance as DeliveryStatusFragment
                deliveryStatusFragmentV3Payment.viewModelFactory =
                    component.mainViewModelFactoryProvider.get()
                deliveryStatusFragmentV3Payment.preferencesHelper =
                    component.preferenceHelperProvider.get()
                // The order detail view model is built per inject call; its display-address use
                // case combines a full-address converter and an address-component converter, both
                // made from component.addressMapModule, with the preference helper.
                deliveryStatusFragmentV3Payment.orderDetailViewModel =
                    OrderDetailViewModel2(
                        component.preferenceHelperProvider.get(),
                        component.application,
                        component.createFirebaseRemoteConfigRepository(),
                        AddressV1CreateMapViewModule_ProvidesDisplayAddressUseCaseFactory.providesDisplayAddressUseCase(
                            component.addressMapModule,
                            AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory.providesFullAddressTextConverter(
                                component.addressMapModule
                            ),
                            AddressV1CreateMapViewModule_ProvidesAddressComponentTextConverterFactory.providesAddressComponentTextConverter(
                                component.addressMapModule
                            ),
                            component.preferenceHelperProvider.get()
                        )
                    )
                component.createSessionRepository()
                // Each inject call hands the fragment a new ItemAdapter for its delivery status
                // rows, so adapters are never shared between fragments.
                deliveryStatusFragmentV3Payment.deliveryStatusDetailAdapter = ItemAdapter()
                deliveryStatusFragmentV3Payment.tagsAnalyticsManager =
                    component.analyticsTrackerProvider.get()
                // auxiliaryHelper receives the config repository, and solveliaRemoteConfig gets
                // what a separate createFirebaseRemoteConfigRepository call returns, apart from
                // the one passed to the view model above.
                deliveryStatusFragmentV3Payment.auxiliaryHelper = component.configRepositoryProvider.get()
                deliveryStatusFragmentV3Payment.solveliaRemoteConfig = component.createFirebaseRemoteConfigRepository()
            }

            SHIPPING_PROMOTIONAL_COMPONENT -> {
                val shippingPromotionalComponent = instance as ShippingPromotionalComponent
                // viewModelProviderFactory receives a ViewModelProviderFactory that wraps a
                // DalneRoViewModel built here.
                shippingPromotionalComponent.viewModelProviderFactory = ViewModelProviderFactory<DalneRoViewModel>(
                    DalneRoViewModel(
                        component.createFirebaseRemoteConfigRepository(),
                        component.dalneRoRepositoryProvider.get(),
                        component.createPreferenceHelperSource(),
                        component.dalneRoHelperProvider.get()
                    )
                )
                // eventTracker is filled from createFirebaseRemoteConfigRepository through a call
                // separate from the one handed to DalneRoViewModel.
                shippingPromotionalComponent.eventTracker =
                    component.createFirebaseRemoteConfigRepository()
            }

            REMOVE_COUPON_BOTTOM_SHEET -> {
                // The confirmation reads the checkout view model from the activity's store, made
                // with this factory.
                val removeCouponBottomSheet = instance as RemoveCouponBottomSheet
                removeCouponBottomSheet.viewModelFactory = component.mainViewModelFactoryProvider.get()
            }

            else -> {
                // The fallback casts to UserAccountAfterDeletionFragment, so an unmatched switchId
                // paired with any other instance type fails here with ClassCastException.
                val instance = instance as UserAccountAfterDeletionFragment
                instance.viewModelFactory = component.mainViewModelFactoryProvider.get()
            }
        }
    }

    /**
     * Each constant selects one branch of inject and fixes the type that branch casts to; the
     * assigned values are 0 to 5 and 7.
     */
    companion object {
        private const val BUY_IT_AGAIN_FRAGMENT = 0
        private const val CHECKOUT_PICKING_CENTER_VIEW = 1
        private const val ELIMINATE_COUPON_FRAGMENT = 2
        private const val FA_RADIO_BUTTON = 3
        private const val DELIVERY_STATUS_FRAGMENT = 4
        private const val SHIPPING_PROMOTIONAL_COMPONENT = 5
        private const val REMOVE_COUPON_BOTTOM_SHEET = 7
    }
}
