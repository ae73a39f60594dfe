/*
 * Fills the injectable fields of one of eleven screen types, chosen by the id fixed at
 * construction. inject casts its argument to the type for that id. It then sets each field from
 * either component, which supplies app-wide providers and factory methods, or module, which
 * supplies the child-injector map and the address presenter. Ids 0 to 9 name specific fragments
 * and sheets, and any other id falls through to OrderWebViewFragment. View models built with
 * constructors here are new at each injection. Whether provider results are shared depends on
 * those providers.
 */
package app.injection3

import com.solvelia.ui.myaccount.mycards.presentation.view.MyCardsCustomBottomSheet
import com.solvelia.ui.myaccount.mycards.presentation.view.MyCardsCustomBottomSheet_MembersInjector
import com.solvelia.ui.myaccount.mycards.presentation.viewmodel.MyCardsCustomBottomSheetVM
import dagger.android.DispatchingAndroidInjector
import dagger.android.AndroidInjector
import ui.sellerconfig.SellerConfigPopupFragment
import ui.sellerconfig.ConfigSelectionViewModel
import myaccount.MyAccountFragment
import myaccount.MyAccountViewModel
import myaccount.MyAccountAdapter
import app.order.enums.OrdersFragment
import app.order.enums.OrdersViewModel
import review.ReviewPopupViewModel
import app.cart.ui.ScreenDialogFragment
import app.passwordrecovery.core.PasswordRecoveryCodeFragment
import app.ui.phonechange.PhoneChangeFragment
import app.myaccount.PhoneValidationBottomSheet
import phonevalidation.PhoneValidationDialogFragment
import phonevalidation.PhoneValidationViewModel
import phonevalidation2.PhoneOtpFragment
import order.webview.OrderWebViewFragment
import viewmodel.ViewModelProviderFactory

/**
 * The type parameter is Any?, so the compiler checks nothing about the argument. Correct behaviour
 * depends on pairing each instance with the right id.
 */
class MembersInjectorSwitch : AndroidInjector<Any?> {
    val component: AppComponent
    val module: DashBoardComponent

    /**
     * Only inject's when reads this, and it never changes after construction, so one instance
     * serves a single screen type.
     */
    val id: Int

    constructor(
        component: AppComponent,
        module: DashBoardComponent,
        id: Int
    ) {
        this.component = component
        this.module = module

        this.id = id
    }

    /**
     * Behaves the same as the first constructor: qualifier is accepted and then dropped, so it has
     * no effect on injection.
     */
    constructor(
        component: AppComponent,
        module: DashBoardComponent,
        qualifier: Any?,
        id: Int
    )  {
        this.component = component
        this.module = module

        this.id = id
    }

