package app.core2

import analytics2.Marker
import androidx.lifecycle.ViewModelProvider
import app.injection3.AppComponent
import app.injection3.SubscriptionComponent
import app.profile2.DispatchingHandler
import app.subscription.success.PlanDetailsModel
import com.solvelia.ui.subscription.success.SubscriptionSuccessFragment
import dagger.android.AndroidInjector

/**
 * The subscription success screen's injector (SubcomponentFactorySwitch's default id): the
 * activity's shared benefit view model, a success view model of its own, the event tracker.
 * [module] is the screen's module (DispatchingHandler(9)), which binds nothing of its own.
 */
class TaggedHandler(
    @JvmField val appComponent: AppComponent,
    @JvmField val parent: SubscriptionComponent,
    @JvmField val module: DispatchingHandler
) : AndroidInjector<Any> {

    override fun inject(instance: Any) {
        val fragment = instance as SubscriptionSuccessFragment
        fragment.viewModelFactory = appComponent.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
        fragment.subscriptionSuccessViewModel = PlanDetailsModel()
        fragment.subscriptionViewModel = parent.createViewModelFactory()
        fragment.tracker = appComponent.eventTrackerProvider.get() as Marker
    }
}
