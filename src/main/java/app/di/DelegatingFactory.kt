package app.di

import analytics2.Marker
import androidx.lifecycle.ViewModelProvider
import app.injection3.AppComponent
import app.injection3.SubscriptionComponent
import app.profile.ProfileViewModel
import app.search.SearchRepository
import com.solvelia.ui.subscription.details.SubscriptionDetailsFragment
import dagger.android.AndroidInjector

/**
 * The subscription details screen's injector (SubcomponentFactorySwitch id 2, [kind] 11): the
 * activity's shared benefit view model, a details view model of its own, the event tracker.
 * [mapperModule] is the screen's module (SearchRepository(9)), which binds nothing of its own.
 */
class DelegatingFactory(
    @JvmField val appComponent: AppComponent,
    @JvmField val parent: SubscriptionComponent,
    @JvmField val mapperModule: SearchRepository,
    @JvmField val kind: Int
) : AndroidInjector<Any> {

    override fun inject(instance: Any) {
        val fragment = instance as SubscriptionDetailsFragment
        fragment.viewModelFactory = appComponent.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
        fragment.subscriptionDetailsViewModel = ProfileViewModel()
        fragment.subscriptionViewModel = parent.createViewModelFactory()
        fragment.eventTracker = appComponent.eventTrackerProvider.get() as Marker
    }
}