    /**
     * The cast at the top of each branch throws if i is null or is not the type that id selects.
     * If a later provider call fails, fields already assigned stay set, because nothing is rolled
     * back.
     */
    override fun inject(i: Any?) {
        when (id) {
            0 -> {
                var sellerConfigPopupFragment: SellerConfigPopupFragment
                sellerConfigPopupFragment = i as SellerConfigPopupFragment
                // Builds a new DispatchingAndroidInjector for child fragments from module's
                // injector map and an empty string-keyed map. The cast to the Class-keyed map type
                // is unchecked because of generic erasure, so a mismatched entry would only fail
                // later, when a child is injected.
                sellerConfigPopupFragment.mChildFragmentInjector =
                    dagger.android.DispatchingAndroidInjector_Factory.newInstance(module.createInjectorMap() as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
                sellerConfigPopupFragment.viewModelFactory =
                    component.mainViewModelFactoryProvider.get()
                // Constructed directly with no arguments, so each injection creates a separate
                // ConfigSelectionViewModel that does not come from viewModelFactory.
                sellerConfigPopupFragment.configSelectionPopupViewModel =
                    ConfigSelectionViewModel()
                // solveliaRemoteConfig and solveliaConfiguration come from different sources: a
                // factory method on component and the config repository provider.
                sellerConfigPopupFragment.solveliaRemoteConfig =
                    component.createFirebaseRemoteConfigRepository()
                sellerConfigPopupFragment.solveliaConfiguration =
                    component.configRepositoryProvider.get()
                // The return value is discarded; only side effects of addressPresenter, if there
                // are any, remain.
                module.addressPresenter()
                // evdaBexViewModel gets the cart helper, so the field name doesn't describe
                // its source.
                sellerConfigPopupFragment.evdaBexViewModel =
                    component.cartHelperProvider.get()
                sellerConfigPopupFragment.preferencesHelper =
                    component.preferenceHelperProvider.get()
            }

            1 -> {
                var myCardsCustomBottomSheet: MyCardsCustomBottomSheet
                myCardsCustomBottomSheet = i as MyCardsCustomBottomSheet
                myCardsCustomBottomSheet.mChildFragmentInjector =
                    dagger.android.DispatchingAndroidInjector_Factory.newInstance(module.createInjectorMap() as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
                myCardsCustomBottomSheet.viewModelFactory =
                    component.mainViewModelFactoryProvider.get()
                // Sets the view model through the generated MembersInjector helper instead of a
                // direct assignment; the value is again a brand-new MyCardsCustomBottomSheetVM.
                MyCardsCustomBottomSheet_MembersInjector.injectMyCardsBottomSheetVM(
                    myCardsCustomBottomSheet,
                    MyCardsCustomBottomSheetVM()
                )
                MyCardsCustomBottomSheet_MembersInjector.injectPaymentUtils(
                    myCardsCustomBottomSheet,
                    component.paymentUtilsProvider.get()
                )
            }

            // No child-fragment injector is assigned in this branch, unlike cases 0, 1 and 4 to 9.
            2 -> {
                var myaccountFragment: MyAccountFragment
                myaccountFragment = i as MyAccountFragment
                myaccountFragment.viewModelFactory =
                    component.mainViewModelFactoryProvider.get()
                myaccountFragment.appAnalyticsManager =
                    component.analyticsLoggerProvider.get()
                myaccountFragment.tagsAnalyticsManager =
                    component.analyticsTrackerProvider.get()
                // Builds MyAccountViewModel eagerly from seven component dependencies and wraps it
                // in a single-model ViewModelProviderFactory. The fragment therefore holds both
                // this factory and the general one assigned above.
                myaccountFragment.viewModelProviderFactory =
                    ViewModelProviderFactory(
                        MyAccountViewModel(
                            component.preferenceHelperProvider.get(),
                            component.dataManagerProvider.get(),
                            component.application,
                            component.configRepositoryProvider.get(),
                            component.analyticsLoggerProvider.get(),
                            component.createFirebaseRemoteConfigRepository(),
                            component.createAuthRepository()
                        )
                    )
                // The adapter is created at each injection, with the preference helper as its only
                // dependency.
                myaccountFragment.accountListAdapter =
                    MyAccountAdapter(component.preferenceHelperProvider.get())
                // customerViewModel comes from module, not component, as it also does in case 3
                // and the else branch.
                myaccountFragment.customerViewModel =
                    module.addressPresenter()
                // Saved cards and PSP saved cards are two separate view models over the one
                // saved-cards repository the component builds (payment-methods query).
                myaccountFragment.savedCardsViewModel =
                    component.createPspSavedCardsRepository()
                // This is a second, separate call to the same factory method. Whether both fields
                // refer to one object depends on whether createPspSavedCardsRepository caches its
                // result.
                myaccountFragment.pspSavedCardsViewModel =
                    component.createPspSavedCardsRepository()
                myaccountFragment.solveliaRemoteConfig =
                    component.createFirebaseRemoteConfigRepository()
                // The result is not stored; the call only resolves the provider.
                component.configRepositoryProvider.get()
                myaccountFragment.paymentUtils =
                    component.paymentUtilsProvider.get()
                myaccountFragment.iPrefrenceHelper =
                    component.preferenceHelperProvider.get()
            }

            3 -> {
                var ordersFragment: OrdersFragment
                ordersFragment = i as OrdersFragment
                ordersFragment.viewModelFactory =
                    component.mainViewModelFactoryProvider.get()
                ordersFragment.appAnalyticsManager =
                    component.analyticsLoggerProvider.get()
                ordersFragment.appTracker =
                    component.analyticsTrackerProvider.get()
                // OrdersViewModel is constructed here from the preference helper alone rather than
                // obtained through viewModelFactory.
                ordersFragment.myOrdersViewModel =
                    OrdersViewModel(component.preferenceHelperProvider.get())
                ordersFragment.customerViewModel =
                    module.addressPresenter()
                ordersFragment.iPrefrenceHelper =
                    component.preferenceHelperProvider.get()
                // Creates a new review view model at each injection, built from the preference
                // helper and a remote-config repository.
                ordersFragment.reviewViewModel =
                    ReviewPopupViewModel(
                        component.preferenceHelperProvider.get(),
                        component.createFirebaseRemoteConfigRepository()
                    )
                // Resolved and discarded, like the unstored provider call in case 2.
                component.createFirebaseRemoteConfigRepository()
            }

            // Only the child injector and the general view-model factory are set for this dialog.
            4 -> {
                var screenDialogFragment: ScreenDialogFragment
                screenDialogFragment = i as ScreenDialogFragment
                screenDialogFragment.mChildFragmentInjector =
                    dagger.android.DispatchingAndroidInjector_Factory.newInstance(module.createInjectorMap() as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
                screenDialogFragment.viewModelFactory =
                    component.mainViewModelFactoryProvider.get()
            }

            // Gets the same minimal injection as case 4.
            5 -> {
                var passwordRecoveryCodeFragment: PasswordRecoveryCodeFragment
                passwordRecoveryCodeFragment = i as PasswordRecoveryCodeFragment
                passwordRecoveryCodeFragment.mChildFragmentInjector =
                    dagger.android.DispatchingAndroidInjector_Factory.newInstance(
                        module.createInjectorMap() as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap()
                    )
                passwordRecoveryCodeFragment.viewModelFactory =
                    component.mainViewModelFactoryProvider.get()
            }

            6 -> {
                var phoneChangeFragment: PhoneChangeFragment
                phoneChangeFragment = i as PhoneChangeFragment
                phoneChangeFragment.mChildFragmentInjector =
                    dagger.android.DispatchingAndroidInjector_Factory.newInstance(module.createInjectorMap() as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
                phoneChangeFragment.viewModelFactory =
                    component.mainViewModelFactoryProvider.get()
                // cartViewModel comes from a component factory method; case 9 obtains it the same
                // way.
                phoneChangeFragment.cartViewModel =
                    component.createCartViewModel()
                phoneChangeFragment.solveliaRemoteConfig =
                    component.createFirebaseRemoteConfigRepository()
                // createTagsAnalyticsHelper fills the WhatsApp support analytics field in cases 6,
                // 7 and 9.
                phoneChangeFragment.whatsAppSupportButtonAnalyticsManager =
                    component.createTagsAnalyticsHelper()
            }

            7 -> {
                var phoneValidationBottomSheet: PhoneValidationBottomSheet
                phoneValidationBottomSheet = i as PhoneValidationBottomSheet
                phoneValidationBottomSheet.mChildFragmentInjector =
                    dagger.android.DispatchingAndroidInjector_Factory.newInstance(
                        module.createInjectorMap() as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap()
                    )
                phoneValidationBottomSheet.viewModelFactory =
                    component.mainViewModelFactoryProvider.get()
                phoneValidationBottomSheet.iPreferenceHelper =
                    component.preferenceHelperProvider.get()
                phoneValidationBottomSheet.dataManager =
                    component.dataManagerProvider.get()
                phoneValidationBottomSheet.solveliaRemoteConfig =
                    component.createFirebaseRemoteConfigRepository()
                phoneValidationBottomSheet.whatsAppSupportButtonAnalyticsManager =
                    component.createTagsAnalyticsHelper()
            }

            8 -> {
                var phoneValidationDialogFragment: PhoneValidationDialogFragment
                phoneValidationDialogFragment = i as PhoneValidationDialogFragment
                phoneValidationDialogFragment.mChildFragmentInjector =
                    dagger.android.DispatchingAndroidInjector_Factory.newInstance(
                        module.createInjectorMap() as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap()
                    )
                phoneValidationDialogFragment.viewModelFactory =
                    component.mainViewModelFactoryProvider.get()
                // PhoneValidationViewModel is built directly from an analytics manager, the
                // preference helper and the data manager.
                phoneValidationDialogFragment.phoneValidationViewModel =
                    PhoneValidationViewModel(
                        component.phoneValidationAnalyticsManagerProvider.get(),
                        component.preferenceHelperProvider.get(),
                        component.dataManagerProvider.get()
                    )
                // dialogHelper receives the remote-config repository, so the field name does not
                // describe its source.
                phoneValidationDialogFragment.dialogHelper =
                    component.createFirebaseRemoteConfigRepository()
            }

            // Sets the same fields as case 6, plus the preference helper and data manager that
            // case 7 also sets.
            9 -> {
                var phoneOtpFragment: PhoneOtpFragment
                phoneOtpFragment = i as PhoneOtpFragment
                phoneOtpFragment.mChildFragmentInjector =
                    dagger.android.DispatchingAndroidInjector_Factory.newInstance(module.createInjectorMap() as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
                phoneOtpFragment.viewModelFactory =
                    component.mainViewModelFactoryProvider.get()
                phoneOtpFragment.cartViewModel =
                    component.createCartViewModel()
                phoneOtpFragment.iPreferenceHelper =
                    component.preferenceHelperProvider.get()
                phoneOtpFragment.dataManager =
                    component.dataManagerProvider.get()
                phoneOtpFragment.solveliaRemoteConfig =
                    component.createFirebaseRemoteConfigRepository()
                phoneOtpFragment.whatsAppSupportButtonAnalyticsManager =
                    component.createTagsAnalyticsHelper()
            }

            else -> {
                // Reached for every id outside 0 to 9, including negative values, so any unknown
                // id expects an OrderWebViewFragment.
                var orderWebViewFragment: OrderWebViewFragment
                orderWebViewFragment = i as OrderWebViewFragment
                orderWebViewFragment.viewModelFactory =
                    component.mainViewModelFactoryProvider.get()
                // Resolved without storing the result; the same applies to
                // solveliaBffConverterProvider below.
                component.ciamAuthProvider.get()
                orderWebViewFragment.iPreferenceHelper =
                    component.preferenceHelperProvider.get()
                // The web view gets its base URL source from createBaseUrlProvider rather than
                // from a provider field.
                orderWebViewFragment.baseUrlProvider =
                    component.createBaseUrlProvider()
                component.solveliaBffConverterProvider.get()
                orderWebViewFragment.customerViewModel =
                    module.addressPresenter()
            }
        }
    }
}
