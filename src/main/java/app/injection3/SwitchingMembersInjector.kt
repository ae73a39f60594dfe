/*
 * One AndroidInjector class serves several target types. injectorId, fixed at construction, picks
 * which branch of inject runs, and the instance passed in must be the type that branch casts to.
 * Ids 0 to 5 select, in order, AddCardErrorFragment, CheckoutDeliverySlotView,
 * DeleteAccountFragment, FAImageView, PasswordRecoveryListFragment and DalbeLixFragment. Every
 * other id falls through to SolveliaFirebaseMessagingService. Values are fetched from appComponent
 * when inject runs, and nothing is cached.
 */
package app.injection3

import androidx.lifecycle.ViewModelProvider
import addcard.AddCardErrorFragment
import addcard.ButtonViewModel
import analytics2.AnalyticsLogger
import app.adapter.PasswordRecoveryAdapter
import app.passwordrecovery.ui.PasswordRecoveryListFragment
import app.passwordrecovery.ui.PasswordRecoveryListViewModel
import app.theme.StoreThemeResolver
import com.welderel.uidesignsystem.components.FAImageView
import com.solvelia.checkoutv2.presentation.component.CheckoutDeliverySlotView
import com.solvelia.checkoutv2.presentation.component.CheckoutDeliverySlotView_MembersInjector
import com.solvelia.customer.deleteaccount.DeleteAccountFragment
import com.solvelia.dalbelix.precartfragment.presentation.DalbeLixFragment
import com.solvelia.pushnotification.SolveliaFirebaseMessagingService
import dagger.android.support.DaggerFragment_MembersInjector
import app.di.AppModule
import dagger.android.AndroidInjector
import theme.Store
import viewmodel.ViewModelProviderFactory

/**
 * Because injectorId never changes, one instance always injects the same target type.
 */
class SwitchingMembersInjector(
    val appComponent: AppComponent,
    val injectorId: Int
) :
    AndroidInjector<Any> {

    // The second argument is not used.
    constructor(appComponent: AppComponent, source: Any?, injectorId: Int) : this(appComponent, injectorId)

    /**
     * Example: with injectorId 3, the argument must be an FAImageView and only its faThemeFactory
     * is set. With injectorId 6 or -1, the else branch expects a SolveliaFirebaseMessagingService.
     * A mismatched instance throws ClassCastException.
     */
    override fun inject(instance: Any) {
        when (injectorId) {
            SWITCHING_PROVIDER_ID -> {
                val addCardErrorFragment = instance as AddCardErrorFragment
                addCardErrorFragment.viewModelFactory =
                    appComponent.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
                // Each injection gets a new ButtonViewModel built directly rather than through the
                // view model factory.
                addCardErrorFragment.addCardErrorViewModel = ButtonViewModel()
            }
            SWITCHING_PROVIDER_ID_2 -> {
                val checkoutDeliverySlotView = instance as CheckoutDeliverySlotView
                // The adapter comes from AppModule and is built from appComponent's account module
                // on every injection.
                CheckoutDeliverySlotView_MembersInjector.injectCheckoutAdapter(
                    checkoutDeliverySlotView,
                    AppModule.provideCheckoutComponentAdapter(
                        appComponent.accountModule
                    ))
                CheckoutDeliverySlotView_MembersInjector.injectAppAnalyticsManager(
                    checkoutDeliverySlotView,
                    appComponent.analyticsLoggerProvider.get() as AnalyticsLogger)
                CheckoutDeliverySlotView_MembersInjector.injectSolveliaRemoteConfig(
                    checkoutDeliverySlotView,
                    appComponent.createFirebaseRemoteConfigRepository())
            }
            SWITCHING_PROVIDER_ID_3 -> {
                (instance as DeleteAccountFragment).viewModelFactory =
                    appComponent.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
            }
            SWITCHING_PROVIDER_ID_4 -> (instance as FAImageView).faThemeFactory =
                appComponent.storeThemeResolverProvider.get() as StoreThemeResolver
            SWITCHING_PROVIDER_ID_5 -> {
                val passwordRecoveryListFragment = instance as PasswordRecoveryListFragment
                // This factory wraps one PasswordRecoveryListViewModel built from the application,
                // so every request made through the factory gets that instance.
                passwordRecoveryListFragment.viewModelProviderFactory = ViewModelProviderFactory(
                    PasswordRecoveryListViewModel(
                        appComponent.application
                    )
                )
                PasswordRecoveryListViewModel(
                    appComponent.application
                )
                val passwordRecoveryAdapter = PasswordRecoveryAdapter(0)
                ArrayList<Any>()
                passwordRecoveryListFragment.adapter = passwordRecoveryAdapter
            }
            SWITCHING_PROVIDER_ID_6 -> {
                val dalbeLixFragment = instance as DalbeLixFragment
                // The fragment's Android injector comes from appComponent.createMlRepository.
                DaggerFragment_MembersInjector.injectAndroidInjector(dalbeLixFragment, appComponent.createMlRepository())
                dalbeLixFragment.viewModelFactory =
                    appComponent.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
                dalbeLixFragment.store = appComponent.storeProvider.get() as Store
            }
            else -> (instance as SolveliaFirebaseMessagingService).preferenceHelper =
                appComponent.createPreferenceHelper()
        }
    }

    /**
     * The ids run from 0 to 5 and must match the injectorId given to the constructor. Any value
     * outside that range selects the else branch.
     */
    companion object {
        private const val SWITCHING_PROVIDER_ID = 0
        private const val SWITCHING_PROVIDER_ID_2 = 1
        private const val SWITCHING_PROVIDER_ID_3 = 2
        private const val SWITCHING_PROVIDER_ID_4 = 3
        private const val SWITCHING_PROVIDER_ID_5 = 4
        private const val SWITCHING_PROVIDER_ID_6 = 5
    }
}
