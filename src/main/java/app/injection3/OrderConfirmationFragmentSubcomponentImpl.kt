/*
 * Implements the order confirmation fragment subcomponent. inject casts its argument to
 * OrderConfirmationFragment and hands it to injectOrderConfirmationFragment. That method sets each
 * member through static MembersInjector methods: first the DaggerFragment Android injector, then
 * the BaseMvvmFragmentCC fields, then the fragment's own fields. Most values are fetched from
 * AppComponent providers or factory methods at injection time. The order confirmation adapter is
 * the one dependency this class keeps: it is held in a DoubleCheck provider, so every get() on the
 * same subcomponent returns the same adapter.
 */
package app.injection3

import androidx.lifecycle.ViewModelProvider
import com.welderel.base.notification.optin.NotificationComposableProvider
import com.welderel.base.notification.optin.OptInNotificationHelper
import com.welderel.base.utils.ZalbetiaHelper
import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesAppUpdateHelperFactory
import com.welderel.checkout.base.helper.CheckoutAnalyticsHelper
import com.welderel.checkout.base.helper.CheckoutUtilHelper
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.ocp.adapter.OrderConfirmationAdapter
import com.welderel.checkout.ocp.analytics.helper.OrderConfirmationAnalyticsHelper
import com.welderel.checkout.ocp.analytics.helper.OrderConfirmationAnalyticsRepository
import com.welderel.checkout.ocp.di.OrderConfirmationModule
import com.welderel.checkout.ocp.di.OrderConfirmationModule_ProvidesOrderConfirmationAdapterFactory
import com.welderel.checkout.ocp.ui.OrderConfirmationFragment
import com.welderel.checkout.ocp.ui.OrderConfirmationFragment_MembersInjector
import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindOrderConfirmationFragment
import com.welderel.checkout.shipping.di.CheckoutShippingModule_ProvidesSystemUtilHelperFactory
import com.google.gson.Gson
import com.solvelia.database.prefrences.IPrefrenceHelper
import config.remote.RemoteConfigRepository
import view.tree.MultiRoleHolder
import app.dispatch6.TaggedHandler
import app.theme.StoreThemeResolver
import dagger.android.support.DaggerFragment_MembersInjector
import dagger.internal.DoubleCheck

/**
 * orderConfirmationModule is not kept as a property. It is only used while building the adapter
 * provider during construction.
 */
