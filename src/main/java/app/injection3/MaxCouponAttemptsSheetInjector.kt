package app.injection3

import app.mapping.ResponseMapper
import couponsheet.MaxCouponAttemptsBottomSheet
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import javax.inject.Provider

/**
 * The checkout's max-coupon-attempts sheet injector (BottomSheetSubcomponentFactory2 case 3): the
 * checkout component's child injectors, the shared view-model factory and the remote config.
 * The module and kind are not read.
 */
class MaxCouponAttemptsSheetInjector(
    private val component: AppComponent,
    private val checkout: CheckoutActivitySubcomponent,
    module: ResponseMapper,
    kind: Int
) : AndroidInjector<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun inject(instance: Any) {
        val sheet = instance as MaxCouponAttemptsBottomSheet
        sheet.mChildFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(
            checkout.createInjectorMap() as Map<Class<*>, Provider<AndroidInjector.Factory<*>>>, emptyMap())
        sheet.viewModelFactory = component.mainViewModelFactoryProvider.get()
        sheet.solveliaRemoteConfig = component.createFirebaseRemoteConfigRepository()
    }
}
