package app.injection

import analytics2.Marker
import androidx.lifecycle.ViewModelProvider
import app.adapters.ComponentAdapter
import app.injection3.SubscriptionComponent
import com.solvelia.ui.subscription.cancel.CancelSubscriptionBottomSheetFragment
import dagger.android.AndroidInjector
import subscription.SubscriptionViewModel as CancelSubscriptionViewModel
import app.injection3.AppComponent as ApplicationComponent

/**
 * The cancel-subscription sheet's injector (SubcomponentFactorySwitch id 0, [kind] 7): the
 * activity's shared benefit view model, a cancel view model of its own over the remote config, the
 * event tracker. [activeSubscriptionMapper] is the sheet's module (ComponentAdapter(8)).
 */
class DispatchHolder(
    @JvmField val appComponent: ApplicationComponent,
    @JvmField val parent: SubscriptionComponent,
    @JvmField val activeSubscriptionMapper: ComponentAdapter,
    @JvmField val kind: Int
) : AndroidInjector<Any> {

    override fun inject(instance: Any) {
        val sheet = instance as CancelSubscriptionBottomSheetFragment
        sheet.viewModelFactory = appComponent.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
        sheet.eventTracker = appComponent.eventTrackerProvider.get() as Marker
        sheet.subscriptionViewModel = parent.createViewModelFactory()
        sheet.cancelSubscriptionBottomSheetViewModel = CancelSubscriptionViewModel(appComponent.createFirebaseRemoteConfigRepository())
    }
}
