package app.injection

import app.errors.ErrorMapper
import app.injection3.AppComponent
import app.injection3.DashBoardComponent
import app.orders.OrdersFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.support.DaggerFragment_MembersInjector
import javax.inject.Provider
import review.ReviewPopupViewModel

/**
 * The injector of the dashboard's orders screen (app.orders.OrdersFragment, MultiBindingFactory kind 9):
 * the dashboard's child injectors, the customer view model of the dashboard component, the review
 * view model, the preferences and the analytics logger. The module and kind are not read.
 */
class ScreenFragmentSubcomponentImpl(
    private val appComponent: AppComponent,
    private val dashBoardComponent: DashBoardComponent,
    errorMapper: ErrorMapper,
    kind: Int
) : AndroidInjector<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun inject(instance: Any) {
        val fragment = instance as OrdersFragment
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(
            dashBoardComponent.createInjectorMap() as Map<Class<*>, Provider<AndroidInjector.Factory<*>>>, emptyMap()))
        fragment.customerViewModel = dashBoardComponent.addressPresenter()
        fragment.prefrenceHelper = appComponent.createPreferenceHelper()
        fragment.reviewViewModel = ReviewPopupViewModel(
            appComponent.preferenceHelperProvider.get(), appComponent.createFirebaseRemoteConfigRepository())
        fragment.appAnalyticsManager = appComponent.analyticsLoggerProvider.get()
        fragment.preferenceHelper = appComponent.preferenceHelperProvider.get()
    }
}
