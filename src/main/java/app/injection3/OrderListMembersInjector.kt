/*
 * Injects an OrderListFragment. It attaches a child-fragment injector backed by the dashboard
 * component. It builds the order list API service and a seller API service from separate Retrofit
 * builders and bundles them with remote config and preferences into a UserDetailDao. That holder
 * becomes the first argument of a new OrdersViewModel, which the fragment receives wrapped in a
 * ViewModelProviderFactory.
 */
package app.injection3

import app.callbacks5.CallbackHandler
import app.database.UserDetailDao
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import app.network.SellerApiServiceProvider
import app.order.seller.OrderSellerResolver
import app.orders.OrderListFragment
import app.orders.OrdersViewModel
import dagger.internal.Preconditions
import app.viewmodel.ViewModelProviderFactory
import com.solvelia.orderV2.data.api.OrderListApiService

internal class OrderListMembersInjector(
    private val appComponent: AppComponent,
    private val parentComponent: DashBoardComponent
) : AndroidInjector<Any> {

    override fun inject(target: Any) {
        target as OrderListFragment

        // The parent's injector map backs the child injector, so fragments nested in this one
        // resolve against the dashboard component.
        val injectorMap = parentComponent.createInjectorMap() as Map<Class<*>, javax.inject.Provider<AndroidInjector.Factory<*>>>
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(target, DispatchingAndroidInjector_Factory.newInstance(injectorMap, emptyMap()))

        // Retrofit creates the interface implementation from a freshly built instance.
        // Preconditions throws NullPointerException if the result is null, so a missing service
        // fails during injection rather than later.
        val orderListApiService = appComponent
            .retrofitBuilder()
            .build()
            .create(OrderListApiService::class.java)
        Preconditions.checkNotNullFromProvides(orderListApiService)
        val orderListRepository = CallbackHandler(orderListApiService)
        val solveliaRemoteConfig = appComponent.createFirebaseRemoteConfigRepository()

        // A second retrofitBuilder call supplies this service, and the feature flag module is the
        // module argument.
        val sellerApiService = SellerApiServiceProvider.createSellerApiService(
            appComponent.featureFlagModule,
            appComponent.retrofitBuilder()
        )
        val setSellerIdFromOrderItemUseCase = OrderSellerResolver(
            sellerApiService,
            appComponent.analyticsLoggerProvider.get()
        )
        appComponent.configRepositoryProvider.get()
        val prefrenceHelper = appComponent.createPreferenceHelper()


        // apply sets all four holder fields before let passes the holder on, so the view model is
        // never handed a partly filled holder.
        target.viewModelFactory = ViewModelProviderFactory(
            UserDetailDao().apply {
                this.orderListRepository = orderListRepository
                this.solveliaRemoteConfig = solveliaRemoteConfig
                this.setSellerIdFromOrderItemUseCase = setSellerIdFromOrderItemUseCase
                this.prefrenceHelper = prefrenceHelper
            }.let {
                OrdersViewModel(
                    it,
                    appComponent.preferenceHelperProvider.get(),
                    appComponent.createFirebaseRemoteConfigRepository(),
                    appComponent.analyticsLoggerProvider.get(),
                )
            }
        )



    }
}
