package app.injection

import app.errors.ErrorMapper
import app.injection3.AppComponent
import com.solvelia.checkoutv2.presentation.deliverywindow.DeliveryWindowActivity
import com.solvelia.checkoutv2.presentation.deliverywindow.DeliveryWindowActivity_MembersInjector as Members
import com.solvelia.checkoutv2.presentation.deliverywindow.DeliveryWindowViewModel
import dagger.android.AndroidInjector

/**
 * The delivery-window activity's component (ComponentFactory builds one per activity; the error
 * mapper it is given is not kept): primary is the app component, secondary this component. The
 * activity gets its own delivery-window view model, the app's injector map for its fragments and
 * the app-wide preferences, analytics, configuration and EvdaBex view model.
 */
class MultiPurposeHolder(@JvmField val primary: AppComponent, errorMapper: ErrorMapper) : AndroidInjector<Any> {
    @JvmField
    val secondary: MultiPurposeHolder = this

    override fun inject(instance: Any) {
        val activity = instance as DeliveryWindowActivity
        activity.baseActivityHelper = primary.baseActivityHelperProvider.get()
        Members.injectDeliveryWindowViewModel(activity, DeliveryWindowViewModel(
            primary.preferenceHelperProvider.get(),
            primary.configRepositoryProvider.get(),
            primary.createFirebaseRemoteConfigRepository()
        ))
        Members.injectFragmentDispatchingAndroidInjector(activity, dagger.android.DispatchingAndroidInjector_Factory.newInstance(
            primary.androidInjectorFactories() as Map<Class<*>, javax.inject.Provider<AndroidInjector.Factory<*>>>, emptyMap()))
        Members.injectIPrefrenceHelper(activity, primary.preferenceHelperProvider.get())
        Members.injectTagsAnalyticsManager(activity, primary.analyticsTrackerProvider.get())
        Members.injectSolveliaConfiguration(activity, primary.configRepositoryProvider.get())
        Members.injectEvdaBexViewModel(activity, primary.evdaBexViewModelProvider.get())
    }
}