class OrderConfirmationFragmentSubcomponentImpl(
    val appComponent: AppComponent,
    val paymentSubcomponent: PaymentActivitySubcomponentImpl,
    orderConfirmationModule: OrderConfirmationModule
) : PaymentFragmentModule_BindOrderConfirmationFragment.OrderConfirmationFragmentSubcomponent {

    /**
     * DoubleCheck builds the adapter on the first get() and returns that same instance afterwards.
     * The feature flag helper and the Firebase RC manager are wrapped in Provider lambdas because
     * appComponent exposes them as create methods. Each lambda therefore calls its create method
     * only when the adapter is first built.
     */
    val orderConfirmationAdapterProvider = DoubleCheck.provider(
        OrderConfirmationModule_ProvidesOrderConfirmationAdapterFactory.create(
            orderConfirmationModule,
            appComponent.checkoutUtilityProvider,
            appComponent.storeThemeResolverProvider,
            dagger.internal.Provider { appComponent.createCheckoutFeatureFlagHelper() },
            appComponent.storeProvider,
            dagger.internal.Provider { appComponent.createCheckoutFirebaseRCManager() },
            appComponent.loggerRepositoryProvider
        )
    )

    /**
     * Any object that is not an OrderConfirmationFragment makes this cast throw
     * ClassCastException.
     */
    override fun inject(`object`: Any) {
        injectOrderConfirmationFragment(`object` as OrderConfirmationFragment)
    }

    /**
     * Base-class members are set first through BaseMvvmFragmentCC_MembersInjector, and
     * OrderConfirmationFragment's own members follow through its own members injector.
     */
    private fun injectOrderConfirmationFragment(orderConfirmationFragment: OrderConfirmationFragment) {
        // The fragment's Android injector is a new DispatchingAndroidInjector built from the
        // payment subcomponent's injector map and an empty map for string keys. Injection requests
        // from this fragment are therefore resolved against the factories registered by the
        // payment activity subcomponent.
        DaggerFragment_MembersInjector.injectAndroidInjector(orderConfirmationFragment, dagger.android.DispatchingAndroidInjector_Factory.newInstance(paymentSubcomponent.buildInjectorMap() as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap()))
        // The view model factory is the shared one from appComponent, the same provider used by
        // other fragments.
        BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(
            orderConfirmationFragment,
            appComponent.mainViewModelFactoryProvider.`get`() as ViewModelProvider.Factory
        )
        BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(
            orderConfirmationFragment,
            appComponent.createCheckoutSharedPrefsHelper()
        )
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(
            orderConfirmationFragment,
            appComponent.createSessionHelper()
        )
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(
            orderConfirmationFragment,
            appComponent.createCheckoutFirebaseRCManager()
        )
        BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(
            orderConfirmationFragment,
            appComponent.sessionCiamAnalyticsHelper()
        )
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(
            orderConfirmationFragment,
            appComponent.checkoutUtilityProvider.`get`() as CheckoutUtility
        )
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(
            orderConfirmationFragment,
            appComponent.getCheckoutUtilityHelper()
        )
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(
            orderConfirmationFragment,
            appComponent.getCheckoutLoggerHelper()
        )
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(
            orderConfirmationFragment,
            appComponent.createCheckoutPreferenceHelper()
        )
        BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(
            orderConfirmationFragment,
            appComponent.getCheckoutLibraryHelper()
        )
        BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(
            orderConfirmationFragment,
            appComponent.createCheckoutFeatureFlagHelper()
        )
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(
            orderConfirmationFragment,
            appComponent.getCheckoutCommonAnalyticsHelper()
        )
        BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(
            orderConfirmationFragment,
            appComponent.storeThemeResolverProvider.`get`() as StoreThemeResolver
        )
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(
            orderConfirmationFragment,
            appComponent.getCheckoutFirebaseCrashlyticsHelper()
        )
        OrderConfirmationFragment_MembersInjector.injectCheckoutBaseUrlUtilHelper(
            orderConfirmationFragment,
            appComponent.getCheckoutBaseUrlUtilHelper()
        )
        OrderConfirmationFragment_MembersInjector.injectCheckoutNavigator(
            orderConfirmationFragment,
            appComponent.createCheckoutPreferenceHelper()
        )
        OrderConfirmationFragment_MembersInjector.injectCheckoutFeatureFlagHelper(
            orderConfirmationFragment,
            appComponent.createCheckoutFeatureFlagHelper()
        )
        // A new AppUpdateHelper is built on every injection from the checkout util module and the
        // CheckoutUtilHelper provider.
        OrderConfirmationFragment_MembersInjector.injectAppUpdateHelper(
            orderConfirmationFragment,
            CheckoutUtilModule_ProvidesAppUpdateHelperFactory.providesAppUpdateHelper(
                appComponent.checkoutUtilModule,
                appComponent.checkoutUtilHelperProvider.`get`() as CheckoutUtilHelper
            )
        )
        OrderConfirmationFragment_MembersInjector.injectZalbetiaHelper(
            orderConfirmationFragment,
            appComponent.zalbetiaHelperProvider.`get`() as ZalbetiaHelper
        )
        // Built directly with no arguments, so each injection gets its own instance.
        OrderConfirmationFragment_MembersInjector.injectNotificationComposableProvider(
            orderConfirmationFragment,
            NotificationComposableProvider()
        )
        // Also built fresh on each injection. The remote config repository is wrapped in
        // MultiRoleHolder. The application is passed directly and is also given to TaggedHandler
        // together with Gson and the preference helper.
        OrderConfirmationFragment_MembersInjector.injectOptInNotificationHelper(
            orderConfirmationFragment,
            OptInNotificationHelper(
                MultiRoleHolder(
                    appComponent.remoteConfigRepositoryProvider.`get`() as RemoteConfigRepository
                ),
                appComponent.application,
                TaggedHandler(
                    appComponent.application,
                    appComponent.gsonProvider.`get`() as Gson,
                    appComponent.preferenceHelperProvider.`get`() as IPrefrenceHelper
                )
            )
        )
        // Goes through the memoized provider, so this is the single adapter held by this
        // subcomponent.
        OrderConfirmationFragment_MembersInjector.injectOrderConfirmationAdapter(
            orderConfirmationFragment,
            orderConfirmationAdapterProvider.`get`() as OrderConfirmationAdapter
        )
        OrderConfirmationFragment_MembersInjector.injectCheckoutAnalyticsHelper(
            orderConfirmationFragment,
            appComponent.checkoutAnalyticsHelperProvider.`get`() as CheckoutAnalyticsHelper
        )
        // Assembled per injection. createCheckoutSharedPrefsHelper and checkoutUtilityProvider are
        // each used twice, once inside the analytics repository and once directly in the helper.
        OrderConfirmationFragment_MembersInjector.injectOrderConfirmationAnalyticsHelper(
            orderConfirmationFragment,
            OrderConfirmationAnalyticsHelper(
                appComponent.createCheckoutFeatureFlagHelper(),
                OrderConfirmationAnalyticsRepository(
                    appComponent.createCheckoutAnalyticsRepositoryHelper(),
                    appComponent.createCheckoutSharedPrefsHelper(),
                    appComponent.createSessionHelper(),
                    appComponent.checkoutUtilityProvider.`get`() as CheckoutUtility,
                    appComponent.checkoutSessionDataRepositoryProvider.`get`() as CheckoutSessionDataRepositoryInterface
                ),
                appComponent.createCheckoutSharedPrefsHelper(),
                CheckoutShippingModule_ProvidesSystemUtilHelperFactory.providesSystemUtilHelper(
                    appComponent.checkoutShippingModule
                ),
                appComponent.checkoutUtilityProvider.`get`() as CheckoutUtility
            )
        )
        OrderConfirmationFragment_MembersInjector.injectShippingAnalyticsHelper(
            orderConfirmationFragment,
            appComponent.shippingAnalyticsHelper()
        )
        // The same session data repository provider also feeds
        // OrderConfirmationAnalyticsRepository above.
        OrderConfirmationFragment_MembersInjector.injectCheckoutSessionDataRepository(
            orderConfirmationFragment,
            appComponent.checkoutSessionDataRepositoryProvider.`get`() as CheckoutSessionDataRepositoryInterface
        )
    }
}
